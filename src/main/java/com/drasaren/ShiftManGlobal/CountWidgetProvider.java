/*
 * A widget provider with an empty body that keeps every AppWidgetProvider default.
 */
package com.drasaren.ShiftManGlobal;

import android.appwidget.AppWidgetProvider;

public class CountWidgetProvider extends AppWidgetProvider{

}

package kankan.wheel.widget;

/**
 * Stand-in for the kankan wheel widget library's OnWheelChangedListener: told the old and the new
 * item index each time a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON
public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
    }

    public void setLabel(String label) {
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setCurrentItem(int index) {
    }

    public int getCurrentItem() {
        return 0;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
    }
}

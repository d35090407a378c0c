package kankan.wheel.widget;

// SKELETON
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

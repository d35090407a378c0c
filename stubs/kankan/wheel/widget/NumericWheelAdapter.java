package kankan.wheel.widget;

// SKELETON
public class NumericWheelAdapter {
    public NumericWheelAdapter(int minValue, int maxValue) {
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
    }
}

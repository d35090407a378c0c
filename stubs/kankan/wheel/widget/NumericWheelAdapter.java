package kankan.wheel.widget;

/**
 * Stand-in for the kankan wheel widget library's NumericWheelAdapter (the library is not served
 * by any registry here): the whole numbers from minValue to maxValue, shown plain or through a
 * String.format pattern such as "%02d".
 */
public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /** The text of item index (0 is minValue). */
    String getItem(int index) {
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    int getItemsCount() {
        return maxValue - minValue + 1;
    }
}

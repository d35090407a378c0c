package kankan.wheel.widget;

/**
 * Stand-in for the kankan wheel widget library's OnWheelScrollListener: told when a touch drag
 * of a WheelView starts moving the value and when the drag finishes.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}

// Stand-in for the SwipeToHideLayout library view, not the real library: a plain FrameLayout that
// slides itself down out of sight (hide) or back (show) and tells its listener; no swipe gestures.
package cz.martinforejt.swipetohidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToHideLayout extends FrameLayout {
    /** Called with (shown, shown fraction: 1 open, 0 hidden) after each show/hide. */
    public interface OnSwipeChangeListener { void onChange(boolean visible, float fraction); }

    private boolean shown = true;
    private OnSwipeChangeListener listener;

    public SwipeToHideLayout(Context context) { this(context, null); }

    public SwipeToHideLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnSwipeChangeListener(OnSwipeChangeListener listener) { this.listener = listener; }

    public boolean isVisible() { return shown; }

    public void hide() { hide(300); }

    public void hide(int duration) { move(false, duration); }

    public void show() { show(300); }

    public void show(int duration) { move(true, duration); }

    private void move(boolean visible, int duration) {
        shown = visible;
        animate().translationY(visible ? 0f : getHeight()).setDuration(duration).start();
        if (listener != null) listener.onChange(visible, visible ? 1f : 0f);
    }
}

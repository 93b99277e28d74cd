/*
 * Passes swipe-back progress from the layout to the activity given at construction, so the
 * activity can be closed when the gesture is done.
 */
package app.ui.swipe;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

public class SwipeListener implements SwipeBackLayout.OnSwipeListener {
    public final BaseActivity activity;

    public SwipeListener(BaseActivity activity) {
        this.activity = activity;
    }

    // Closes the activity without animation once the swipe is complete.
    @Override
    public void onSwipe(float scrollPercent, float scrollRatio) {
        // Either value reaching 1 is enough; values of 0.8 and 0.9 leave the activity open.
        if (scrollPercent >= 1 || scrollRatio >= 1) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}

/*
 * Layout callback that copies the content view's laid-out size into the popup's width and height.
 * If the popup is showing after showAt(), it then recomputes the x and y offsets from the stored
 * anchor and modes and updates the window in place.
 */
package app.popup.host.listener.impl;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Takes the measured size of the content once laid out and updates the showing popup with it.
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BasePopup popup;

    public PopupLayoutListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        //测量获取到宽高后，需要移除监听
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.width = popup.getContentView().getWidth();
        popup.height = popup.getContentView().getHeight();
        popup.waitForLayout = false;
        // The sizes are saved even when the popup is not showing, so a later showAt uses them.
        if (!popup.isShowing() || !popup.shown) {
            return;
        }
        int width = popup.width, height = popup.height;
        View anchor = popup.anchorView;
        int verticalMode = popup.verticalMode;
        int horizontalMode = popup.horizontalMode;
        int offsetX = popup.xOffset;
        int offsetY = popup.yOffset;
        if (null != popup.popupWindow) {
            int x = popup.calculateX(anchor, horizontalMode, width, offsetX);
            int y = popup.calculateY(anchor, verticalMode, height, offsetY);
            popup.popupWindow.update(anchor, x, y, width, height);
        }
    }
}

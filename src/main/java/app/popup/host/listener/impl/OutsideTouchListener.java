/*
 * Touch interceptor that build() sets when outsideTouchable is false. It consumes presses outside
 * the popup and ACTION_OUTSIDE events, so an outside touch does not close the window.
 */
package app.popup.host.listener.impl;

import android.view.MotionEvent;
import android.view.View;

/**
 * 监听外部事件，不让PopupWindow在外部触摸的时候消失
 */
public class OutsideTouchListener implements View.OnTouchListener {
    public final BasePopup popup;

    public OutsideTouchListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        // Bounds come from popup.width and popup.height, so these must hold pixels; for example, a
        // press at x 250 on a 200-wide popup is consumed.
        if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((touchX < 0) || (touchX >= popup.width) || (touchY < 0) || (touchY >= popup.height))) {
            //外部触摸也不需要关闭窗口
            return true;
        } else {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }

    }
}

/*
 * Back-key listener set by BasePopup.build() when outsideTouchable is false: the back key
 * dismisses the window and is consumed, and other keys pass on.
 */
package app.popup.host.listener.impl;

import android.view.KeyEvent;
import android.view.View;

/**
 * 监听返回按键，隐藏PopupWindow
 */
public class DismissKeyListener implements View.OnKeyListener {
    public final BasePopup popup;

    public DismissKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}

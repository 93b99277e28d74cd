/*
 * Focuses the hot input activity's search field and opens the soft keyboard for it. It looks up
 * the input method service from the application context, first with a string lookup and then by
 * class. It makes the field focusable, requests focus, and then asks for the keyboard twice: once
 * with showSoftInput and a result receiver, and once with toggleSoftInput. If both lookups return
 * null, it throws a NullPointerException.
 */
package app.feature.hot.ui.input.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.crypto.codec.XorBase64Decoder;
import app.feature.common.ui.binding.BaseBindingActivity;
import app.storage.util.AppContext;
import app.storage.util.KeyboardResultReceiver;
import app.feature.hot.ui.databinding.ActivityHotInputBinding;

import runtime.jvm.internal.Preconditions;

public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardRunnable(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void run() {
        BaseBindingActivity hotInputActivity = this.activity;
        int i = HotInputActivity.DEFAULT_FLAGS;
        Preconditions.checkNotNullParameter(hotInputActivity, XorBase64Decoder.decode(new byte[]{}, 191));
        View appCompatEditText = ((ActivityHotInputBinding) hotInputActivity.getBinding()).searchInput;
        Preconditions.checkNotNull(appCompatEditText, XorBase64Decoder.decode(new byte[]{}, 252));
        Preconditions.checkNotNullParameter(appCompatEditText, XorBase64Decoder.decode(new byte[]{}, 214));
        Preconditions.checkNotNullParameter(appCompatEditText, XorBase64Decoder.decode(new byte[]{}, 75));
        Object systemService = AppContext.application.getSystemService(XorBase64Decoder.decode(new byte[]{}, 157));
        if (systemService == null) {
            systemService = AppContext.application.getSystemService(InputMethodManager.class);
        }
        if (systemService != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // The field must be focusable and hold focus before showSoftInput is called, because
            // the input method acts only on the focused view.
            appCompatEditText.setFocusable(true);
            appCompatEditText.setFocusableInTouchMode(true);
            appCompatEditText.requestFocus();
            // new Handler() binds to the calling thread's looper, so this code must run on a
            // thread that has one. Results sent to the receiver are delivered on that thread.
            Handler handler = new Handler();
            inputMethodManager.showSoftInput(appCompatEditText, 0, new KeyboardResultReceiver(handler));
            // The value 2 matches InputMethodManager.SHOW_FORCED and 1 matches HIDE_IMPLICIT_ONLY,
            // passed as the show and hide flags for the toggle.
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
        // This line is reached only when both service lookups return null.
        throw new NullPointerException(XorBase64Decoder.decode(new byte[]{}, 57));
    }
}

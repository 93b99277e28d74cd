/*
 * Lets the keyboard's action key submit the hot search input. On the search action it submits the
 * search, finishes the activity if that succeeds, and reports whether it consumed the event.
 */
package app.feature.hot.ui.input.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

public final class HotInputEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public HotInputEditorListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        HotInputActivity hotInputActivity = this.activity;
        int i2 = HotInputActivity.DEFAULT_FLAGS;
        Preconditions.checkNotNullParameter(hotInputActivity, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 143));
        // 3 is the search IME action.
        if (i == 3) {
            if (hotInputActivity.submitSearch()) {
                hotInputActivity.finish();
            }
            // Returning true consumes the search action even when submitSearch fails, so the
            // editor skips its default handling. Any other action returns false and is left to the
            // system.
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}

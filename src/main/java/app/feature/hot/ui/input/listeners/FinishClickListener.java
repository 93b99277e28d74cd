/*
 * On click, submits the search held by the input activity and closes the activity only when
 * submitSearch returns true, so a rejected submission leaves the screen open.
 */
package app.feature.hot.ui.input.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.crypto.codec.XorBase64Decoder;

import runtime.jvm.internal.Preconditions;

public final class FinishClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public FinishClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int i = HotInputActivity.DEFAULT_FLAGS;
        Preconditions.checkNotNullParameter(hotInputActivity, XorBase64Decoder.decode(new byte[]{}, 76));
        if (hotInputActivity.submitSearch()) {
            hotInputActivity.finish();
        }
    }
}

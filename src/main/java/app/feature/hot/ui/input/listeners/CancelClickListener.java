/*
 * Closes the screen that hosts a hot-news fragment when a view is clicked, by finishing the
 * fragment's activity.
 */
package app.feature.hot.ui.input.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

public final class CancelClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public CancelClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 218));
        // getActivity returns null once the fragment is detached from its host, and then the click
        // does nothing instead of throwing.
        Activity activity = hotNewsFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

/*
 * Click handler for the retry view that reloads the fragment's news through reloadData, the same
 * call the pull-to-refresh listener makes.
 */
package app.news.single;

import android.view.View;

import app.crypto.codec.XorBase64Decoder;
import runtime.jvm.internal.Preconditions;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Kept so onClick can reach the fragment; the clicked view passed in is not used.
     */
    public final NewsSingleFragment owner;

    public RetryClickListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, XorBase64Decoder.decode(new byte[]{}, 170));
        newsSingleFragment.reloadData();
    }
}

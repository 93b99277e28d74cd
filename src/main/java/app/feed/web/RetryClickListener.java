/*
 * Delegates clicks on the attached view to the news detail activity's retry method, so the retry
 * logic stays in the activity.
 */
package app.feed.web;

import android.view.View;

import app.news.detail.NewsDetailActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsDetailActivity owner;

    public RetryClickListener(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailActivity activity = this.owner;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        activity.retry();
    }
}

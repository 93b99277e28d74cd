/*
 * Finishes the news detail activity when the view this listener is attached to is clicked,
 * removing that screen from the back stack.
 */
package app.feed.web;

import android.app.Activity;
import android.view.View;

import app.news.detail.NewsDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsDetailActivity owner;

    public CloseClickListener(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        activity.finish();
    }
}

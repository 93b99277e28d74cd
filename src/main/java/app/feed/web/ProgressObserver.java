/*
 * Mirrors the web page's loading progress, as emitted by an observed source, onto the detail
 * screen's progress bar.
 */
package app.feed.web;

import android.widget.ProgressBar;

import app.news.detail.NewsDetailActivity;

import androidx.lifecycle.Observer;

import app.main.module.news.databinding.ActivityNewsDetailBinding;

public final class ProgressObserver implements Observer {
    public final NewsDetailActivity owner;

    public ProgressObserver(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        NewsDetailActivity activity = this.owner;
        Integer progress = (Integer) o;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        ProgressBar progressBar = ((ActivityNewsDetailBinding) activity.getBinding()).progressBar;
        // The emitted value must be a non-null Integer. ProgressBar clamps it to its own range, so
        // a value above its maximum shows a full bar.
        progressBar.setProgress(progress.intValue());
    }
}

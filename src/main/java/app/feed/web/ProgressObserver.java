package app.feed.web;

import android.widget.ProgressBar;

import app.news.detail.NewsDetailActivity;

import oO00o0.oO0OOO0o.oOOo000o;

import reader.news.client.main.databinding.NetworkCheckBinder;

public final class ProgressObserver implements oOOo000o {
    public final NewsDetailActivity owner;

    public ProgressObserver(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        NewsDetailActivity activity = this.owner;
        Integer progress = (Integer) o;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        ProgressBar progressBar = ((NetworkCheckBinder) activity.getBinding()).progressBar;
        progressBar.setProgress(progress.intValue());
    }
}

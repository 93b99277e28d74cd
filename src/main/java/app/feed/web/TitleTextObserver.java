/*
 * Copies each emitted String into the title text of the news detail screen, ignoring null
 * emissions.
 */
package app.feed.web;

import app.main.base.mvvm.ui.BaseActivity;
import app.main.module.news.databinding.ActivityNewsDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import lib.strings.StringDecoder;

import app.news.detail.NewsDetailActivity;

public final class TitleTextObserver implements Observer {
    /**
     * Activity whose binding receives the title; set once in the constructor.
     */
    public final NewsDetailActivity host;

    public TitleTextObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        // A non-String emission throws ClassCastException here.
        String str = (String) obj;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        Intrinsics.checkNotNullParameter(baseActivity, StringDecoder.decode(new byte[]{}, 122));
        // A null emission leaves the currently shown title unchanged instead of clearing it; an
        // empty string does replace it.
        if (str != null) {
            ((ActivityNewsDetailBinding) baseActivity.getBinding()).titleText.setText(str);
        }
    }
}

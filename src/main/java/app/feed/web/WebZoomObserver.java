/*
 * Applies the user's saved font size level to the detail WebView's text zoom whenever the observed
 * value changes. The emitted value itself is ignored, and the level is read again from
 * FontSettings each time.
 */
package app.feed.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.news.detail.NewsDetailActivity;

import androidx.lifecycle.Observer;
import base.ui.settings.font.FontSettings;

import app.main.module.news.databinding.ActivityNewsDetailBinding;

public final class WebZoomObserver implements Observer {
    public final NewsDetailActivity owner;

    public WebZoomObserver(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        NewsDetailActivity activity = this.owner;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        FontSettings store = FontSettings.Companion.getInstance();
        int level = store.getFontSizeLevel();
        WebView webView = ((ActivityNewsDetailBinding) activity.getBinding()).webView;
        WebSettings settings = webView.getSettings();
        // Level 1 and 2 enlarge the text, anything else keeps the normal size
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}

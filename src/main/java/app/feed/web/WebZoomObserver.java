package app.feed.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.news.detail.NewsDetailActivity;

import oO00o0.oO0OOO0o.oOOo000o;

import reader.news.client.main.databinding.NetworkCheckBinder;

public final class WebZoomObserver implements oOOo000o {
    public final NewsDetailActivity owner;

    public WebZoomObserver(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        NewsDetailActivity activity = this.owner;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        oO00o0.oOoo0OoO.oO0oOOoO.OooOOo.oOoo0OoO store = oO00o0.oOoo0OoO.oO0oOOoO.OooOOo.oOoo0OoO.oOoo0OoO_3;
        int level = oO00o0.oOoo0OoO.oO0oOOoO.OooOOo.oOoo0OoO.oOoo0OoO().oO0oOO0O();
        WebView webView = ((NetworkCheckBinder) activity.getBinding()).webView;
        WebSettings settings = webView.getSettings();
        // Level 1 and 2 enlarge the text, anything else keeps the normal size
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}

/*
 * Binds the search results layout by looking up its reload button, toolbar and web view by id,
 * once, in the constructor. inflate inflates the layout and wraps its root. No variables or
 * observables are declared, so all binding hooks do nothing.
 */
package com.project.feature.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.content.module.feed.R;

/** Binding of layout dazibao__fragment_search_result (the search results page), as the data-binding compiler writes it: a field per view with an id. */
public class FragmentSearchResultBinding extends ViewDataBinding {
    public final TextView reloadButton;
    public final Toolbar toolbar;
    public final WebView webView;

    public FragmentSearchResultBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the inflated layout lacks an id, and the matching field
        // then holds null.
        reloadButton = root.findViewById(R.id.reload_button);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.web_view);
        // Tags the root with this binding so the data-binding library can find it again from the
        // view.
        setRootTag(root);
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSearchResultBinding(inflater.inflate(R.layout.dazibao__fragment_search_result, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

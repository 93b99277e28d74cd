/*
 * Wraps the article page's title bar view and exposes its retry button; ActivityNewsDetailBinding
 * creates it over the title_bar view, and it binds no variables, so its overrides do nothing.
 */
package app.main.module.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.module.news.R;

/** Binding of layout news_layout_title_bar (the article page's retry bar), as the data-binding compiler writes it. */
public class NewsLayoutTitleBarBinding extends ViewDataBinding {
    public final TextView retryButton;

    public NewsLayoutTitleBarBinding(View root) {
        super(null, root, 0);
        // Null if the bar view holds no retry_button id.
        retryButton = root.findViewById(R.id.retry_button);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

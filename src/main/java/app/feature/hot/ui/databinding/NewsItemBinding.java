package app.feature.hot.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of layout news_item_news (a plain news row), as the data-binding compiler writes it: a field per view with an id. */
public class NewsItemBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView uri;
    public final TextView path;

    public NewsItemBinding(View root) {
        super(null, root, 0);
        label = root.findViewById(R.id.label);
        uri = root.findViewById(R.id.uri);
        path = root.findViewById(R.id.path);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

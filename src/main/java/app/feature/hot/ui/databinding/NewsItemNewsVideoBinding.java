package app.feature.hot.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of layout news_item_news_video (a video news row), as the data-binding compiler writes it: a field per view with an id. */
public class NewsItemNewsVideoBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public NewsItemNewsVideoBinding(View root) {
        super(null, root, 0);
        titleView = root.findViewById(R.id.title_view);
        iconView = root.findViewById(R.id.icon_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

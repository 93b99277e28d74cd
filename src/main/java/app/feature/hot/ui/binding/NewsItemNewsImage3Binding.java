/*
 * Holds references to a three-image news row's views: title, subtitle, a tag container and three
 * image views, each found once by id under the row's root. The data-binding hooks are empty, so
 * the row's adapter code fills these views itself.
 */
package app.feature.hot.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of layout news_item_news_image3 (a news row with three images), as the data-binding compiler writes it: a field per view with an id. */
public class NewsItemNewsImage3Binding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout tagContainer;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public NewsItemNewsImage3Binding(View root) {
        // No binding component is passed and no observed fields are tracked; the root must already
        // be inflated.
        super(null, root, 0);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        tagContainer = root.findViewById(R.id.tag_container);
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
    }

    /**
     * Nothing is re-bound, because there are no variables or observers.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

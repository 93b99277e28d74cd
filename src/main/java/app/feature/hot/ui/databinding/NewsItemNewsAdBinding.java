/*
 * Holds references to an ad card's views in the hot list: label, icon, badge, title, avatar,
 * action text, footer and a click area, each found once by id under the card's root. Badge, footer
 * and click area are typed as plain View, so any view class may stand there. The empty
 * data-binding hooks leave filling and click handling to the list code.
 */
package app.feature.hot.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of layout news_item_news_ad (an ad card in the hot list), as the data-binding compiler writes it: a field per view with an id. */
public class NewsItemNewsAdBinding extends ViewDataBinding {
    public final TextView labelView;
    public final ImageView iconView;
    public final View badgeView;
    public final TextView titleView;
    public final ImageView avatarView;
    public final TextView actionButton;
    public final View footerView;
    public final View clickArea;

    /**
     * Any id missing from the card leaves its field null.
     */
    public NewsItemNewsAdBinding(View root) {
        super(null, root, 0);
        labelView = root.findViewById(R.id.label_view);
        iconView = root.findViewById(R.id.icon_view);
        badgeView = root.findViewById(R.id.badge_view);
        titleView = root.findViewById(R.id.title_view);
        avatarView = root.findViewById(R.id.avatar_view);
        actionButton = root.findViewById(R.id.action_button);
        footerView = root.findViewById(R.id.footer_view);
        clickArea = root.findViewById(R.id.click_area);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

/*
 * Holds references to the views of a Wi-Fi menu card, either looked up by id under a root view or
 * passed in already found by a subclass. The public constructor searches root for the card, icon,
 * title and subtitle and tags root with this binding. The protected one takes the views directly
 * and also sets rootLayout. Every data-binding hook is empty, so the content of these views is set
 * by callers.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_item_menu_header (a card of the Wi-Fi menu), as the data-binding compiler writes it: a field per view with an id. */
public class CardItemBaseBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Not final, and the public constructor does not set it, so it stays null on that path unless
     * assigned later.
     */
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardItemBaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        card = root.findViewById(R.id.card);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        // Tagging root with this binding lets data-binding lookups from the view find this
        // instance again.
        setRootTag(root);
    }

    /** The generated subclasses' form (MenuItemBinding: a home menu card). */
    protected CardItemBaseBinding(DataBindingComponent component, View root, int localFieldCount,
            androidx.cardview.widget.CardView card, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            TextView subtitle, ImageView icon, TextView title) {
        // Unlike the public constructor, this path does not tag root, and it passes on the
        // caller's count of observed fields.
        super(component, root, localFieldCount);
        this.card = card;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

/*
 * Gives typed access to one junk category row of the cleaner: a check box image, a name and a size
 * text, looked up by id once when bind or inflate wraps the row from cleanup_item_junk_classify.
 * With no layout variables, the overrides leave every text and check state to the caller.
 */
package app.module.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_junk_classify, as the data-binding compiler writes it: a field per view with an id. */
public class JunkClassifyBinding extends ViewDataBinding {

    public final ImageView checkBox;
    public final TextView nameText;
    public final TextView sizeText;

    public JunkClassifyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the row returns
        // it; the lookups after it do not depend on the tag.
        setRootTag(root);
        checkBox = root.findViewById(R.id.check_box);
        nameText = root.findViewById(R.id.name_text);
        sizeText = root.findViewById(R.id.size_text);
    }

    public static JunkClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_item_junk_classify, parent, attachToParent));
    }

    public static JunkClassifyBinding bind(View view) {
        return new JunkClassifyBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

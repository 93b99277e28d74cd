package app.core.module.dazibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.core.module.dazibao.R;

/** Binding of layout dazibao_item_guide_first (the guide's first step image), as the data-binding compiler writes it: a field per view with an id. */
public class DazibaoItemGuideFirstBinding extends ViewDataBinding {
    public final ImageView ivGuide;

    public DazibaoItemGuideFirstBinding(View root) {
        super(null, root, 0);
        ivGuide = root.findViewById(R.id.iv_guide);
        setRootTag(root);
    }

    public static DazibaoItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return new DazibaoItemGuideFirstBinding(inflater.inflate(R.layout.dazibao_item_guide_first, null, false));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

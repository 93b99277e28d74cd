/*
 * Inflates the junk-list layout and keeps its views so callers can fill them directly. Both
 * inflate() and bind() end in the constructor, which looks up each view once by id. The layout has
 * no variables or expressions, so the overridden binding hooks do nothing and setVariable()
 * rejects every id. The caller sets the texts, the list adapter and the click handling through the
 * fields.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_tx_junk_container, as the data-binding compiler writes it: a field per view with an id. */
public class TxJunkContainerBinding extends ViewDataBinding {

    public final TextView selectedSizeText;
    public final TextView totalSizeText;
    public final TextView wrongTips;
    public final TextView phrase;
    public final RecyclerView recyclerView;
    public final TextView cleanButton;

    /**
     * component may be null, as it is when bind() calls this constructor. The 0 tells the base
     * class that there are no observable fields to watch.
     */
    public TxJunkContainerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tags the root with this binding before the lookups. findViewById returns null for an id
        // the inflated layout lacks, and that field then stays null.
        setRootTag(root);
        selectedSizeText = root.findViewById(R.id.selected_size_text);
        totalSizeText = root.findViewById(R.id.total_size_text);
        wrongTips = root.findViewById(R.id.wrong_tips);
        phrase = root.findViewById(R.id.phrase);
        recyclerView = root.findViewById(R.id.recycler_view);
        cleanButton = root.findViewById(R.id.clean_button);
    }

    public static TxJunkContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_tx_junk_container, parent, attachToParent));
    }

    public static TxJunkContainerBinding bind(View view) {
        return new TxJunkContainerBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

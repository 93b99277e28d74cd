/*
 * Finds the document clean page's tab strip, pager and three action buttons by id once, in the
 * constructor. inflate inflates the layout, and bind wraps a view, passing no binding component.
 * No data is bound, so the update hooks do nothing and setVariable rejects every id.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_document_clean, as the data-binding compiler writes it: a field per view with an id. */
public class DocumentCleanBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView selectAllButton;
    public final android.widget.TextView shareButton;
    public final android.widget.TextView deleteButton;

    public DocumentCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The views are only looked up here; nothing in this class links the tab layout to the
        // pager.
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        selectAllButton = root.findViewById(R.id.select_all_button);
        shareButton = root.findViewById(R.id.share_button);
        deleteButton = root.findViewById(R.id.delete_button);
        // Tags the root so the library can find this binding from the view.
        setRootTag(root);
    }

    public static DocumentCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_document_clean, parent, attachToParent));
    }

    public static DocumentCleanBinding bind(View view) {
        // Expects a view whose tree holds these ids; a missing id leaves its field null.
        return new DocumentCleanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

/*
 * Binds the pre-APK scene layout. inflate inflates nf_fragment_scenes_pre_apk and hands the root
 * to bind, which builds the binding. The constructor then finds the content frame, title,
 * subtitle, app list and action button by id. Nothing is bound from data, so the hooks are empty.
 */
package com.scenes.sdk.popup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.tabs.rx.R;

/** Binding of layout nf_fragment_scenes_pre_apk, as the data-binding compiler writes it: a field per view with an id. */
public class PreApkSceneBinding extends ViewDataBinding {
    public final FrameLayout layoutContent;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final RecyclerView rvApps;
    public final Button btnAction;

    protected PreApkSceneBinding(View root) {
        super(null, root, 0);
        layoutContent = root.findViewById(R.id.layout_content);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        rvApps = root.findViewById(R.id.rv_apps);
        btnAction = root.findViewById(R.id.btn_action);
    }

    public static PreApkSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As with LayoutInflater, when attachToParent is true the returned view is parent itself,
        // and the ids are then searched under parent.
        return bind(inflater.inflate(R.layout.nf_fragment_scenes_pre_apk, parent, attachToParent));
    }

    /**
     * Accepts any view already inflated from this layout; a view without one of these ids leaves
     * that field null.
     */
    public static PreApkSceneBinding bind(View view) {
        return new PreApkSceneBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}

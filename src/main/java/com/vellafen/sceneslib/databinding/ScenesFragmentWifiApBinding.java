/*
 * Keeps the views of the wifi_ap scene page: a Lottie animation view, a status text and an
 * included tip block, which gets its own nested TipBinding. The constructor does every lookup
 * once. With no variables, all hooks are no-ops, and the page drives the animation and the texts
 * through the fields.
 */
package com.vellafen.sceneslib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_wifi_ap, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentWifiApBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final TextView statusText;
    public final TipBinding includedLayout;

    public ScenesFragmentWifiApBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        statusText = root.findViewById(R.id.status_text);
        // The include's id finds the tip layout's root, and TipBinding searches beneath it. If
        // that root is missing, the nested constructor fails on its findViewById call.
        includedLayout = new TipBinding(component, root.findViewById(R.id.included_layout));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout scenes_include_wifi_ap_tip. */
    public static class TipBinding extends ViewDataBinding {
        /**
         * Reached from the page as includedLayout.textView.
         */
        public final TextView textView;

        public TipBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            textView = root.findViewById(R.id.text_view);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}

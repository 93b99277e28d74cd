/*
 * Holds the fields shared by a floating-layout binding: the constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps the included header
 * binding and the root ConstraintLayout as public final fields.
 */
package app.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FloatBaseBinding extends ViewDataBinding {
    public final app.core.nav.binding.IncludeHeaderBinding includedBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FloatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.core.nav.binding.IncludeHeaderBinding includedBinding
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.vellafen.module.wifi.widget.FloatGoldView gold1View
        , com.vellafen.module.wifi.widget.FloatGoldView gold2View
        , com.vellafen.module.wifi.widget.FloatGoldView gold3View
        , com.vellafen.module.wifi.widget.FloatLotteryWheelView lotteryView
    ) {
        // The local field count sizes the base class's observed-field slots;
        // FloatGoldLotteryBinding passes 1, for its included header.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
    }
}

/*
 * Maps a layout id to its binding object for the data-binding library. getDataBinder() checks that
 * the view is tagged, then walks a chain of layout-id comparisons and builds the matching binding
 * around the view, passing the component through. getLayoutId() goes the other way, from a root's
 * tag string to a layout id, but only for the list-row layouts; any other tag gives 0. The
 * multi-view overload and the BR-name lookup return null for every input. The mapper keeps no
 * state, so its methods can be called in any order.
 */
package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Data-binding mapper of the scenes module (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns a new binding on each call, and nothing is cached, so binding the same view twice
     * gives two objects over the same views. The result is null when the view is untagged or the
     * id matches none of the listed layouts, and callers must handle that.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A root with no tag yields null before layoutId is looked at. Only the tag's presence is
        // checked; its value is never compared with layoutId.
        if (view.getTag() == null) {
            return null;
        }
        // The first equal id wins. Example: layoutId == R.layout.scenes_include_toolbar fails this
        // test, passes the next one and returns a ScenesIncludeToolbarBinding built on view.
        if (layoutId == R.layout.scenes_include_anim_header) return new app.scenes.lib.databinding.ScenesIncludeAnimHeaderBinding(component, view);
        if (layoutId == R.layout.scenes_include_toolbar) return new app.scenes.lib.databinding.ScenesIncludeToolbarBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_news) return new app.scenes.ui.databinding.ScenesFragmentLandingNewsBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_junk) return new app.lib.scenes.databinding.FragmentJunkBinding(component, view);
        if (layoutId == R.layout.scenes_include_junk_header) return new app.lib.scenes.databinding.ScenesIncludeJunkHeaderBinding(component, view);
        if (layoutId == R.layout.scenes_include_junk_content) return new app.lib.scenes.databinding.ScenesIncludeJunkContentBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_scenes_anim) return new app.scenes.lib.databinding.SceneAnimBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_signal_boost) return new app.core.scenes.databinding.SignalBoostBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_network_test) return new app.core.scenes.databinding.ScenesFragmentNetworkTestBinding(component, view);
        // Layouts with other prefixes (cleanupx_, wifi_, cleanup_) are mapped here as well. The
        // class to build is picked by the layout id alone, whatever its name or package.
        if (layoutId == R.layout.cleanupx_fragment_tools) return new app.core.scenes.databinding.CleanupxFragmentToolsBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_report_list) return new app.core.scenes.databinding.ScenesFragmentReportListBinding(component, view);
        if (layoutId == R.layout.cleanupx_tools_item_menu) return new app.cleanup.databinding.CleanupToolsItemMenuBinding(component, view);
        if (layoutId == R.layout.wifi_fragment_detail) return new com.vellafen.module.wifi.databinding.WifiDetailBinding(component, view);
        if (layoutId == R.layout.wifi_fragment_wifi_list) return new com.app.module.wifi.databinding.WifiFragmentWifiListBinding(component, view);
        // For example, a view inflated from wifi_item_detail gets a WifiListAdapter binding. The
        // same layout id is what getLayoutId() returns for the tag layout/wifi_item_detail_0, so
        // both routes end at this class.
        if (layoutId == R.layout.wifi_item_detail) return new app.core.feature.wifi.binding.WifiListAdapter(component, view);
        if (layoutId == R.layout.wifi_item_wifi_info) return new app.wifi.databinding.ItemViewProvider(component, view);
        if (layoutId == R.layout.wifi_item_wifi_state) return new app.core.feature.wifi.binding.WifiStateBinding(component, view);
        if (layoutId == R.layout.scenes_layout_setting_per_require) return new app.ui.scenes.databinding.SceneSettingPerRequireBinding(component, view);
        if (layoutId == R.layout.wifi_item_connecting) return new app.databinding.WifiItemBinder(component, view);
        if (layoutId == R.layout.wifi_item_dialog_menu) return new app.wifi.databinding.WifiItemDialogMenuBinding(component, view);
        if (layoutId == R.layout.wifi_item_menu_home) return new app.wifi.databinding.MenuItemHolder(component, view);
        if (layoutId == R.layout.wifi_item_menu_home_plus) return new app.scenes.home.wifi.databinding.AdRegistry(component, view);
        if (layoutId == R.layout.wifi_item_menu_header) return new app.wifi.databinding.CardItemBaseBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_network_check) return new app.scenes.databinding.FragmentNetworkCheckBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) return new app.scenes.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_report) return new app.scenes.landing.databinding.ScenesFragmentLandingHeaderReportBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_report) return new app.module.scenes.databinding.ScenesFragmentLandingContentReportBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_security_check) return new app.scenes.main.databinding.TabDataSource(component, view);
        if (layoutId == R.layout.scenes_fragment_cool_down) return new app.lib.scenes.databinding.ScenesFragmentCoolDownBinding(component, view);
        if (layoutId == R.layout.scenes_include_security_scan) return new app.scenes.main.databinding.ScenesIncludeSecurityScanBinding(component, view);
        if (layoutId == R.layout.scenes_include_status_toolbar) return new app.scenes.main.databinding.ScenesIncludeStatusToolbarBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_task) return new app.databinding.TaskFragmentBinding(component, view);
        if (layoutId == R.layout.scenes_item_task) return new app.cleanup.junk.databinding.TaskViews(component, view);
        if (layoutId == R.layout.cleanup_fragment_junk_detail) return new app.common.scenes.databinding.CleanupFragmentJunkDetailBinding(component, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_parent) return new app.cleanup.junk.databinding.JunkDetailViews(component, view);
        if (layoutId == R.layout.scenes_item_wifi_device) return new app.cleanup.junk.databinding.ScenesItemWifiDeviceBinding(component, view);
        if (layoutId == R.layout.scenes_item_home_footer) return new app.cleanup.junk.databinding.ScenesItemHomeFooterBinding(component, view);
        if (layoutId == R.layout.scenes_item_landing_guide) return new app.cleanup.junk.databinding.ScenesItemLandingGuideBinding(component, view);
        if (layoutId == R.layout.scenes_item_host_delay) return new app.cleanup.junk.AdResponse.DelayHostBinding(component, view);
        if (layoutId == R.layout.scenes_item_wifi_device_detail) return new app.cleanup.junk.AdResponse.WifiDeviceBinding(component, view);
        if (layoutId == R.layout.scenes_item_security_check) return new app.cleanup.junk.databinding.SecurityViews(component, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_child) return new app.cleanup.junk.databinding.JunkDetailChildBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_default) return new app.scenes.lib.databinding.HeaderLayoutBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) return new app.scenes.lib.databinding.HeaderBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) return new app.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) return new app.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) return new app.scenes.main.databinding.ScenesFragmentLandingContentOneKeyCleanBinding(component, view);
        // The two bindings from this module's own databinding package take the view as the layout
        // root and look up its children by id.
        if (layoutId == R.layout.scenes_fragment_wifi_ap) return new com.vellafen.sceneslib.databinding.ScenesFragmentWifiApBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_ap) return new app.ui.scenes.databinding.ScenesFragmentLandingHeaderApBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_envelope_test) return new com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding(component, view);
        if (layoutId == R.layout.wifi_fragment_wifi_header) return new app.scenes.home.databinding.WifiFragmentWifiHeaderBinding(component, view);
        if (layoutId == R.layout.wifi_fragment_home) return new app.wifi.databinding.HeaderBaseBinding(component, view);
        if (layoutId == R.layout.wifi_view_float_gold) return new app.base.module.wifi.databinding.FloatGoldBinding(component, view);
        if (layoutId == R.layout.wifi_view_float_lottery) return new app.base.module.wifi.databinding.FloatLotteryBinding(component, view);
        if (layoutId == R.layout.wifi_view_float_lottery_wheel) return new app.base.module.wifi.databinding.FloatLotteryWheelBinding(component, view);
        // Reached for any layout id not listed above, including the 0 that getLayoutId() returns
        // for an unknown tag.
        return null;
    }

    /**
     * Layouts whose root is several views have no binding here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for any views and any id.
        return null;
    }

    /**
     * Only list-row tags resolve. A fragment layout such as scenes_fragment_junk has a binding in
     * getDataBinder() but no entry here.
     */
    @Override
    public int getLayoutId(String tag) {
        // a binding made from a view (list rows) finds its layout by the root's tag
        if ("layout/wifi_item_detail_0".equals(tag)) return R.layout.wifi_item_detail;
        // The comparison is exact and case-sensitive. Calling equals on the constant means a null
        // tag is simply no match, with no exception.
        if ("layout/wifi_item_wifi_info_0".equals(tag)) return R.layout.wifi_item_wifi_info;
        if ("layout/wifi_item_wifi_state_0".equals(tag)) return R.layout.wifi_item_wifi_state;
        if ("layout/wifi_item_connecting_0".equals(tag)) return R.layout.wifi_item_connecting;
        if ("layout/wifi_item_dialog_menu_0".equals(tag)) return R.layout.wifi_item_dialog_menu;
        if ("layout/wifi_item_menu_home_0".equals(tag)) return R.layout.wifi_item_menu_home;
        if ("layout/wifi_item_menu_home_plus_0".equals(tag)) return R.layout.wifi_item_menu_home_plus;
        if ("layout/wifi_item_menu_header_0".equals(tag)) return R.layout.wifi_item_menu_header;
        if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) return R.layout.cleanup_item_junk_detail_parent;
        if ("layout/scenes_item_wifi_device_0".equals(tag)) return R.layout.scenes_item_wifi_device;
        if ("layout/scenes_item_home_footer_0".equals(tag)) return R.layout.scenes_item_home_footer;
        if ("layout/scenes_item_landing_guide_0".equals(tag)) return R.layout.scenes_item_landing_guide;
        if ("layout/scenes_item_host_delay_0".equals(tag)) return R.layout.scenes_item_host_delay;
        if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) return R.layout.scenes_item_wifi_device_detail;
        if ("layout/scenes_item_security_check_0".equals(tag)) return R.layout.scenes_item_security_check;
        if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) return R.layout.cleanup_item_junk_detail_child;
        // The last tag is folded into a ternary. "layout/scenes_item_task_0" gives
        // R.layout.scenes_item_task, while "layout/scenes_fragment_task_0" or null gives 0.
        return "layout/scenes_item_task_0".equals(tag) ? R.layout.scenes_item_task : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-variable ids are named, so this returns null for every localId.
        return null;
    }
}

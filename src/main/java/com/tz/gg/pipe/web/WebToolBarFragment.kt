/*
 * Puts a title on the toolbar from page settings held by the shared AppConfig and closes the host
 * activity on the navigation button. onActivityCreated reads a RouteNavigator.RouteParams from the
 * settings by reflection and copies its group into title and onto the toolbar, via the binding
 * that createBinding inflates.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import common.util.data.access.reflect.property.PropertyReader
import app.router.impl.RouteNavigator
import com.app.lib.core.ui.base.BaseBindingFragment
import com.base.android.app.common.store.SettingsHolder as AppConfig
import app.bridge.router.binding.AdResponse as WebToolbarBinding
import secure.strings.StringCipher

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment<WebToolbarBinding>() {
    /**
     * Stays empty until page settings are found.
     */
    var title: String = ""

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // the shared config is created on first use
        if (AppConfig.instance == null) {
            AppConfig.instance = AppConfig()
        }
        // A null lookup returns early, but a non-null value that is not a RouteParams makes the
        // cast below throw.
        val settings = AppConfig.instance!!
        // without page settings the toolbar is left as it is
        val result = PropertyReader.read(
                settings, StringCipher.decode(byteArrayOf(), 74)
        ) as RouteNavigator.RouteParams? ?: return

        title = result.group

        binding().toolbar.title = title
        binding().toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, container, false)
    }

}

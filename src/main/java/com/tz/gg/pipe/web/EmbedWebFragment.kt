/*
 * Shows a web page inside a screen with a toolbar. Once the activity exists, the router injects
 * the title, URL and script arguments. The toolbar then gets the title and a back action. A second
 * routed fragment that carries the URL and script is placed into the layout's container. The
 * binding from createBinding is cast to AdCallbackBase for both the toolbar and the container, so
 * the inflated layout must produce that binding type.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.common.ui.page.fragment.BaseAdFragment
import app.base.kit.page.activity.DialogUnRedPacketBinding
import androidx.fragment.app.Fragment
import app.pipe.web.module.R
import app.bridge.router.binding.DialogAwardDoubleRedPacketBinding as AdCallbackBase
import support.fragment.transaction.FragmentSwitcher
import support.codec.StringDecoder
import app.util.crypto.strings.codec.StringDecryptorHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseAdFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the toolbar and the child fragment read title, webUrl and
        // extJs.
        ARouter.getInstance().inject(this)

        val toolbar: Toolbar = (getBinding() as AdCallbackBase).toolbar
        toolbar.title = title

        // If the host activity is not a DialogUnRedPacketBinding, the as? cast yields null and the
        // tap does nothing.
        toolbar.setNavigationOnClickListener {
            (activity as? DialogUnRedPacketBinding)?.onBack()
        }

        // The routed target must be a Fragment: the cast throws on any other type, and also throws
        // if navigation returns null.
        val webFragment =
            ARouter.getInstance()
                .build(StringDecryptorHelper.decode(byteArrayOf(), 5))
                .withString(StringDecryptorHelper.decode(byteArrayOf(), 168), webUrl)
                .withString(StringDecoder.decode(byteArrayOf(), 180), extJs)
                .navigation() as Fragment

        // Adds the embedded web page into the container layout
        val switcher = FragmentSwitcher(childFragmentManager)
        val containerLayout: LinearLayout = (getBinding() as AdCallbackBase).containerLayout
        // Using childFragmentManager ties the embedded page to this fragment's lifecycle, and the
        // decoded string serves as its tag.
        switcher.show(
            containerLayout.id,
            webFragment, StringDecoder.decode(byteArrayOf(), 194),
            1
        )
        // The switcher shows nothing until commit runs after show.
        switcher.commit()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the fragment framework adds the view to the container, not the
        // inflater.
        return DataBindingUtil.inflate<AdCallbackBase>(inflater, R.layout.pi__layout_web_embed, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

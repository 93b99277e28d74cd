/*
 * Base fragment for a tab container that, on first becoming visible, shows its root view and fills
 * itself with a page chosen by the tab id from tabId(). One specific id is built directly through
 * NavigationRouter and wrapped in a success or failure result. Any other id is loaded through the
 * shared TabContainerViewModel inside the activity's lifecycle scope. Both paths hand their result
 * to a TabPageRenderer bound to this fragment.
 */
package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.functional.Result2 as FragmentResult
import app.codec.StringDecoder
import app.crash.report.DebugLog
import app.crypto.codec.XorBase64Decoder
import app.databinding.OpenFragmentTabContainerBinding
import app.core.nav.LayoutIds
import app.nav.fragment.NavigationRouter
import app.splash.ad.flow.BaseAdFragment
import kotlinx.coroutines.launch

abstract class BaseTabFragment : BaseAdFragment() {

    /**
     * The cast holds only because createBinding below always returns an
     * OpenFragmentTabContainerBinding.
     */
    fun showRoot() {
        (getBinding() as OpenFragmentTabContainerBinding).tabRoot.visibility = View.VISIBLE
    }

    open fun showPlaceholder(): Boolean {
        return false
    }

    abstract fun tabId(): String

    /**
     * Scoped to the activity, so every tab fragment in the same activity gets the same view model
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        DebugLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 219),
            XorBase64Decoder.decrypt(byteArrayOf(), 118) + tabId()
        )
        showRoot()
        val model = viewModel
        val activity = requireActivity()
        val tabId = tabId()
        val renderer = TabPageRenderer<Fragment>(this)
        if (tabId == StringDecoder.decode(byteArrayOf(), 183)) {
            // This tab is served directly by the router instead of being loaded
            val fragment = NavigationRouter.instance
                .createFragment(0, StringDecoder.decode(byteArrayOf(), 162))
            // Result code 0 carries the created fragment; when the router returns null, code 1
            // carries only a message.
            val result: FragmentResult<Fragment> = if (fragment != null) {
                FragmentResult(0, StringDecoder.decode(byteArrayOf(), 72), fragment)
            } else {
                val message = StringDecoder.decode(byteArrayOf(), 140)
                FragmentResult(1, message)
            }
            renderer.accept(result)
        } else {
            // Uses the activity's scope rather than the fragment's, so the load keeps running
            // until the activity is destroyed.
            activity.lifecycleScope.launch {
                renderer.accept(model.loadDataSync(activity, tabId))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<OpenFragmentTabContainerBinding>(
                inflater, LayoutIds.open_fragment_tab_container, container, false, null
            )
        // Visibility is decided once, at inflation; with the default false the placeholder is
        // gone.
        if (showPlaceholder()) {
            binding.placeholder.visibility = View.VISIBLE
        } else {
            binding.placeholder.visibility = View.GONE
        }
        return binding
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            XorBase64Decoder.decrypt(byteArrayOf(), 136)
        }
    }
}

/*
 * Hosts the one-key clean landing header and shares the activity-scoped ScenesViewModel with the
 * other header fragment. Its view and data setup hooks add nothing beyond the base fragment.
 */
package app.scenes.landing.clean.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding
import app.ui.adapter.binder.AdapterItem
import app.ui.pair.KeyValue
import com.drakeet.multitype.MultiTypeAdapter
import ui.base.binding.BaseBindingFragment

class OneKeyCleanHeaderFragment : BaseBindingFragment<ScenesFragmentLandingHeaderOneKeyCleanBinding, ScenesViewModel>() {

    /**
     * The adapter is built only when the Lazy's value is first read. At that point requireActivity
     * throws unless the fragment is attached, and KeyValue items get an AdapterItem with an empty
     * click handler.
     */
    private val viewModelDelegate = lazy {
        val adapter = MultiTypeAdapter()
        adapter.register(KeyValue::class, AdapterItem(this.requireActivity()) { })
        adapter
    }

    /**
     * This uses the same activity-scoped lookup as the other header, so both share one model
     * instance.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(this.requireActivity(),
            ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Hosts the home screen as a routed fragment. It sets the toolbar background, supplies
 * WeatherDetailFragment as its content fragment and provides a HomeViewModel shared through the
 * host activity. It shows the refresh view whenever that view model's live data emits. onCreate
 * also records in HomeFlags that the screen was created.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.databinding.TqHomeBinding
import app.ui.fragment.WeatherDetailFragment
import app.ui.state.HomeFlags
import app.ui.vm.HomeViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers the fragment under this ARouter path, so it can be looked up by path instead of by
 * class.
 */
@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment : BaseFragment<TqHomeBinding>() {

    override fun initLayout() {
        super.initLayout()
        binding().toolbar.setBackgroundResource(R.drawable.toolbar_bg_sunny)
        viewModel().liveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // The emitted value is not checked, so false or null also shows the refresh view.
                binding().refresh.show()
            }
        })

    }

    override fun createFragment(): Fragment {
        return WeatherDetailFragment()
    }

    override fun createViewModel(): HomeViewModel {
        // Scoping to requireActivity() shares one HomeViewModel with everything in the same
        // activity; the call throws if the fragment is not attached.
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeFlags.created = AtomicBoolean(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.ValueConsumer
import app.ad.plaque.listener.FlowViewModelFactory
import app.ad.plaque.listener.PlaqueAdLogger
import app.popup.scenes.flow.FlowParams

/**
 * The plaque page of an ad flow: it takes the flow's params from its arguments, loads the first step's ad through
 * its step view model ([PlaqueAdLogger]) and, when it closes, tells [closeListener] how many steps are left (none).
 */
class AdPFragment : Fragment() {
    var closeListener: ValueConsumer<Int?>? = null

    val stepModel by lazy { ViewModelProvider(this, FlowViewModelFactory()).get(PlaqueAdLogger::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        @Suppress("DEPRECATION")
        val params = args.keySet().firstNotNullOfOrNull { args.get(it) as? FlowParams } ?: return
        stepModel.adInfo = params
        stepModel.logStepEvent(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeListener?.accept(0)
        closeListener = null
    }
}

/*
 * Shows a timed result screen: on first visibility it reports a hook event with the session
 * config, plays a Lottie animation, fills title and subtitle from the session's scene key, then
 * calls the dismiss callback after the configured seconds. Session data comes from a view model
 * shared through the host activity, and another hook event is reported when the view is destroyed.
 */
package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.PairConsumer
import app.ads.tabs.rx.databinding.FragmentScenesResultBinding
import app.analytics.gate.HookDispatcher
import app.ads.base.BaseAdFragment
import app.popup.scene.flow.SessionViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oO00o0.oOO0OO00.oO0oOO0O as StringDecoder

class ScenesResultFragment : BaseAdFragment<FragmentScenesResultBinding>() {
	companion object {
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Decode the obfuscated hook key
		val bytes = byteArrayOf()
		// Walks from the last byte down to index 1, XORing each with its left neighbour, so every
		// step still reads an unchanged neighbour.
		for (i in bytes.size - 1 downTo 1) {
			bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
		}
		if (bytes.isNotEmpty()) bytes[0] = (27 xor bytes[0].toInt()).toByte()
		HookDispatcher.dispatch(String(bytes, Charsets.UTF_8), viewModel.config.toParamMap())
	}

	/**
	 * Scoped to the activity, so other fragments of that activity share the same session state.
	 */
	val viewModel: SessionViewModel by lazy { ViewModelProvider(requireActivity()).get(SessionViewModel::class.java) }

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScenesResultBinding {
		val binding = FragmentScenesResultBinding.inflate(inflater, container, false)
		return binding
	}
	var onDismissCallback: PairConsumer<Fragment, Boolean?>? = null

	override fun onFirstVisible() {
		super.onFirstVisible()
		// Decode the obfuscated hook key
		val bytes = byteArrayOf()
		for (i in (if (bytes.isEmpty()) 0 else 26) downTo 1) {
			bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
		}
		if (bytes.isNotEmpty()) bytes[0] = (240 xor bytes[0].toInt()).toByte()
		HookDispatcher.dispatch(String(bytes, Charsets.UTF_8), viewModel.config.toParamMap())
		viewScope.launch {
			// Seconds become milliseconds, e.g. 3 gives 3000.
			delay(viewModel.config.displaySeconds * 1000L)
			onDismissCallback?.acceptPair(this@ScenesResultFragment, true)
			// Cleared after the call so the callback fires at most once.
			onDismissCallback = null
		}

		binding.lottieView.apply {
			imageAssetsFolder = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 129)
			setAnimation(StringDecoder.oooooooo(byteArrayOf(), 73))
			playAnimation()
		}
		val arguments = viewModel.arguments.sceneKey
		binding.titleView.text = arguments.title
		binding.subtitleView.text = arguments.author
	}
}

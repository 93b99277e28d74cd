/*
 * Hosts a lock-screen panel that embeds a child feed fragment and wires its buttons to analytics
 * events and to ending the activity. When the activity is created, the fragment adds the feed,
 * sets up both click handlers and shows or hides the progress text from its arguments. Event
 * names, argument keys, the URI and TAG are all rebuilt at run time from XOR-chained byte arrays,
 * each with its own key for the first byte.
 */
package app.lockscreen.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.databinding.LockScreenBinding
import app.analytics.gate.HookDispatcher.Tracker
import app.base.BaseFragment
import app.core.di.baseAppComponent
import app.crypto.codec.XorBase64Decoder
import app.nav.fragment.NavigationRouter
import app.webview.callback.NavigatorProvider
import lib.text.StringCipher

class LockScreenFragment : BaseFragment<Nothing>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // createFragment may return null, and then no child fragment is added and the rest of the
        // setup still runs.
        NavigationRouter.instance.createFragment(0, XorBase64Decoder.decode(byteArrayOf(), 156))?.also {
            childFragmentManager.commit {
                add(FeedViewIds.container, it, StringCipher.decode(byteArrayOf(), 71))
            }
        }

        // Closing logs one event and then finishes the whole host activity, not just this
        // fragment.
        binding<LockScreenBinding>().closeButton.setOnClickListener {
            // undo the XOR chain of the encoded bytes
            val eventBytes = byteArrayOf()
            for (index in eventBytes.size - 1 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            // The guard keeps an empty array from indexing position 0, and only the first byte
            // uses the fixed key.
            if (eventBytes.isNotEmpty()) eventBytes[0] = (157 xor eventBytes[0].toInt()).toByte()
            Tracker.logEvent(String(eventBytes, Charsets.UTF_8))
            requireActivity().finish()
        }

        // If the arguments or the flag are missing, the value falls back to false, so the text is
        // hidden unless the caller passes true.
        binding<LockScreenBinding>().progressText.isGone =
            !(arguments?.getBoolean(XorBase64Decoder.decode(byteArrayOf(), 96)) ?: false)

        binding<LockScreenBinding>().progressAnimation.setOnClickListener {
            (baseAppComponent.navigatorProvider as? NavigatorProvider)?.apply {
                val eventBytes = byteArrayOf()
                for (index in eventBytes.size - 1 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (98 xor eventBytes[0].toInt()).toByte()
                Tracker.logEvent(String(eventBytes, Charsets.UTF_8))

                // The intent carries only a data URI, with no action or component set.
                val intent = Intent().apply {
                    data = StringCipher.decode(byteArrayOf(), 115).toUri()
                }

                // The activity is finished right after the call, whatever tryOpenInternal does
                // with the intent.
                navigator.tryOpenInternal(requireContext(), intent)

                requireActivity().finish()
            }
        }
    }

    /**
     * Logs one decoded event name whenever the base class calls this hook.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        val eventBytes = byteArrayOf()
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (24 xor eventBytes[0].toInt()).toByte()
        Tracker.logEvent(String(eventBytes, Charsets.UTF_8))
    }

    /**
     * attachToRoot is false, so the container only supplies layout params and the fragment system
     * attaches the view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LockScreenBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            val tagBytes = byteArrayOf()
            for (index in tagBytes.size - 1 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (75 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)
            XorBase64Decoder.decode(byteArrayOf(), 140)
        }
    }
}

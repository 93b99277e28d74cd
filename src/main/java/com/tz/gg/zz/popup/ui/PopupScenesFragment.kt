/*
 * Hosts a popup scene: it inflates the PopupHolder layout and exposes its binding and the scene's
 * SessionViewModel.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.popup.scene.flow.ScenesClickListener
import app.popup.scene.flow.SessionViewModel
import app.popup.scene.main.res.databinding.PopupHolder

/** The popup scenes' frame page: an ad slot and a close button; closing reports the scene and ends the popup. */
class PopupScenesFragment : Fragment() {
    /**
     * Scoped to the activity, so every fragment of that activity shares one instance. It is
     * created on first use, and requireActivity throws if the fragment is not attached.
     */
    private val sessionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; calling holder() before then throws.
     */
    private lateinit var binding: PopupHolder

    fun viewModel(): SessionViewModel = sessionViewModel

    fun holder(): ViewDataBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupHolder.inflate(inflater, container, false)
        // The close button's click goes to ScenesClickListener, which is given this fragment.
        binding.closeButton.setOnClickListener(ScenesClickListener(this))
        return binding.root
    }

    companion object {
        @JvmField
        val TAG: String = PopupScenesFragment::class.java.simpleName
    }
}

/*
 * Hosts HotNewsFragment in android.R.id.content. Its arguments carry a fixed type string and an
 * entry taken from an intent string extra. onNewIntent swaps in the new intent and reruns
 * initData, so each delivered intent shows a fragment built from the latest entry. The view,
 * observer and layout hooks are left empty.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.crypto.codec.strings.impl.StringDecoder
import app.storage.util.FragmentHelper
import app.feature.common.log.Logger
import app.nav.fragment.ScreenTag
import app.feature.common.ui.BaseActivity
import app.feature.hot.ui.input.listeners.HotNewsFragment
import oO00o0.oOO0OO00.oO0oOO0O

class HotNewsActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced before initData runs. Otherwise the intent getter would
        // still return the old intent and its stale extra.
        setIntent(intent)
        initData(null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the intent or the extra is absent, the entry falls back to an empty string.
        val entry = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 241)) ?: ""
        Logger.info(
            ScreenTag.instance,
            oO0oOO0O.oooooooo(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 214) + entry
        )
        with(FragmentHelper) {
            val manager = supportFragmentManager
            val id = android.R.id.content
            val type = oO0oOO0O.oooooooo(byteArrayOf(), 210)
            val args = Bundle()
            args.putString(oO0oOO0O.oooooooo(byteArrayOf(), 60), type)
            args.putString(StringDecoder.decode(byteArrayOf(), 245), entry)
            // A new fragment instance is created on every call, including calls made from
            // onNewIntent.
            val fragment: Fragment = HotNewsFragment()
            fragment.arguments = args
            showFragment(manager, fragment, id, "")
        }
    }

    override fun initView() {
    }

    override fun initObserver() {
    }

    override fun initLayout() {
    }

    companion object {

        /**
         * Runs once when the companion object is first loaded. It calls decode and discards the
         * result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 7)
        }
    }
}

package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ad.functional.ValueConsumer
import app.analytics.gate.AppProxy
import app.core.nav.gate.PermissionRequester
import app.director.AppFuncDirector
import app.service.core.init.manager.StartupManager
import app.splash.ad.flow.SplashAdFragment
import app.splash.ad.flow.TabLoadTask
import java.util.concurrent.atomic.AtomicInteger

/**
 * The launcher: until the user has agreed, the consent gate asks first (refused, the launcher closes); a user who agreed
 * at an earlier start gets what consent starts without being asked. Then it runs its splash step and shows the splash ad
 * page, and once that ends (ad closed, failed or timed out) the app's director opens the home.
 */
class SimpleStartupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppProxy.isPrivacyAccepted()) {
            StartupManager.instance.onAgreed()
            showSplash()
        } else PermissionRequester.showWelcomeDialog(this, ValueConsumer { agreed -> if (agreed) showSplash() else finish() })
    }

    private fun showSplash() {
        // the splash step: follows the splash SDK's load and starts the ad SDK (the page below decides when the home opens)
        TabLoadTask(StartupStep({ SplashAdFragment::class.java.simpleName }, this), AtomicInteger(1), Runnable {}).execute()
        val splash = SplashAdFragment()
        // -1 is a click on the ad; the page's end codes are -2 and -3
        SplashAdFragment.getBtnObserver(splash).observe(supportFragmentManager, null, splash)
            .filter { it != -1 }
            .take(1)
            .subscribe { openHome() }
    }

    /** A start-up step as its task gets it: the step's item (named by its label) and the launcher running it. */
    class StartupStep(val `val$item`: Item, val `val$activity`: AppCompatActivity) {
        fun interface Item {
            fun label(): String
        }
    }

    private fun openHome() {
        val director = AppFuncDirector()
        director.startDirector(this, intent)
        director.launchActivity(this, intent)
        finish()
    }
}

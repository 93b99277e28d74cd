package com.app.service.connect

import androidx.fragment.app.FragmentActivity

/** Gate before connecting (an ad in the full program): no ad is filled here, so it goes straight on. */
object WifiConnector {
    fun connect(activity: FragmentActivity, placement: String, onDone: () -> Unit) {
        onDone()
    }
}

package com.app.module.wifi.connect

import android.view.View

/** Confirm button of the "forget this network?" dialog: the dialog closes, nothing else. */
object DialogConfirmAction : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}

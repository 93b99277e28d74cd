package com.vellafen.sceneslib.data

/** A red-packet app the red-packet test checks: its icon, name, description and status (-1 untested or failed, else the test's time in ms). */
class EnvelopeItem(val iconRes: Int, val name: String, val desc: String, var status: Int) {
    var itemType = 0
}

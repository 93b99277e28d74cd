package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.launch
import com.vellafen.sceneslib.data.EnvelopeItem
import kotlinx.coroutines.delay

/** The red-packet test: tests each app's row in turn and reports the share of rows tested as [progress]. */
class EnvelopeTestViewModel : ViewModel() {

    val envelopeList = MutableLiveData<List<EnvelopeItem>>()
    val progress = MutableLiveData<Int>()
    var isNetworkConnected = false
    var adShown = false
    var startTime = 0L
    private var tested = 0

    /** The number of rows the running test covers; setting it starts a new count. */
    var testCount = 0
        set(value) {
            field = value
            tested = 0
        }

    /** Tests row [index] of [list]: its status becomes the time the test took (ms), or -1 when offline. */
    fun testItem(list: List<EnvelopeItem>, index: Int) {
        launch(this) {
            delay(300L * (index + 1))
            list[index].status = if (isNetworkConnected) (System.currentTimeMillis() - startTime).toInt() else -1
            envelopeList.value = list
            tested++
            progress.value = if (testCount == 0) 100 else tested * 100 / testCount
        }
    }
}

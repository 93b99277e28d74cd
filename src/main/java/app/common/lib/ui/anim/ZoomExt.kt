package app.common.lib.ui.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimHelper

/** Pulses the view (1 -> 1.1 -> 1, once a second) while [owner] lives. */
fun View.startZoom(owner: LifecycleOwner) {
    ScaleAnimHelper(owner) {}.start(this, 1000L, 1.0f, 1.1f, 1.0f)
}

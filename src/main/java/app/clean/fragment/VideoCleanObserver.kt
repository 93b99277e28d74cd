/*
 * Runs the fragment's pending result callback once, when an outcome reports -1 while
 * ChildFragment.VIDEO is null.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.account.model.Outcome
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver(private val fragment: VideoCleanFragment) : Observer<Outcome> {
    override fun onChanged(it: Outcome) {
        // When VIDEO is set, the outcome is ignored and the pending callback is kept.
        if (ChildFragment.VIDEO == null) {
            if (it.result == -1) {
                val callback = fragment.resultLiveData
                if (callback != null) {
                    callback.invoke()
                }
            }
            // The callback is cleared whatever the result was. A later -1 outcome then finds
            // nothing to invoke.
            fragment.resultLiveData = null
        }
    }

}

/*
 * Redraws the whole dialog adapter on every observed change and ignores the value.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer

class AdapterRefreshObserver<T>(val owner: ConnectingDialogFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        owner.adapter.notifyDataSetChanged()
    }

}

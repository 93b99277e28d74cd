/*
 * Pushes each new list into the dialog adapter and refreshes every row. When the EncodedCall
 * lookup on the recycler view returns null, the adapter is attached to the recycler view first.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.crypto.call.encoded.core.EncodedCall

class ListItemsObserver<T>(val owner: ConnectingDialogFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        val list = it as List<*>

        if (EncodedCall.call(
                byteArrayOf(),
                171,
                owner.binding.recyclerView
            ) == null
        ) {
            owner.binding.recyclerView.adapter = owner.adapter
        }
        owner.adapter.setData(list)
        owner.adapter.notifyDataSetChanged()
    }
}

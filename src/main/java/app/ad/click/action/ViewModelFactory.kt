/*
 * Builds AdClickHandler view models for a ViewModelProvider, giving each a new LazyStore, and
 * rejects any other requested class with IllegalArgumentException.
 */
package app.ad.click.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.store.LazyStore
import app.protect.strings.codec.impl.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself returns an
        // AdClickHandler.
        if (modelClass.isAssignableFrom(AdClickHandler::class.java)) {
            return AdClickHandler(LazyStore()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 47))
    }

}

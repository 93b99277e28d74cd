/*
 * Resumes a suspended coroutine with the nullable flag from a fragment callback, ignoring the
 * fragment; it must be called at most once per continuation.
 */
package app.popup.scene.flow

import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentBoolResumerAlt<T, O : Any?>(
    private val cont: Continuation<Boolean?>,
) : PairConsumer<Fragment?, Boolean?> {

    override fun acceptPair(
        fragment: Fragment?,
        flag: Boolean?,
    ) {
        cont.resume(flag)
    }
}

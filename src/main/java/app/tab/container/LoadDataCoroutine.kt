/*
 * Suspends until loadDataSync returns the tab's Result2 for the activity, then hands that result
 * to callback in the caller's context.
 */
package app.tab.container

import androidx.fragment.app.FragmentActivity
import app.ad.functional.Result2
import app.ad.functional.ValueConsumer

class LoadDataCoroutine(val loader: TabContainerViewModel, val activity: FragmentActivity, val tabId: String, val callback: ValueConsumer<Result2<*>>){
    suspend operator fun invoke(){
        val result=loader.loadDataSync(activity, tabId)
        callback.accept(result)
    }
}

/*
 * Keeps one process-wide observable news state; an update only lands while the state is null or
 * EMPTY, so the first real state sticks.
 */
package ad.popup.dialog

import com.tz.gg.zz.lock.empty.NewsState
import app.model.live.ObservableValue

object NewsStateHolder {
    var newsState: ObservableValue<NewsState?> = ObservableValue<NewsState?>()

    // Only replaces a missing or empty state.
    fun updateNewsState(newState: NewsState) {
        if (newsState.getValue() == null || (newsState.getValue() == NewsState.EMPTY)) {
            newsState.setValue(newState)
        }
    }
}

package app.network.repository.impl

import kotlinx.coroutines.delay

class WebModifyCheckLambda {
    suspend fun checkWebModify(): Boolean {
        delay(300)
        return true
    }
}

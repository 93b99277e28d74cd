package app.config.online

import io.reactivex.rxjava3.functions.Action

/** When the config request ends: the running request is forgotten, so the next update starts a new one. */
class CacheClearer : Action {
    override fun run() {
        SessionManager.activeJob = null
    }

    companion object {
        val instance = CacheClearer()
    }
}

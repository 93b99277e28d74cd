package app.kots

/** A screen shown over the lock screen, which ad pages unblock when the user goes on to an ad. */
interface KotsScreen {
    fun setBlocked(blocked: Boolean)

    fun isBlocked(): Boolean
}

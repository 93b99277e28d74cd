package app.core.scenes.permission

import android.content.Context
import io.reactivex.functions.Consumer

/** Hands the answer of a scene's storage-permission request back to the scene. */
class PermissionResultConsumer(
    private val callback: (Boolean) -> Unit,
    private val context: Context
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        callback.invoke(granted)
    }
}

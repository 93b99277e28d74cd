/*
 * Runs a permission flow for a FragmentActivity through RxPermissions and reports outcomes to
 * Consumer callbacks. The public requestPermissions tries shortcuts first, then may ask for one
 * separate permission before passing the remaining list to the private overload. That overload
 * requests the list in one call and writes Prefs booleans. showWelcomeDialog opens a PrivacyDialog
 * when the WelcomeDialog is not accepted.
 */
package app.core.nav.gate

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.base.kit.app.AppLog
import app.analytics.gate.AppProxy
import com.common.lib.base.data.local.prefs.Prefs
import app.common.lib.core.util.log.Logger
import app.ad.model.PrivacyDialog
import app.ad.model.WelcomeDialog
import app.ad.functional.ValueConsumer as Consumer
import com.guard.strings.runtime.codec.impl.StringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO00o0.oOO0OO00.oO0oOO0O

internal object PermissionRequester {
    var requestCount = 0

    init {
        oO0oOO0O.oooooooo(byteArrayOf(), 140)
    }

    fun logger(): Logger.Tagged = Logger.tag(StringDecoder.decode(byteArrayOf(), 50))

    /**
     * callback receives the final grant result. beforeRequest is true when the separate
     * single-permission prompt ran and false otherwise, and it fires before the bulk request. It
     * is not called on either early return.
     */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, beforeRequest: Consumer<Boolean>, callback: Consumer<Boolean>) {
        logger().d(oO0oOO0O.oooooooo(byteArrayOf(), 154))
        // An empty list counts as granted without touching RxPermissions or beforeRequest.
        if (permissions.isEmpty()) {
            callback.accept(true)
            return
        }
        // All prompts are skipped, with success reported, when the app reports ready and a stored
        // flag is already true.
        if (AppProxy.isAppReady() && Prefs.getBoolean(oO0oOO0O.oooooooo(byteArrayOf(), 109), false)) {
            AppLog.log(oO0oOO0O.oooooooo(byteArrayOf(), 163))
            callback.accept(true)
            return
        }

        val permissionHelper = RxPermissions(activity)

        // True if any entry equals one specific permission string. For example, [P, A, B] with P
        // matching gives true here and [A, B] below.
        val showDangerousPermission = permissions.fold(false) { result, permission -> result || StringDecoder.decode(byteArrayOf(), 134) == permission }

        val dangerousPermissions = permissions.filter { StringDecoder.decode(byteArrayOf(), 134) != it }.toTypedArray()

        AppLog.log(oO0oOO0O.oooooooo(byteArrayOf(), 185))
        if (showDangerousPermission) {
            // Asks for a single permission first. The flow continues with the remaining list
            // whether this completes or errors, so a failure here does not stop the bulk request.
            permissionHelper.request(oO0oOO0O.oooooooo(byteArrayOf(), 148))
                .doOnComplete {
                    beforeRequest.accept(true)
                    requestPermissions(permissionHelper, dangerousPermissions, callback)
                }
                .doOnError {
                    beforeRequest.accept(true)
                    requestPermissions(permissionHelper, dangerousPermissions, callback)
                }
                .subscribe()
        } else {
            beforeRequest.accept(false)
            requestPermissions(permissionHelper, dangerousPermissions, callback)
        }
    }


    fun showWelcomeDialog(activity: FragmentActivity, callback: Consumer<Boolean>) {
        val welcomeDialog = WelcomeDialog()
        welcomeDialog.arguments = Bundle()
        // RESULT_OK reports true directly. Any other result opens a PrivacyDialog whose results go
        // to RetryPrompt with the same callback and activity. Both dialogs are observed on the
        // main thread.
        welcomeDialog.observeWith(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 52))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == Activity.RESULT_OK) {
                    callback.accept(true)
                } else {
                    val privacyDialog = PrivacyDialog()
                    privacyDialog.arguments = Bundle()
                    privacyDialog.observeWith(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 172))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = RetryPrompt(callback, activity))
                }
            })
    }


    /**
     * RxPermissions.request with several permissions emits one Boolean that is true only when all
     * of them are granted.
     */
    private fun requestPermissions(permissionHelper: RxPermissions, permission: Array<out String>, callback: Consumer<Boolean>) {

        // Nothing is left to ask, for example when the list held only the separately requested
        // permission, so a flag is stored and success is reported.
        if (permission.isEmpty()) {
            AppLog.log(oO0oOO0O.oooooooo(byteArrayOf(), 55))
            Prefs.putBoolean(StringDecoder.decode(byteArrayOf(), 20), true)

            callback.accept(true)
            return
        }

        // On error a flag is stored as false and false is reported. On a result a flag is stored
        // as true and the emitted grant value is passed on unchanged.
        permissionHelper.request(*permission).subscribeBy(onError = {
            AppLog.log(StringDecoder.decode(byteArrayOf(), 215))
            Prefs.putBoolean(StringDecoder.decode(byteArrayOf(), 253), false)
            callback.accept(false)
        }, onNext = { aBoolean: Boolean ->
            AppLog.log(StringDecoder.decode(byteArrayOf(), 32))
            Prefs.putBoolean(StringDecoder.decode(byteArrayOf(), 2), true)
            callback.accept(aBoolean)
        })
    }
}

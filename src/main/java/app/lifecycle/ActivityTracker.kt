/*
 * Keeps one shared record of activity lifecycle events and passes each event on to registered
 * listeners. The inner ActivityCallbacks object logs each event and updates the created and
 * resumed lists. It then forwards the same event to every entry in callbacks, in list order. On
 * every pause and resume, foreground is recalculated from the resumed list, so it is true while at
 * least one activity is resumed.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.storage.util.DefaultFolderName
import app.crypto.codec.text.impl.StringDecryptorHelper
import app.crypto.codec.XorBase64Decoder
import common.state.ObservableValue

class ActivityTracker {

    /**
     * This is an inner class because it reads and writes the enclosing tracker's lists. Until an
     * instance is registered with the Application, none of the state below changes.
     */
    inner class ActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            DefaultFolderName.info(
                XorBase64Decoder.decode(byteArrayOf(), 49),
                XorBase64Decoder.decode(byteArrayOf(), 64) + activity
            )
            // remove drops only the first matching entry, so pausing an activity that was never
            // resumed leaves the list unchanged.
            resumedActivities.remove(activity)
            // Example: with two activities resumed, one pause leaves size 1 and foreground stays
            // true. The next pause leaves size 0 and sets foreground to false.
            foreground.set(resumedActivities.size > 0)
            // Listeners are called after the tracker's own state is updated, so they already see
            // the new foreground value.
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            DefaultFolderName.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 96),
                StringDecryptorHelper.decrypt(byteArrayOf(), 131) + activity
            )
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            DefaultFolderName.info(
                XorBase64Decoder.decode(byteArrayOf(), 1),
                StringDecryptorHelper.decrypt(byteArrayOf(), 246) + activity
            )
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            DefaultFolderName.info(
                XorBase64Decoder.decode(byteArrayOf(), 32),
                StringDecryptorHelper.decrypt(byteArrayOf(), 9) + activity
            )
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            DefaultFolderName.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 200),
                StringDecryptorHelper.decrypt(byteArrayOf(), 146) + activity
            )
            // ArrayList accepts duplicates, so a repeated create for the same activity adds a
            // second entry, and one destroy removes only one of them.
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            DefaultFolderName.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 134),
                StringDecryptorHelper.decrypt(byteArrayOf(), 244) + activity
            )
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            DefaultFolderName.info(
                StringDecryptorHelper.decrypt(byteArrayOf(), 163),
                StringDecryptorHelper.decrypt(byteArrayOf(), 89) + activity
            )
            // A second resume without a pause in between adds another entry, so one later pause
            // keeps the size above zero.
            resumedActivities.add(activity)
            foreground.set(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }
    }

    /**
     * Every event iterates this list, so adding or removing a listener from inside a forwarded
     * event makes the loop throw ConcurrentModificationException.
     */
    @JvmField
    val callbacks = mutableListOf<ActivityLifecycleCallbacks>()
    @JvmField
    val createdActivities = ArrayList<Activity>()
    @JvmField
    val resumedActivities = ArrayList<Activity>()
    @JvmField
    val foreground = ObservableValue(false)

    companion object {
        // The lazy delegate builds one tracker on first access, synchronized by default.
        val instance: ActivityTracker by lazy { ActivityTracker() }

        init {
            // The decoded value is not used.
            XorBase64Decoder.decode(byteArrayOf(), 195)
        }
    }
}

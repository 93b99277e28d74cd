/*
 * Registers an H5Play service under the /h5/play route. canPlay reports true only when starting
 * WebDrawActivity succeeds, and init does nothing.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import so.wpj.webad.WebDrawActivity

@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {
    override fun init(context: Context?) {

    }

    override fun canPlay(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)
        // A non-Activity context, such as the application context, needs NEW_TASK to start an
        // activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}

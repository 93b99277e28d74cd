/*
 * Click handler that closes the host activity on any click, whatever view was clicked.
 */
package app.cleanup.installtime

import android.view.View
import app.manager.AppManagerActivity

class FinishClickListener(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        this@FinishClickListener.host.finish()
    }
}

/*
 * Stores one click's activity, index and item, so that invoking it later calls
 * AdClickHandler.handleAdAction with them.
 */
package app.ad.click.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.tx.list.MenuItem

class OpenAdLambda(
  val actionHandler: AdClickHandler,
  val context: FragmentActivity,
  val target: View,
  val itemIndex:Int,
  val clickAd: MenuItem
): () -> Unit {
  override fun invoke() {
    actionHandler.handleAdAction(context,itemIndex,clickAd)
  }
}

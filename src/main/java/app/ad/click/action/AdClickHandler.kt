/*
 * Handles a tap on a menu item, in two steps. First, if the item shows a badge or icon, it clears
 * them, saves the whole list with a timestamp, and publishes the tapped index through menuItem.
 * Then it dispatches on item.type. Types 0 to 3 read a flag from the session's fallbackConfig:
 * when the flag is set they send a local broadcast or open an H5Play route, and otherwise they
 * show a toast. Types 4 and 5 build an argument map, log it and navigate with parameters. For
 * anything to be saved, list must be assigned before handleAdAction runs.
 */
package app.ad.click.action

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import app.store.LazyStore as LocalConfig
import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import app.clean.tx.list.CleanItemList
import app.clean.tx.list.MenuItem
import app.config.online.SessionManager
import app.core.nav.gate.navigateWithParam
import app.progress.toast.ToastUtils as ToastUtilsKt
import app.text.args.ArgMap
import app.crypto.codec.XorBase64Decoder
import ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData
import oO00o0.oOO0OO00.oO0oOO0O
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Date

class AdClickHandler(
  val config:LocalConfig
): BaseViewModel(){

  val items = MutableLiveData<List<Any>>()
  /**
   * Carries the index of the last item whose badge was cleared; postValue lets handleAdAction run
   * off the main thread, and observers get the value later.
   */
  val menuItem = MutableLiveData<Int>()
  /**
   * Exposes the AdStatusObserver singleton as this model's consumer of AdStatus values.
   */
  val dataSource: ValueConsumer<AdStatus> = AdStatusObserver
  /**
   * While null, clearing a badge still updates the item and posts its index, but nothing is
   * persisted.
   */
  var list:List<MenuItem>? = null

  companion object {
    const val DEFAULT_INDEX = 0
  }

  fun handleAdAction(
    context: Context,
    itemIndex:Int,
    item: MenuItem
  ) {
    // Clears the item's badge, saves the list and reports the changed index
    if(item.badgeCount != 0 || item.iconUrl.isNotEmpty()){
      // Resetting both fields makes the condition false on the next tap, so the save and post
      // happen once per badge; for example, badgeCount 3 becomes 0 and a second tap skips the
      // block.
      item.badgeCount = 0
      item.iconUrl = ""
      list?.let {
        // toMutableList copies the list but keeps the same MenuItem references, so if item belongs
        // to list, the saved entry already holds the cleared values; the timestamp is in
        // milliseconds.
        config.store.save(CleanItemList(it.toMutableList(),Date().time))
      }
      menuItem.postValue(itemIndex)
    }
    // Any type outside 0 to 5 does nothing here, but the badge clearing above has already been
    // applied.
    when(item.type){
      0 -> {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(-105, -99, -103, 78, 41, -72, 125, -98, -105),232))
        // If the session or fallbackConfig is missing, the flag counts as false and the toast
        // branch runs.
        val jsonObj = SessionManager.getSession()?.fallbackConfig?.isLotteryValid?:false
        if(jsonObj){
          val intent = Intent(oO0oOO0O.oooooooo(byteArrayOf(-51, -65, -37, -61, -3, -52, -40, -41, -33, -33, -76, -53, -52, -53, -62),151))
          // A local broadcast reaches only receivers registered inside this app process.
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }else{
          ToastUtilsKt.showToastOnMain(XorBase64Decoder.decode(byteArrayOf(72, 94, 38, 30, 5, 78, 9, 52, 71),79))
        }
      }
      1 -> {
        HookDispatcher.logEvent(oO0oOO0O.oooooooo(byteArrayOf(-100, -90, -64, -69, -98, -41, -49, -49, -40, -28, -46, -32, -45, -25, -67, -18, -63, -49),135))
        // Same pattern as type 0, driven by a different flag and intent action.
        val jsonObj = SessionManager.getSession()?.fallbackConfig?.isGoogleKeyValid?:false
        if(jsonObj){
          val intent = Intent(XorBase64Decoder.decode(byteArrayOf(-71, -77, -41, -6, -8, -25, -9, -30, -18, -4, -38, -69, -19, -93, -41, -46, -2, -59, -35, -7, -47, -29, -17, -2, -1, -22, -39, -13, -22, -62, -66, -39, -18, -40, -51, -36, -13, -11, -5, -31, 24, -35, -59, -41, -27, -12, -78, -18, -12, -13, -14, -30, 32, -42, -8, -40, -11),64))
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }else{
          ToastUtilsKt.showToastOnMain(oO0oOO0O.oooooooo(byteArrayOf(12, -31, -62, 16, -63, -124),213))
        }
      }
      2 -> {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(-109, -82, -78),224))
        // When set, this flag leads to an ARouter lookup instead of a broadcast; the H5Play cast
        // yields null for any other result, and then canPlay is skipped.
        val jsonObj = SessionManager.getSession()?.fallbackConfig?.isPhoneValid?:false
        if(jsonObj){
          (ARouter.getInstance().build(XorBase64Decoder.decode(byteArrayOf(),58)).navigation() as? H5Play)?.canPlay(context)
        }else{
          ToastUtilsKt.showToastOnMain(XorBase64Decoder.decode(byteArrayOf(-66, -109, -93, -8, 41, 22, 72, 6, -100, 106),205))
        }
      }
      3 -> {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(110, 68, 72, 52, -96, -88, -11, -34),19))
        // Same pattern as type 0, driven by the currency flag.
        val jsonObj = SessionManager.getSession()?.fallbackConfig?.isCurrencyValid?:false
        if(jsonObj){
          val intent = Intent(XorBase64Decoder.decode(byteArrayOf(41, 31, 50, 75, -64, -37, 50, 6, -121, -65, 51, 75, -18, -48, 32, 61, 45, 55, 116, -117, -42, 31, 71, 86, -109, -65, 33, 84, -3, -59, 42, 73, 3, -16, 14, 57, 7, 50, 38, 10, -22, -107, 11),189))
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }else{
          ToastUtilsKt.showToastOnMain(oO0oOO0O.oooooooo(byteArrayOf(63, 63, 62, 57, 82, -78, 15, -5, 15, -12, -16, -38),15))
        }
      }
      4 -> {
        val aiScan = XorBase64Decoder.decode(byteArrayOf(-111, -43, -71, -78, -54, 43, -116, 105, 47, 1, -87, -35, 120, 18),191)
        val bundle = ArgMap.create(byteArrayOf(-16, 20, -36, 62, 86, 41, 67, 95), 70, aiScan)
        // The same decoded value goes into the map a second time under another key.
        bundle.put(oO0oOO0O.oooooooo(byteArrayOf(14, 64, 54, 44, 97, 20, 93, 6, -21, -40, -20, -65, 69, 57, 8, -25, 19),56),aiScan)
        // The event is logged with the map before navigation starts.
        ArgMap.logEvent(byteArrayOf(-95, 50, -78, 57, 80, -121, 70, -34, -82, 50, -102, -78, 0, -1), 15, HookDispatcher, bundle)
        navigateWithParam(context, XorBase64Decoder.decode(byteArrayOf(97, 10, 44, 69, -68, -4),106), XorBase64Decoder.decode(byteArrayOf(-56, 47, 102, -87, 59, -14, 71, 37, 59, 77, -27, -76, -126, -26, 27, 43, -28),194))
      }
      5 -> {
        val homeScan = XorBase64Decoder.decode(byteArrayOf(86, -37, -53, 7, 19, -115, 118, -12, -60, 29, -45, 101, 96, 44),160)
        // Mirrors type 4 but builds the map with ArgMap.build and a different value.
        val bundle = ArgMap.build(byteArrayOf(49, 17, -74, -15, 2, -91, 116, 65, 79, 50, -107, -44, -101, 54, -104, -104, -13), 137, homeScan)
        bundle.put(oO0oOO0O.oooooooo(byteArrayOf(30, -25, -26, -39, 72, 66, 49, -26, -11, 28, 49, 123),78),homeScan)
        ArgMap.logEvent(byteArrayOf(-45, -90, -39, -37, -107, 25, -113, 83, 61, 30, 113, -49, 108), 121, HookDispatcher, bundle)
        navigateWithParam(context, XorBase64Decoder.decode(byteArrayOf(105, 20, -74, 75, -73, -52, 12, -64, -32, 29, -17),132), XorBase64Decoder.decode(byteArrayOf(-1, 24, 105, -18, 14, 118, -38, -30, -117, -128, -25, -76, -85, -48, -89, 83, -124),208))
      }
      else -> {}
    }

  }

}

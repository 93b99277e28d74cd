package wifi.list.adapter

import app.util.dynamic.invoker.EncodedInvoker
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import kotlinx.coroutines.delay
import app.network.receiver.WifiInfo2 as WifiInfo

suspend fun updateAdapter(wifiListFragment: WifiListFragment, networkInfo: List<WifiInfo>){
    val loopTime = 500L
    val nowTime = System.currentTimeMillis()
    // Waits a full loop only when the last refresh is at least that old
    if (nowTime - wifiListFragment.refreshTime >= loopTime){
        delay(loopTime)
    }else {
        delay(0)
    }
    wifiListFragment.mBinding.wifiRecycler.apply {
        // The adapter is attached only when the encoded lookup on the list yields nothing
        if(EncodedInvoker.call(byteArrayOf(), 187, this) ==null){
            adapter = wifiListFragment.sharedModelLazy
        }
    }
    wifiListFragment.sharedModelLazy.items = networkInfo
    wifiListFragment.sharedModelLazy.notifyDataSetChanged()
    wifiListFragment.refreshTime = nowTime
}

/*
 * Builds a web fragment for one task item picked at random from the current session's ad config.
 * createFragment checks the session, then whether the config has items, then the picked item. At
 * the first missing piece it logs an encoded message and returns null; otherwise it hands the item
 * to newTaskFragment. bindFlow makes the router single-task without auto close.
 */
package app.ad.flow

import androidx.fragment.app.Fragment
import app.sdk.module.core.action.Action
import app.config.online.SessionManager
import app.config.model2.RemoteConfig
import app.config.model2.TaskInfo
import app.core.task.chain.callback.KeyConstants
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec as ProviderHost
import app.router.intent.IntentLauncher
import kotlin.random.Random

class AdFragmentLauncher(host: ProviderHost) : FragmentProvider {
    fun newTaskFragment(info: TaskInfo): WebFragment =
        WebFragment().apply { pageData = info }

    override fun createFragment(ad: RemoteConfig.ConfigEntry, config: Action): Fragment? {
        val adConfig = SessionManager.getSession()?.adCfg
            ?: run {
                KeyConstants.createWriteEntry().log(xorDecode(byteArrayOf(), 15, 84))
                return null
            }

        if (!adConfig.hasItems()) {
            KeyConstants.createWriteEntry().log(xorDecode(byteArrayOf(), 21, 50))
            return null
        }

        // The non-null assertion depends on the hasItems() check above. randomOrNull gives null
        // only for an empty list, and each call may pick a different item.
        val taskItem = adConfig.items!!.randomOrNull(Random)
            ?: run {
                KeyConstants.createWriteEntry().log(xorDecode(byteArrayOf(), 16, 160))
                return null
            }

        return newTaskFragment(taskItem)
    }

    override fun bindFlow(router: IntentLauncher) {
        router.autoClose = false

        router.singleTask = true
    }
}

/** 从末位起逐字节与前一字节异或，首字节再与 key 异或，得到 UTF-8 字符串。 */
private fun xorDecode(bytes: ByteArray, lastIndex: Int, key: Int): String {
    if (bytes.isEmpty()) return ""
    // Walking from lastIndex down means each byte is XORed with its predecessor before that byte
    // is itself changed; lastIndex must be below the array size or the indexing throws.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

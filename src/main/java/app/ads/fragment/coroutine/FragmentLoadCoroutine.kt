package app.ads.fragment.coroutine

import app.ads.core.feature.flow.AdResponse
import app.flow.fragments.FlowFragmentFactory
import app.router.intent.ActivityKeys as ADLoader
import app.router.intent.IntentLauncher
import app.ads.core.pipe.select.model.AdSelector
import app.core.di.AppComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

fun FragmentLoadCoroutine(adRef: Ref.ObjectRef<AdSelector.AdRequest>) {
      val ad = adRef.element
      val url = ADLoader.keyG
      val fragment = FlowFragmentFactory.createProvider(FlowFragmentFactory.FlowRouteSpec(ad, url))
      if (fragment != null) {
        val create = fragment.createFragment(ad, AdResponse(ad))
        if (create != null) {
          val application = AppComponentHolder.baseAppComponent.application
          val intent = IntentLauncher(application, create)
          intent.setUrl(url)
          fragment.bindFlow(intent)
          intent.launch()
          return
        }
        // Decodes the message in place from the back: each byte XOR the one before it, the first XOR a key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
          bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 12).toByte()
        throw AdsException(15, String(bytes, Charsets.UTF_8))
      }
      val bytes = byteArrayOf()
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      bytes[0] = (bytes[0].toInt() xor 227).toByte()
      throw AdsException(14, String(bytes, Charsets.UTF_8))
    }

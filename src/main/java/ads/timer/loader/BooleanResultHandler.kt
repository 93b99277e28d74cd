package ads.timer.loader

import android.util.Log
import app.modules.registry.ModuleRegistry
import app.util.text.codec.core.TextDecoder
import codec.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BooleanResultHandler(
  private val `this`: TimedAdLoader,
) : Consumer<Boolean> {
  override fun accept(result: Boolean) {
    val shouldRetry = result!!
    if (shouldRetry) {
      Log.d(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 86))
      `this`.retryDelayMillis = ++`this`.attempt * 3600000L
      val nextGroup = ModuleRegistry.instance.getModule(25)
      if (nextGroup == null) {
        `this`.logger.error(TextDecoder.decode(byteArrayOf(), 185))
      } else {
        Log.d(TextDecoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 250) + nextGroup)
        `this`.adConfig?.cancel()
        `this`.adConfig = GlobalScope.launch(Dispatchers.Main) {
          ReloadCoroutine(`this`, nextGroup)
        }
      }
    }
  }
}

package ads.timer.loader

import android.util.Log
import app.util.text.codec.core.TextDecoder
import io.reactivex.rxjava3.functions.Function

class ExpiryChecker(
  private val `this`: TimedAdLoader,
) : Function<Long, Boolean> {
  override fun apply(t: Long): Boolean {
    val elapsed = System.currentTimeMillis() - `this`.lastLoadTime
    val exceeded = elapsed > `this`.retryDelayMillis
    if (exceeded) {
      Log.d(TextDecoder.decode(byteArrayOf(), 148), TextDecoder.decode(byteArrayOf(), 169))
    }
    return exceeded
  }
}

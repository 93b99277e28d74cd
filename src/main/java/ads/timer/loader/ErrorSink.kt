package ads.timer.loader

import io.reactivex.rxjava3.functions.Consumer

object ErrorSink : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // Errors are ignored.
  }
}

package ads.timer.loader

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StateConsumer(
  private val `this`: TimedAdLoader,
) : Consumer<Disposable> {
  override fun accept(d: Disposable) {
    `this`.disposable = d
  }
}

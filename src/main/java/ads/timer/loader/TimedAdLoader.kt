package ads.timer.loader

import ads.guard.Task

/** A guard task that loads an ad again on a timer; [attempt] counts its loads. */
abstract class TimedAdLoader : Task {
    var attempt: Int = 0
}

package app.model.live

import androidx.lifecycle.Observer

/** An observer of the values the views watch (may be handed null). */
interface LiveDataObserver<T> : Observer<T?>

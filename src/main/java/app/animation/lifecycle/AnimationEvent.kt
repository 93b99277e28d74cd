/*
 * Models animation lifecycle events as subclasses of one abstract type, each answering three flag
 * queries so a consumer can test an event without type checks. Start and End carry the Animator
 * that raised them, Named carries only a name, and Cancel and Repeat carry neither field.
 */
package app.animation.lifecycle

import android.animation.Animator

/**
 * Both fields default to null, and each subclass fills at most one of them, so consumers must
 * null-check name and animator.
 */
abstract class AnimationEvent(val name: String? = null, val animator: Animator? = null) {
    abstract fun isStart(): Boolean
    abstract fun isEnd(): Boolean
    abstract fun isNamed(): Boolean

    class Start(animator: Animator) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = true
        override fun isEnd(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    class End(animator: Animator) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = false
        override fun isEnd(): Boolean = true
        override fun isNamed(): Boolean = false
    }

    /**
     * Cancel and Repeat answer false to all three queries, so only their type tells them apart.
     */
    class Cancel : AnimationEvent() {
        override fun isStart(): Boolean = false
        override fun isEnd(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    class Repeat : AnimationEvent() {
        override fun isStart(): Boolean = false
        override fun isEnd(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    class Named(name: String) : AnimationEvent(name = name) {
        override fun isStart(): Boolean = false
        override fun isEnd(): Boolean = false
        override fun isNamed(): Boolean = true
    }
}

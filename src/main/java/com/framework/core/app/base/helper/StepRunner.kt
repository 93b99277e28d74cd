package com.framework.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Runs the added steps one after another; a step that answers false ends the run. */
class StepRunner(private val tag: Any?) {
    private val steps = mutableListOf<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun run() {
        for (step in steps) {
            if (!step.execute()) return
        }
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Hands a step's answer to the coroutine that waits for it. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        fun resume(value: Boolean) = continuation.resume(value)
    }
}

/*
 * Shows a countdown that ticks once a second on the main thread through an RxJava interval. The
 * remaining value is drawn in red, and white default text replaces it at zero. The interval's
 * Disposable is the shared state: setCountdownText disposes and clears it at zero, and the
 * disposable property exposes it to callers.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.module.common.wifi.R
import app.util.strings.codec.text.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import shared.strings.StringDecoder

class FloatCountdownView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Fallback label, replaced by the floatDefaultText XML attribute when present, and later by
     * setDefaultText.
     */
    private var defaultText: String = StringDecoder.decode(byteArrayOf(), 78)
    private var countdownDisposable: Disposable? = null

    /** The running countdown; the float views end it when they leave the window. */
    var disposable: Disposable?
        get() = countdownDisposable
        set(value) { countdownDisposable = value }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Attributes are read once at construction, and recycle must come after getString because
        // it releases the TypedArray.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FloatCountdownView
        ).apply {
            defaultText =
                getString(R.styleable.FloatCountdownView_floatDefaultText) ?: defaultText
            recycle()
        }
    }

    /**
     * Only affects what is shown at the next zero; the current text is not refreshed.
     */
    fun setDefaultText(text: String) {
        defaultText = text
    }

    companion object {
        init {
            // decoded once at class load; the result is not kept
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }

    private fun setCountdownText(millisInFuture: Long) {
        // Zero or below ends the countdown, disposing the subscription before the default text
        // replaces the time.
        val text = if (millisInFuture <= 0) {
            countdownDisposable?.dispose()
            countdownDisposable = null
            setTextColor(resources.getColor(R.color.white, null))
            defaultText
        } else {
            // Example: 125 gives minutes 2 and seconds 5 for the format pattern.
            val minutes = millisInFuture / 60
            val seconds = millisInFuture % 60
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 131),
                minutes,
                seconds
            )
        }
        setText(text)
    }

    fun startCountdown(millisInFuture: Long) {
        // Starting values of 600000 or more skip the countdown and show the default text at once.
        if (millisInFuture >= 10 * 60 * 1000) {
            setCountdownText(0L)
            return
        }

        if (millisInFuture <= 0) {
            setCountdownText(millisInFuture)
            return
        }
        setCountdownText(millisInFuture)
        // Red is set after the first text and stays until the zero branch turns it white.
        setTextColor(resources.getColor(R.color.red, null))
        // interval's first tick comes 1 s in and emits 0, repeating the starting value; with 5 the
        // text runs 5, 5, 4, 3, 2, 1, and the tick giving 0 disposes the stream.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val remaining = millisInFuture - it
                setCountdownText(remaining)
            }
    }


}

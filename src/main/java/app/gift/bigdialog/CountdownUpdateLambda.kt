package app.gift.bigdialog

import android.view.View

class CountdownUpdateLambda(private val fragment: CountdownFragment, private val total: Long) : (Long) -> Unit {

    override fun invoke(current: Long) {
        val seconds = total - current - 1
        fragment.getBinding().countdownText.text = seconds.toString()

        if (current == total - 1) {
            fragment.getBinding().countdownText.isEnabled = true
            fragment.getBinding().countdownText.text = ""
            fragment.getBinding().closeButton.visibility = View.VISIBLE
        }
    }
}

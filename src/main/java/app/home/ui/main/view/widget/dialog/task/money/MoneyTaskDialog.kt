/*
 * A dialog fragment whose view is the weather binding's root, inflated without attaching to the
 * container. mBinding is set only in onCreateView, so reading it before then throws.
 */
package app.home.ui.main.view.widget.dialog.task.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.home.ui.main.view.widget.dialog.task.card.WeatherBinding

/** The money-task dialog; it shows the weather. */
class MoneyTaskDialog : DialogFragment() {
    lateinit var mBinding: WeatherBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = WeatherBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}

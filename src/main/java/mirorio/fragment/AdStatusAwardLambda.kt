/*
 * Reacts to an ad's status by checking its enum ordinal: ordinal 6 grants the fragment's view
 * model one more chance of the stored award type, and ordinal 7 shows a short award-error toast;
 * other statuses do nothing.
 */
package mirorio.fragment

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import kotlin.jvm.internal.Lambda
import mirorio.R

class AdStatusAwardLambda(
    val callback: MirorioFragment.AwardCallback,
    val awardType: GameAwardType
) : Lambda<Unit>(1), (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // Matching on ordinal ties each branch to the position of the AdStatus constants, so
        // reordering that enum changes which statuses grant or warn.
        when (status.ordinal) {
            6 -> {
                callback.fragment.viewModel.addChance(awardType)
            }
            7 -> {
                val message = callback.fragment.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.application
                // Built on the application context with the library's info icon and colours.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, es.dmoj.toasty.R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, es.dmoj.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoj.toasty.R.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        }
    }
}

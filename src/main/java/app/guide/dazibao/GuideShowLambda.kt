/*
 * A no-argument callback that asks GuideHelper to show a guide on the anchor view in the holder's
 * view-model scope, passing a GuideCreateLambda that builds and displays it.
 */
package app.guide.dazibao

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.scope.ViewModelScopes
import app.guide.GuideHelper
import kotlin.jvm.internal.Lambda

internal class GuideShowLambda(val guideHolder: DazibaoGuideHolder, val anchorView: View, val activity: FragmentActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        GuideHelper.showGuide(ViewModelScopes.scopeOf(this.guideHolder), this.anchorView, GuideCreateLambda(this))
        return true
    }
}

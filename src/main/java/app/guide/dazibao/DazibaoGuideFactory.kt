/*
 * Supplies a new DazibaoGuide on every call and serves as the initializer for the holder's lazy
 * property.
 */
package app.guide.dazibao

import com.vellafen.module.dazibao.manager.DazibaoGuide
import kotlin.jvm.internal.Lambda

internal object DazibaoGuideFactory : Lambda<DazibaoGuide>(0), Function0<DazibaoGuide> {
    override fun invoke(): DazibaoGuide {
        return DazibaoGuide()
    }
}

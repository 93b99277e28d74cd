package app.guide.helper

import app.ad.functional.ValueConsumer
import com.mc.cpyr.guide.Guide

/** Hands the guide's shown / dismissed events to the two consumers. */
class GuideVisibilityCallback(
    private val onShown: ValueConsumer<in Boolean>,
    private val onDismissed: ValueConsumer<in Boolean>
) : Guide.OnVisibilityChangedListener {
    override fun onShown() {
        onShown.accept(true)
    }

    override fun onDismiss() {
        onDismissed.accept(true)
    }
}

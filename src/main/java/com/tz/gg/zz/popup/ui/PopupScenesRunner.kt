/*
 * Suspends the caller for as long as the flow's awaitScenes call takes.
 */
package com.tz.gg.zz.popup.ui

import app.popup.scenes.engine.model.flow.ScenesFlow

internal suspend fun runPopupScenes(flow: ScenesFlow) {
    flow.awaitScenes()
}

/*
 * Defines a guide scene that, when asked to show, navigates to a path built by
 * oO00o0.oOO0OO00.oO0oOO0O.oooooooo, records the show time and reports success. It describes
 * itself as scene 17 through a SceneItem.
 */
package app.scenes.landing

import android.content.Context
import app.core.nav.gate.navigateToPath
import app.model.SceneItem
import scenes.guide.base.SceneGuideBase

class SceneInitializer : SceneGuideBase() {
	override fun tryShowGuide(context: Context): Boolean {
		navigateToPath(context, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 26))
		// This runs only after navigateToPath returns, so if that call throws, no show time is
		// stored and false is never returned either.
		recordShowTime()
		return true
	}

	override fun provideSceneInfo(): SceneItem {
		return SceneItem(
			17,
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122),
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 146),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 66),
			"",
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 45),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 91),
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 162),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 222)
		)
	}
}

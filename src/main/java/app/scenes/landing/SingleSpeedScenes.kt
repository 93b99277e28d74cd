/*
 * Declares scene 26 as a SceneCategory.CLEANER scene with a badge, and adds scene ids 26 and 4 to
 * the landing list inherited from SceneGuideBase. Besides its SceneItem, it supplies an icon, a
 * CommandEntry carrying IntPair(0, 35) and a Bundle2 task of three Actions. Each Action body calls
 * delay, so these blocks are suspending and have to be run from a coroutine.
 */
package app.scenes.landing

import app.core.scenes.R
import scenes.guide.base.SceneGuideBase
import app.model.Action
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class SingleSpeedScenes : SceneGuideBase() {
	// 直接在父类返回的列表上追加场景 ID
	override fun getLandingSceneIds(): MutableList<Int> {
		return super.getLandingSceneIds().also {
			// The ids are appended to the very list object that super returns, not to a copy, so a
			// parent result of [a] becomes [a, 26, 4]. Nothing is deduplicated, so an id the
			// parent already lists would appear twice.
			it.addAll(listOf(26, 4))
		}
	}

	override fun provideSceneInfo(): SceneItem {
		return SceneItem(
			26,
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 189),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 249),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 90),
			"",
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 122),
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 115),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122),
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 222),
			category = SceneCategory.CLEANER,
			badge = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 216)
		)
	}

	override fun getIconResId(): Int {
		return R.drawable.ic__signaloptimization_function
	}

	override fun createSceneInfo(): CommandEntry {
		return CommandEntry(
			"",
			o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 65),
			null,
			IntPair(0, 35),
			null
		)
	}

	// 每个步骤仅延时 700ms 后返回成功
	override fun getTaskData(): Bundle2 {
		val steps = mutableListOf<Action>()
		steps.add(Action(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 103)) {
			delay(700)
			true
		})
		steps.add(Action(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 81)) {
			delay(700)
			true
		})
		steps.add(Action(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 81)) {
			delay(700)
			true
		})
		return Bundle2(
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 199),
			"",
			steps
		)
	}
}

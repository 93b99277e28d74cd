package support.media.level

import androidx.lifecycle.MutableLiveData

/** The news text level (0 small, 1 medium, 2 large) the online config's news source asks for. */
class LevelController private constructor() {
    val currentLevel = MutableLiveData<Int>()

    /** The level's value as the level observers read it. */
    fun toLevelValue(level: Int): Int = level.coerceIn(0, 2)

    companion object {
        private val holder by lazy { LevelController() }

        @JvmStatic
        fun getInstance() = holder
    }
}

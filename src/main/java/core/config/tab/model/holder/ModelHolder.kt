package core.config.tab.model.holder

import com.mc.cpyr.lib_common.utils.Model

/** The reward game the last deep link chose. */
object ModelHolder {
    @Volatile
    private var model: Model? = null

    @JvmStatic
    fun setModel(model: Model) {
        this.model = model
    }

    @JvmStatic
    fun getModel(): Model? = model
}

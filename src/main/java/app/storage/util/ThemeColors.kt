/*
 * Resolves the theme's colorPrimary attribute to a resource id, falling back to
 * R.color.colorPrimary when the attribute yields no resource, for example when it holds a literal
 * color.
 */
package app.storage.util

import android.content.Context
import android.util.TypedValue
import cn.vxandroidqgx.enctsalloy.R

/**
 * Theme样式常用
 */
object ThemeColors {
    /**
     * 获取 当前应用的主题色, 若未获取到 使用默认主题色
     */
    fun getThemeColor(context: Context): Int {
        val tv = TypedValue()
        val attr = R.attr.colorPrimary
        val theme = context.theme
        theme.resolveAttribute(attr, tv, true)
        val colorPrimary = tv.resourceId
        return if (colorPrimary == 0) R.color.colorPrimary else colorPrimary
    }

}

package app.news.feed

import app.ui.state.holder.FragmentProvider
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oooO0O0o

/**
 * 解包映射器
 */
object UnwrapMapper : oooO0O0o<FragmentProvider, Any?> {
    override fun apply(provider: FragmentProvider): Any? {
        return provider.createFragment()
    }
}

package app.news.feed

import app.ui.state.holder.FragmentProvider
import io.reactivex.functions.Function as oooO0O0o

/**
 * 解包映射器
 */
object UnwrapMapper : oooO0O0o<FragmentProvider, Any?> {
    override fun apply(provider: FragmentProvider): Any? {
        return provider.createFragment()
    }
}

/*
 * RxJava mapping step that turns each FragmentProvider into whatever its createFragment returns.
 */
package app.news.feed

import app.ui.state.holder.FragmentProvider
import io.reactivex.functions.Function

/**
 * 解包映射器
 */
object UnwrapMapper : Function<FragmentProvider, Any?> {
    override fun apply(provider: FragmentProvider): Any? {
        return provider.createFragment()
    }
}

/*
 * Unwraps a list response into its posts, calling parseDerivedFields on each; a null data or
 * resource gives an empty list.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.functions.Function

object ListUnwrapper : Function<ApiListResponse<List<Post>>, List<Post>> {
    override fun apply(response: ApiListResponse<List<Post>>): List<Post> =
        response.data?.resource?.also { it.forEach(Post::parseDerivedFields) } ?: emptyList()
}

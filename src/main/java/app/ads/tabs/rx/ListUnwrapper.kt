package app.ads.tabs.rx

import io.reactivex.rxjava3.functions.Function

object ListUnwrapper : Function<ApiListResponse<Post>, List<Post>> {
    override fun apply(response: ApiListResponse<Post>): List<Post> =
        response.data?.data?.also { it.forEach(Post::parseDerivedFields) } ?: emptyList()
}

/*
 * Contract for handlers that validate and match strings, report AdResult values through a
 * ValueConsumer, and dispatch an AdRequest into an AdContainer, returning an AdDispatcher.
 */
package ads.banner.adapter

import ad.render.model.AdResult
import app.ad.item.AdRequest
import ad.render.container.AdContainer
import ad.render.container.AdDispatcher
import app.ad.functional.ValueConsumer

interface Interceptor {

    fun isValid(text: String): Boolean

    fun match(string: String, result: ValueConsumer<AdResult<AdRequest>>): Boolean

    fun dispatch(item: AdRequest, context: AdContainer, callback: ValueConsumer<AdResult<AdRequest>>): AdDispatcher


    fun create(value: Boolean): Boolean

}

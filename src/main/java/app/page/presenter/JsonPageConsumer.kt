/*
 * Turns a stored JSON string into the view model's page and progress values. An empty string is
 * replaced by the default page with progress 30. So is a parsed page for which
 * DateUtils.isDifferentDay reports its createdAt.
 */
package app.page.presenter

import app.animation.overlay.DateUtils
import app.core.di.baseAppComponent
import app.cache.config.CacheConfig
import io.reactivex.functions.Consumer

class JsonPageConsumer<T>(private val presenter: PageViewModel) : Consumer<String?> {

    override fun accept(json: String?) {
        json!!
        if (json.isNotEmpty()) {
            val page = baseAppComponent.gson().fromJson(json, CacheConfig::class.java)
            val page1: CacheConfig = page
            if (DateUtils.isDifferentDay(page1.createdAt)) {
                presenter.page.postValue(presenter.createDefaultPage())
                presenter.progress.postValue(30)
            } else {
                presenter.page.postValue(page1)
                // A page that is kept uses its own timeoutSeconds as the progress value.
                presenter.progress.postValue(page1.timeoutSeconds)
            }
        } else {
            presenter.page.postValue(presenter.createDefaultPage())
            presenter.progress.postValue(30)
        }
    }
}

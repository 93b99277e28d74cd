package app.page.presenter

import app.animation.overlay.DateUtils
import app.core.di.baseAppComponent
import app.cache.config.CacheConfig
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2

class JsonPageConsumer<T>(private val presenter: PageViewModel) : o0oooOo0_2<String?> {

    override fun accept(json: String?) {
        json!!
        if (json.isNotEmpty()) {
            val page = baseAppComponent.gson().fromJson(json, CacheConfig::class.java)
            val page1: CacheConfig = page
            if (DateUtils.isDifferentDay(page1.createdAt)) {
                presenter.page.oO0O0oO(presenter.createDefaultPage())
                presenter.progress.oO0O0oO(30)
            } else {
                presenter.page.oO0O0oO(page1)
                presenter.progress.oO0O0oO(page1.timeoutSeconds)
            }
        } else {
            presenter.page.oO0O0oO(presenter.createDefaultPage())
            presenter.progress.oO0O0oO(30)
        }
    }
}

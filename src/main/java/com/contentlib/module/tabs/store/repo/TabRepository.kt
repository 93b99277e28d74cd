package com.contentlib.module.tabs.store.repo

import app.config.model2.TabSettings
import app.tabs.TabHelper

/** The content tabs the online config lists (tab1..tab4), found by their type. */
object TabRepository {
    @JvmStatic
    fun findTab(tabId: String): TabSettings.TabInfo? = TabHelper.findTabByType(tabId)
}

package app.news.feed

import app.base.common.util.store.cache.CacheStore
import app.config.model2.TabSettings

/**
 * 视频路由来源：缓存与Tab信息
 */
class VideoRouteSource(@JvmField val cache: CacheStore, @JvmField val loader: TabSettings.TabInfo?)

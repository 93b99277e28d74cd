package app.news.feed

import android.content.Context
import app.config.model2.TabSettings

/**
 * 视频路由来源：缓存与Tab信息
 */
class VideoRouteSource(@JvmField val cache: Context, @JvmField val loader: TabSettings.TabInfo?)

/*
 * Declares an ARouter news service that opens an article's detail view, builds a NewsArticle from
 * app and article fields, and returns a news Fragment for a container fragment.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import common.module.shared.content.news.NewsArticle

interface ToutiaoNews : IProvider {

    fun openNewsDetail(context: Context, appId: String, featureName: String, articleId: String, flatToutiaoShow: Boolean)

    fun buildNewsArticle(appId: String, appName: String, apkUrl: String, name: String, iconUrl: String, articleId: String): NewsArticle

    fun getNewsFragment(container: Fragment): Fragment

}

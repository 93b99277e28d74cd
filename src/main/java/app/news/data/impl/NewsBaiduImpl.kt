/*
 * Supplies news lists and hot-topic entries to the app through the NewsDataSource interface, with
 * Baidu's NativeCPUManager as the only network source. getNewsPage switches to the IO dispatcher
 * and checks the current navigation entry. It then builds a CPUAdRequest with a persisted custom
 * user id and a landing-page font size taken from FontSettings, and suspends until the SDK
 * listener resumes the coroutine. getBanners is getNewsPage called with the companion's
 * channelInfo key as the keyword. saveNewsList and searchNews share a companion-level cache and
 * both do nothing while FragmentRegistry.instance.isEnabled is false.
 */
package app.news.data.impl

import app.storage.util.AppContext
import app.storage.util.PrefsStore
import app.ad.functional.Result2
import app.nav.fragment.FragmentRegistry
import app.media.session.MediaEntry
import app.media.session.NamedValue
import app.ads.cpu.CpuAdLoader.CpuAdListener
import app.news.config.remote.NewsDataSource
import base.ui.settings.font.FontSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Usually reached through the lazy companion instance, but the constructor is public, and each
 * construction repeats the SDK permission setup in the init block below.
 */
class NewsBaiduImpl : NewsDataSource {

    companion object {
        /**
         * Built on first access; the default lazy mode is synchronized, so concurrent first
         * callers receive the same object.
         */
        val instance: NewsBaiduImpl by lazy {
            NewsBaiduImpl()
        }

        /**
         * getBanners passes this pair's key as the keyword to getNewsPage, where it is parsed as
         * an integer channel id and replaced by 1022 if it is not numeric.
         */
        val channelInfo = NamedValue(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 215),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 62)
        )
        /**
         * Shared by every instance and keyed by keyword. Lists are held only weakly, so an entry
         * can read back as null once nothing else references the list. It is a plain HashMap with
         * no locking.
         */
        private val newsCache: HashMap<String, WeakReference<List<MediaEntry>>> = HashMap()

        /**
         * Kotlin runs companion initializers in source order, so this runs after channelInfo and
         * newsCache are set; its return value is discarded.
         */
        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 135)
        }
    }

    /**
     * These SDK-wide flags are set before any request can be built, because getNewsPage is only
     * reachable through a constructed instance.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Makes no network call and returns a fixed list chosen by type: eight entries for 2, twelve
     * for 0, and an empty list for any other value.
     */
    override suspend fun getHotNews(type: Int): Result2<List<NamedValue>> {
        val lst = mutableListOf<NamedValue>()
        // There is no else branch, so an unknown type leaves lst empty but is still reported with
        // status 0.
        when (type) {
            2 -> {
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 166),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 151)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 38),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 85)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 1)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 249),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 176)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 220),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 234)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 24),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 209)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 128),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 36)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 142),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 87)
                    )
                )
            }

            0 -> {
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 175),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 107)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 124),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 222)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 71),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 86)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 111)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 44),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 89)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 104),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 101)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 123),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 209)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 109),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 15)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 216),
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 79)
                    )
                )
                lst.add(
                    NamedValue(
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 118),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 113)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 137),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 216)
                    )
                )
                lst.add(
                    NamedValue(
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 110),
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 225)
                    )
                )
            }
        }
        // Status 0 here, unlike the 1 that every failure branch of getNewsPage returns.
        return Result2(0, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 72), lst)
    }

    /**
     * Reads the cache only. It returns null when the registry is disabled, when nothing was saved
     * under the keyword, or when the saved list has been garbage collected.
     */
    override suspend fun searchNews(keyword: String): List<MediaEntry>? {
        if (!FragmentRegistry.instance.isEnabled) {
            return null
        }
        return newsCache[keyword]?.get()
    }

    override suspend fun getNewsPage(keyword: String, page: Int): Result2<List<MediaEntry>> {
        return withContext(Dispatchers.IO) {
            var result: Result2<List<MediaEntry>>? = null
            // The navigation entry picks the path. With no entry, or an entry whose scheme type is
            // not 1, or an empty authority, the result is a status-1 failure. Only a type-1 entry
            // with a non-empty authority reaches the SDK.
            val fragment = FragmentRegistry.instance.getCurrentNavigation()
            if (fragment == null) {
                result = Result2(1, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 145))
            } else if (fragment.isSchemeType(1)) {
                // The authority string is passed to NativeCPUManager as its identifier.
                val idString = fragment.authority
                if (idString.isNotEmpty()) {
                    // The keyword is treated as a channel id: "1001" gives 1001, while "" or "abc"
                    // gives 1022.
                    val cid = keyword.toIntOrNull() ?: 1022
                    // The coroutine stays suspended until the SDK callbacks, routed through
                    // CpuAdListener and ResumeConsumer, resume cont with the result.
                    result = suspendCoroutine<Result2<List<MediaEntry>>> { cont ->
                        val cpuAdLoader = NativeCPUManager(
                            AppContext.context,
                            idString,
                            CpuAdListener(ResumeConsumer<Any>(cont))
                        )

                        val adRequestBuilder = CPUAdRequest.Builder()
                        adRequestBuilder.setDownloadAppConfirmPolicy(1)

                        // If this stored value is non-empty it is sent as the custom user id as
                        // is.
                        val esc = PrefsStore.getString2(
                            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 165)
                        )
                        // custom_user_id: generated once from a random UUID, then reused
                        val uesc = if (esc.isEmpty()) {
                            val os = UUID.randomUUID().toString()
                            // Takes the random UUID text, removes a fixed substring, and keeps the
                            // first 16 characters of what remains as the id.
                            val dss = os.replace(
                                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228), ""
                            ).substring(0, 16)
                            PrefsStore.put(
                                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 226),
                                dss
                            )
                            dss
                        } else {
                            esc
                        }

                        adRequestBuilder.setCustomUserId(uesc)
                        // Mapping: level 1 gives LARGE and level 2 gives EXTRA_LARGE. Every other
                        // level, including 0 or a negative value, gives REGULAR.
                        when (FontSettings.getInstance().fontSizeLevel) {
                            1 -> {
                                adRequestBuilder.setLpFontSize(CpuLpFontSize.LARGE)
                            }

                            2 -> {
                                adRequestBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                            }

                            else -> {
                                adRequestBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
                            }
                        }
                        // The request parameters and the timeout are set before loadAd is called,
                        // so the outgoing request carries them.
                        cpuAdLoader.setRequestParameter(adRequestBuilder.build())
                        // 10 * 1000 = 10000 ms, a ten-second request timeout.
                        cpuAdLoader.setRequestTimeoutMillis(10 * 1000)
                        // Sent last, once the listener, parameters and timeout are set. The page
                        // number is passed through unchanged and cid comes from the keyword.
                        cpuAdLoader.loadAd(page, cid, true)
                    }
                } else {
                    result = Result2(1, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 38))
                }
            } else {
                result = Result2(
                    1,
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 10)
                )
            }
            // If result is still null at this point, the elvis operator returns a status-1 Result2
            // instead, so the method never returns null.
            return@withContext result
                ?: Result2(
                    1,
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 230)
                )
        }
    }

    /**
     * Returns false and stores nothing when the registry is disabled or data is null. Otherwise it
     * replaces any earlier entry for the keyword. Because the cache holds a weak reference, the
     * caller must keep its own reference for searchNews to keep finding the list.
     */
    override suspend fun saveNewsList(keyword: String, data: List<MediaEntry>?): Boolean {
        if (!FragmentRegistry.instance.isEnabled || data == null) {
            return false
        }
        newsCache[keyword] = WeakReference(data)
        return true
    }

    /**
     * Banners share the news pipeline: the channelInfo key becomes the keyword and so decides the
     * channel id, and page is forwarded unchanged.
     */
    override suspend fun getBanners(page: Int): Result2<List<MediaEntry>> {
        return getNewsPage(channelInfo.key, page)
    }
}

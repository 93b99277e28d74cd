/*
 * Describes one flow as a source, a style, an optional label and ordered path entries, and answers
 * lookups by path name or by 1-based step number. The lookup map, the ordered name list and the
 * combined key are built lazily by parser(), which every public reader calls first. parser fills
 * the map only while it is empty and the key only while it is blank, so later calls reuse them.
 * Equality and hashing go through that key, so instances with the same fields and path order are
 * equal. The derived fields are transient and are reset after deserialization so that the next
 * read rebuilds them.
 */
package com.tz.gg.appproxy.config.bean

import app.crypto.codec.XorBase64Decoder
import java.io.ObjectInputStream
import java.io.Serializable

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") : Serializable {

    /**
     * Maps each path name to its entry; a later entry with the same name replaces an earlier one
     * here, while pathNames keeps both.
     */
    @Transient
    private var pathHash = mapOf<String, PathAd>()

    /**
     * 由 from、style、senseParams 與 paths 組合出的 Key，於 parser 中產生
     */
    @Transient
    private var cachedFlowKey = ""

    /**
     * Built on first access: from, style and label are joined, then '/' is added, then the joined
     * paths; it is never rebuilt once it is non-empty.
     */
    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    /**
     * 以 flowKey 組成的參數
     */
    val param: Map<String, String>
        get() = mapOf(XorBase64Decoder.decode(byteArrayOf(), 163) to flowKey)

    /**
     * Path names in entry order, so index i holds step i+1, with duplicates and empty names kept.
     */
    @Transient
    private var pathNames = mutableListOf<String>()

    /**
     * 是否包含路徑
     *
     * @param pathName 路徑名稱
     */
    fun containsPath(pathName: String): Boolean {
        parser()
        // An empty name always reports false, even though empty entries are stored under the empty
        // key.
        return if (pathName.isEmpty().not()) {
            pathHash.containsKey(pathName)
        } else false
    }

    /**
     * 以數據段ID判定是否包含路徑
     *
     * @param step 數據段ID
     */
    fun containsStep(step: Int): Boolean {
        // An out-of-range step gives "", which containsPath treats as absent.
        return containsPath(getStepPath(step))
    }

    private fun parser() {
        // With no paths, the map stays empty and this check runs again on every call, but the loop
        // has nothing to do.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val hash = HashMap<String, PathAd>()
            pathNames.clear()
            for (path in paths) {
                val pathAd = if (!path.isNullOrEmpty()) {
                    // The first part becomes the path name and the second the ad name; any further
                    // parts are dropped.
                    val pathAds = path.split(*emptyArray<String>())
                    when {
                        pathAds.isEmpty() -> PathAd("", "")
                        pathAds.size == 1 -> PathAd(pathAds[0], "")
                        pathAds.size > 1 -> PathAd(pathAds[0], pathAds[1])
                        else -> PathAd("", "")
                    }
                } else {
                    PathAd("", "")
                }

                hash[pathAd.pathName] = pathAd
                pathNames.add(pathAd.pathName)
            }
            pathHash = hash
        }

        if (cachedFlowKey.isNullOrEmpty()) {
            // A whitespace-only senseParams gives the same key as an empty one.
            val adLabel = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            val pathsStr = paths.joinToString(XorBase64Decoder.decode(byteArrayOf(), 82)) { it }

            cachedFlowKey = arrayOf(from, style, adLabel).joinToString(XorBase64Decoder.decode(byteArrayOf(), 40)) { it } + '/' + pathsStr
        }
    }

    /**
     * 以 flowKey 比對是否相同
     *
     * @param other Object
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FlowPath

        parser()
        other.parser()

        return flowKey == other.flowKey
    }

    /**
     * 同 [equals]
     */
    override fun hashCode(): Int {
        parser()
        // Derived only from flowKey, so instances that are equal under equals always get the same
        // hash.
        return flowKey.hashCode() * 31
    }

    class PathAd(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is PathAd) return false

            return pathName == other.pathName && adName == other.adName
        }

        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            return StringBuilder()
                    .append(XorBase64Decoder.decode(byteArrayOf(), 175))
                    .append(pathName)
                    .append(XorBase64Decoder.decode(byteArrayOf(), 37))
                    .append(adName)
                    .append(XorBase64Decoder.decode(byteArrayOf(), 232)).toString()
        }
    }

    /** The transient fields come back null from a stream: they start empty, as in a new path. */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        pathHash = mapOf()
        cachedFlowKey = ""
        pathNames = mutableListOf()
    }

    fun getPathAdName(pathName: String): String {
        parser()
        return if (pathName.isEmpty().not()) {
            // An unknown name returns "", the same as a known path with no ad part.
            pathHash[pathName]?.adName ?: ""
        } else ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: step 1 reads pathNames[0], while step 0, negative steps and steps
        // past the size return "".
        val stepIdx = step - 1
        return if (stepIdx in 0 until pathNames.size) {
            pathNames[stepIdx]
        } else ""
    }
}

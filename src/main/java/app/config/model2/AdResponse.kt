/*
 * Holds one configuration record whose fields are bound to short keys by FieldKey annotations and
 * start out as an empty string, null, or a string from XorBase64Decoder or StringDecryptorHelper.
 * Numeric settings are read through delegate properties, each pairing a Callable that parses one
 * raw string field with a default. Holder delegates take their default from BaseViewHolder2, which
 * parses sdkType, while the Int delegates and platformNumber pass DefaultIntValue(50) or
 * DefaultLongValue(120L) to FallbackDelegate directly. Plain getters expose raw fields, the
 * isXMatched methods compare fields with fixed strings, and NewsTextHolder is the element type of
 * every rule list.
 */
package app.config.model2

import app.common.delegate.FallbackDelegate
import app.crypto.builder.StringBuilderDecryptor
import app.crypto.codec.StringDecryptorHelper
import app.json.annotation.JsonKey
import app.crypto.codec.XorBase64Decoder
import java.util.concurrent.Callable

class AdResponse {
    /**
     * Read in two ways: BaseViewHolder2 parses it as a Long and falls back to 60, while
     * getTtlValue parses it as an Int and falls back to 0, so "5000000000" gives 5000000000 in one
     * and 0 in the other.
     */
    @FieldKey("e")
    private var sdkType: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 70)

    @FieldKey("f")
    private var appId: String = ""

    @FieldKey("g")
    private var appKey: String = ""

    @FieldKey("h")
    private var hostRules: List<NewsTextHolder>? = null

    @FieldKey("i")
    private var urlRules: List<NewsTextHolder>? = null

    @FieldKey("j")
    private var timeRules: List<NewsTextHolder>? = null

    /**
     * Raw text behind platformNumber, and through it fetchInterval.
     */
    @FieldKey("k")
    private var platform: String? = XorBase64Decoder.decode(byteArrayOf(), 99)

    @FieldKey("l")
    private var redirectRules: List<NewsTextHolder>? = null

    @FieldKey("m")
    private var cleanRules: List<NewsTextHolder>? = null

    @FieldKey("n")
    private var ipRules: List<NewsTextHolder>? = null

    @FieldKey("o")
    private var extraText: String? = null

    @FieldKey("p")
    private var cdnHost: String? = null

    @FieldKey("q")
    private var urlPrefix: String? = null

    @FieldKey("r")
    private var proxyHost: String? = null

    /**
     * Raw text behind pathNumber, read through getPathValue.
     */
    @FieldKey("s")
    private var path: String? = XorBase64Decoder.decode(byteArrayOf(), 94)

    /**
     * Raw text behind tokenKeyNumber.
     */
    @FieldKey("t")
    private var tokenKey: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 80)

    /**
     * Raw text behind backupHostNumber.
     */
    @FieldKey("u")
    private var backupHost: String? = XorBase64Decoder.decode(byteArrayOf(), 73)

    /**
     * Raw text behind domainRulesNumber; keyword, redirectEnabled and tokenSalt feed the other
     * three Int delegates the same way.
     */
    @FieldKey("v")
    private var domainRules: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 130)

    @FieldKey("w")
    private var redirectEnabled: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 33)

    @FieldKey("x")
    private var keyword: String? = XorBase64Decoder.decode(byteArrayOf(), 118)

    @FieldKey("y")
    private var ipFallback: String = XorBase64Decoder.decode(byteArrayOf(), 78)

    @FieldKey("z")
    private var regionCode: String = StringDecryptorHelper.decrypt(byteArrayOf(), 81)

    @FieldKey("a1")
    private var versionTag: String = StringDecryptorHelper.decrypt(byteArrayOf(), 41)

    @FieldKey("b1")
    private var fallbackUrl: String = XorBase64Decoder.decode(byteArrayOf(), 104)

    @FieldKey("c1")
    private var debugEnabled: String = ""

    /**
     * Kept as text and also read as a number by getAgentNameInt.
     */
    @FieldKey("d1")
    private var agentName: String = XorBase64Decoder.decode(byteArrayOf(), 239)

    @FieldKey("e1")
    private var verboseEnabled: String = StringDecryptorHelper.decrypt(byteArrayOf(), 66)

    @FieldKey("f1")
    private var sourceTag: String = XorBase64Decoder.decode(byteArrayOf(), 37)

    @FieldKey("g1")
    private var hostSuffix: String = ""

    @FieldKey("h1")
    private var localeKey: String = XorBase64Decoder.decode(byteArrayOf(), 243)

    @FieldKey("i1")
    private var hostSuffixRule: String = StringDecryptorHelper.decrypt(byteArrayOf(), 19)

    @FieldKey("j1")
    private var cachedEnabled: String = XorBase64Decoder.decode(byteArrayOf(), 98)

    /**
     * Raw text behind cacheKeyNumber, which reads it through getTimeoutValue rather than a getter
     * named after the field.
     */
    @FieldKey("a2")
    private var cacheKey: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 48)

    @FieldKey("b2")
    private var tokenSalt: String? = XorBase64Decoder.decode(byteArrayOf(), 39)

    @FieldKey("c2")
    private var userAgent: String = XorBase64Decoder.decode(byteArrayOf(), 148)

    @FieldKey("d2")
    private var secureEnabled: String = XorBase64Decoder.decode(byteArrayOf(), 195)

    @FieldKey("e2")
    private var prefixRule: String = StringDecryptorHelper.decrypt(byteArrayOf(), 164)

    @FieldKey("f2")
    private var extraRules: List<NewsTextHolder>? = null

    @FieldKey("a3")
    private var altPath: String = StringDecryptorHelper.decrypt(byteArrayOf(), 47)

    @FieldKey("g2")
    private var timeoutText: String = XorBase64Decoder.decode(byteArrayOf(), 166)

    @FieldKey("a4")
    private var localeKey2: String = StringDecryptorHelper.decrypt(byteArrayOf(), 203)

    @FieldKey("a5")
    private var channel: String = XorBase64Decoder.decode(byteArrayOf(), 221)

    @FieldKey("a6")
    private var serverName: String = XorBase64Decoder.decode(byteArrayOf(), 137)

    @FieldKey("a7")
    private var portRule: String = StringDecryptorHelper.decrypt(byteArrayOf(), 64)

    @FieldKey("a8")
    private var fileSuffix: String = XorBase64Decoder.decode(byteArrayOf(), 41)

    @FieldKey("a9")
    private var clientId: String = StringDecryptorHelper.decrypt(byteArrayOf(), 18)
    /**
     * The anonymous Callable reads the enclosing instance's path each time the delegate calls it.
     * It returns null for null, empty, or text equal to the fixed string from XorBase64Decoder;
     * otherwise toLongOrNull, so "300" gives 300 and "5m" gives null.
     */
    @delegate:Transient
    val pathNumber: Long by Holder(
        object : Callable<Long?> {
            override fun call(): Long? {
                val pathValue = getPathValue()
                if (pathValue.isNullOrEmpty() || pathValue == XorBase64Decoder.decode(byteArrayOf(), 210)) {
                    return null
                }
                return pathValue.toLongOrNull()
            }
        })
    /**
     * Same parse as pathNumber, applied to tokenKey with its own fixed comparison string.
     */
    @delegate:Transient
    val tokenKeyNumber: Long by Holder(
        object : Callable<Long?> {
            override fun call(): Long? {
                val tokenKeyValue = getTokenKey()
                if (tokenKeyValue.isNullOrEmpty() || tokenKeyValue == StringDecryptorHelper.decrypt(byteArrayOf(), 86)) {
                    return null
                }
                return tokenKeyValue.toLongOrNull()
            }
        })
    /**
     * Same parse as pathNumber, applied to backupHost.
     */
    @delegate:Transient
    val backupHostNumber: Long by Holder(
        object : Callable<Long?> {
            override fun call(): Long? {
                val backupHostValue = getBackupHost()
                if (backupHostValue.isNullOrEmpty() || backupHostValue == XorBase64Decoder.decode(byteArrayOf(), 191)) {
                    return null
                }
                return backupHostValue.toLongOrNull()
            }
        })
    /**
     * Same parse as pathNumber, but the value comes from getTimeoutValue, which returns the
     * cacheKey field.
     */
    @delegate:Transient
    val cacheKeyNumber: Long by Holder(
        object : Callable<Long?> {
            override fun call(): Long? {
                val cacheKeyValue = getTimeoutValue()
                if (cacheKeyValue.isNullOrEmpty() || cacheKeyValue == StringDecryptorHelper.decrypt(byteArrayOf(), 9)) {
                    return null
                }
                return cacheKeyValue.toLongOrNull()
            }
        })
    /**
     * Paired with EmptyLongFallbackA, whose call returns null every time.
     */
    @delegate:Transient
    val emptyFallbackA: Long by Holder(EmptyLongFallbackA())
    @delegate:Transient
    val emptyFallbackB: Long by Holder(EmptyLongFallbackB())
    @delegate:Transient
    val emptyFallbackC: Long by Holder(EmptyLongFallbackC())
    /**
     * DefaultIntValue(50) is the delegate's first argument. The Callable returns null for empty
     * text, floors any number at 1 and returns null for non-numbers: "0" gives 1, "-3" gives 1,
     * "20" gives 20, "abc" gives null.
     */
    @delegate:Transient
    val domainRulesNumber: Int by FallbackDelegate<Int>(DefaultIntValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val domainRulesValue = getDomainRules()
            if (domainRulesValue.isNullOrEmpty()) {
                return null
            }
            return domainRulesValue.toIntOrNull()?.coerceAtLeast(1)
        }
    })
    /**
     * Same parse as domainRulesNumber, reading keyword.
     */
    @delegate:Transient
    var keywordNumber: Int by FallbackDelegate<Int>(DefaultIntValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val keywordValue = getKeyword()
            if (keywordValue.isNullOrEmpty()) {
                return null
            }
            return keywordValue.toIntOrNull()?.coerceAtLeast(1)
        }
    })
    /**
     * Same parse as domainRulesNumber, reading redirectEnabled.
     */
    @delegate:Transient
    var redirectEnabledNumber: Int by FallbackDelegate<Int>(DefaultIntValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val redirectEnabledValue = getRedirectEnabled()
            if (redirectEnabledValue.isNullOrEmpty()) {
                return null
            }
            return redirectEnabledValue.toIntOrNull()?.coerceAtLeast(1)
        }
    })
    /**
     * Same parse as domainRulesNumber, reading tokenSalt.
     */
    @delegate:Transient
    var tokenSaltNumber: Int by FallbackDelegate<Int>(DefaultIntValue(50), object : Callable<Int?> {
        override fun call(): Int? {
            val tokenSaltValue = getTokenSalt()
            if (tokenSaltValue.isNullOrEmpty()) {
                return null
            }
            return tokenSaltValue.toIntOrNull()?.coerceAtLeast(1)
        }
    })
    /**
     * Minus one marks "not computed yet" for getTtlValue; the field is transient, so serializers
     * that honour that modifier skip it.
     */
    @Transient
    var ttlCache: Long = -1

    // The fetch throttle's windows and interval in seconds (AdsConfigFetcher; defaults 60, 60 and 120)
    val ttl: Long get() = pathNumber
    val fallbackTtl: Long get() = tokenKeyNumber
    /**
     * The getter reads platformNumber when it is called, so declaring it above the delegate has no
     * effect once construction is complete.
     */
    val fetchInterval: Long get() = platformNumber
    /**
     * Long counterpart of the Int delegates, with DefaultLongValue(120L) as the first argument and
     * a floor of 1: "0" gives 1, "90" gives 90, "abc" gives null.
     */
    @delegate:Transient
    val platformNumber: Long by FallbackDelegate<Long>(DefaultLongValue(120L), object : Callable<Long?> {
        override fun call(): Long? {
            val platformValue = getPlatform()
            if (platformValue.isNullOrEmpty()) {
                return null
            }
            return platformValue.toLongOrNull()?.coerceAtLeast(1L)
        }
    })

    /**
     * The receiver is the empty literal, so isNotEmpty fails, the comparison is never evaluated,
     * takeIf yields null and call returns null every time.
     */
    class EmptyLongFallbackA : Callable<Long?> {
        override fun call(): Long? {
            val value = "".takeIf { it.isNotEmpty() && it != XorBase64Decoder.decode(byteArrayOf(-122), 182) }
            return value?.let { it.toLongOrNull() }
        }
    }

    /**
     * Same shape as EmptyLongFallbackA, so call also returns null every time.
     */
    class EmptyLongFallbackB : Callable<Long?> {
        override fun call(): Long? {
            val value = "".takeIf { it.isNotEmpty() && it != XorBase64Decoder.decode(byteArrayOf(14), 62) }
            return value?.let { it.toLongOrNull() }
        }
    }

    /**
     * Same shape as EmptyLongFallbackA, with a StringDecryptorHelper string in the skipped
     * comparison, so call returns null every time.
     */
    class EmptyLongFallbackC : Callable<Long?> {
        override fun call(): Long? {
            val value = "".takeIf { it.isNotEmpty() && it != StringDecryptorHelper.decrypt(byteArrayOf(), 29) }
            return value?.let { it.toLongOrNull() }
        }
    }

    // Parses sdkType (or a built-in default when empty) as a number, else 60.
    inner class BaseViewHolder2: Callable<Long> {
        /**
         * The built-in string is used only when sdkType is null or empty. A non-empty but
         * non-numeric sdkType goes straight to 60: "45" gives 45, and "4.5" gives 60 without
         * trying the built-in string.
         */
        override fun call(): Long {
            return (getSdkType()?.takeIf { it.isNotEmpty() } ?: XorBase64Decoder.decode(byteArrayOf(), 52)).toLongOrNull() ?: 60L
        }
    }

    // Long delegate whose default value comes from BaseViewHolder2.
    inner class Holder(callable: Callable<Long?>) : FallbackDelegate<Long>(BaseViewHolder2(), callable)

    fun getSdkType(): String? {
        return sdkType
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getHostRules(): List<NewsTextHolder>? {
        return hostRules
    }

    fun getUrlRules(): List<NewsTextHolder>? {
        return urlRules
    }

    fun getTimeRules(): List<NewsTextHolder>? {
        return timeRules
    }

    fun getPlatform(): String? {
        return platform
    }

    fun getRedirectRules(): List<NewsTextHolder>? {
        return redirectRules
    }

    fun getCleanRules(): List<NewsTextHolder>? {
        return cleanRules
    }

    fun getIpRules(): List<NewsTextHolder>? {
        return ipRules
    }

    fun getExtraText(): String? {
        return extraText
    }

    fun getCdnHost(): String? {
        return cdnHost
    }

    fun getUrlPrefix(): String? {
        return urlPrefix
    }

    fun getProxyHost(): String? {
        return proxyHost
    }

    fun getTokenKey(): String? {
        return tokenKey
    }

    fun getBackupHost(): String? {
        return backupHost
    }

    fun getDomainRules(): String? {
        return domainRules
    }

    fun getRedirectEnabled(): String? {
        return redirectEnabled
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun getVersionTag(): String {
        return versionTag
    }

    fun getFallbackUrl(): String {
        return fallbackUrl
    }

    fun getDebugValue(): String {
        return debugEnabled
    }

    fun getAgentName(): String {
        return agentName
    }

    /**
     * Falls back to 3 when agentName is not an Int: "7" gives 7, "" gives 3.
     */
    fun getAgentNameInt(): Int {
        return agentName.toIntOrNull() ?: 3
    }

    fun getVerboseEnabled(): String {
        return verboseEnabled
    }

    /**
     * Same fallback of 3 as getAgentNameInt, applied to verboseEnabled.
     */
    fun getVerboseEnabledInt(): Int {
        return verboseEnabled.toIntOrNull() ?: 3
    }

    fun getSourceTag(): String {
        return sourceTag
    }

    fun getHostSuffix(): String {
        return hostSuffix
    }

    fun getHostSuffixRule(): String {
        return hostSuffixRule
    }

    fun getCachedEnabled(): String {
        return cachedEnabled
    }

    fun getTokenSalt(): String? {
        return tokenSalt
    }

    fun getPrefixRule(): String {
        return prefixRule
    }

    fun getExtraRules(): List<NewsTextHolder>? {
        return extraRules
    }

    fun getAltPath(): String {
        return altPath
    }

    fun getLocaleKey2(): String {
        return localeKey2
    }

    fun getChannelName(): String {
        return channel
    }

    fun getServerName(): String {
        return serverName
    }

    fun getPortRule(): String {
        return portRule
    }

    fun getFileSuffix(): String {
        return fileSuffix
    }

    fun getClientId(): String {
        return clientId
    }

    /**
     * Exact, case-sensitive equality with a fixed string; the other isXMatched methods below
     * follow the same pattern on their own fields.
     */
    fun isHostSuffixRuleMatched(): Boolean {
        return hostSuffixRule == XorBase64Decoder.decode(byteArrayOf(), 168)
    }

    fun isTimeoutTextMatched(): Boolean {
        return timeoutText == XorBase64Decoder.decode(byteArrayOf(), 31)
    }

    fun isCachedEnabledMatched(): Boolean {
        return cachedEnabled == XorBase64Decoder.decode(byteArrayOf(), 59)
    }

    fun isRegionCodeMatched(): Boolean {
        return regionCode == StringDecryptorHelper.decrypt(byteArrayOf(), 29)
    }

    fun isVersionTagMatched(): Boolean {
        return versionTag == XorBase64Decoder.decode(byteArrayOf(), 88)
    }

    fun isIpFallbackMatched(): Boolean {
        return ipFallback == XorBase64Decoder.decode(byteArrayOf(), 58)
    }

    fun isSourceTagMatched(): Boolean {
        return sourceTag == XorBase64Decoder.decode(byteArrayOf(), 83)
    }

    fun getPathValue(): String? {
        return path
    }

    /**
     * Returns the cacheKey field; cacheKeyNumber depends on this pairing.
     */
    fun getTimeoutValue(): String? {
        return cacheKey
    }

    fun getLocale(): String {
        return localeKey
    }

    /**
     * Returns userAgent, whereas the channel field is returned by getChannelName.
     */
    fun getChannel(): String {
        return userAgent
    }

    /**
     * Returns secureEnabled, whereas getCdnHost returns the cdnHost field.
     */
    fun getCdnHostValue(): String {
        return secureEnabled
    }

    // Parsed once from sdkType and cached in ttlCache; 0 when not a number.
    fun getTtlValue(): Long {
        // Computed on the first call only, so later changes to sdkType are not seen. If sdkType is
        // "-1", the stored value equals the marker and parsing repeats on every call. Values
        // beyond the Int range, such as "3000000000", give 0.
        if (ttlCache == -1L) {
            val ttlString: String? = this.sdkType
            val value = ttlString?.toIntOrNull()
            ttlCache = value?.toLong()?:0
        }
        return ttlCache
    }

    /**
     * One entry of the rule lists. Fields use either FieldKey or JsonKey bindings, and close
     * starts from a StringDecryptorHelper string rather than null.
     */
    class NewsTextHolder {
        @JsonKey("path")
        private var path: List<String>? = null

        @FieldKey("k1")
        private var text: String = ""

        @FieldKey("l1")
        private var order: String = ""

        @JsonKey("outNewsSw")
        private var outNewsSwitch: String = ""

        @FieldKey("m1")
        private var extra: String = ""

        @JsonKey("close")
        private var close: String? = StringDecryptorHelper.decrypt(byteArrayOf(), 111)

        /**
         * Minus one means "not parsed yet or not a number"; see getOrderValue.
         */
        @Transient
        var orderCache: Int = -1

        /**
         * False for null or empty close; otherwise an exact comparison with a fixed string.
         */
        fun isCloseMatched(): Boolean {
            val closeValue = close
            return !closeValue.isNullOrEmpty() && closeValue == StringDecryptorHelper.decrypt(byteArrayOf(), 142)
        }

        fun setClose(close: String?) {
            this.close = close
        }

        fun getPath(): List<String>? {
            return path
        }

        /**
         * The copy shares the same path list instance, so changing that list through either object
         * is visible in both. orderCache is filled through getOrderValue, so the copy carries the
         * parsed order.
         */
        fun copy(): NewsTextHolder {
            val copy = NewsTextHolder()
            copy.text = text
            copy.order = order
            copy.outNewsSwitch = outNewsSwitch
            copy.path = path
            copy.extra = extra
            copy.close = close
            copy.orderCache = getOrderValue()
            return copy
        }

        fun setText(text: String) {
            this.text = text
        }

        fun getClose(): String? {
            return close
        }

        fun getText(): String {
            return text
        }

        /**
         * Does not reset orderCache, so after getOrderValue has stored a number, the old value
         * keeps being returned.
         */
        fun setOrder(order: String) {
            this.order = order
        }

        fun getOutNewsSwitch(): String {
            return outNewsSwitch
        }

        fun getOrder(): String {
            return order
        }

        // Parsed once from order; stays -1 while it is not a number.
        fun getOrderValue(): Int {
            // Only a successful parse is stored. For "12", the first call stores 12 and later
            // calls skip parsing. For "x" or "-1", the cache stays at -1 and parsing repeats on
            // each call.
            if (orderCache == -1) {
                val number = order.toIntOrNull()
                if (number != null) {
                    orderCache = number
                }
            }
            return orderCache
        }

        override fun toString(): String {
            // Appends text, order and path, with path in the List's bracketed form, between fixed
            // label strings. StringBuilderDecryptor.appendAndBuild then turns the builder into the
            // returned string.
            val builder = StringBuilder()
                .append(StringDecryptorHelper.decrypt(byteArrayOf(), 93)).append(text)
                .append(XorBase64Decoder.decode(byteArrayOf(), 232))
                .append(order)
                .append(XorBase64Decoder.decode(byteArrayOf(), 188)).append(path)
            return StringBuilderDecryptor.appendAndBuild(byteArrayOf(), 90, builder)
        }
    }

}

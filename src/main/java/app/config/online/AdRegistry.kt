/*
 * Keeps the current online config (OnlineConfigData) in an observable holder, fetches new copies
 * through ApiClient.service().fetchConfig and stores the parsed body through storeSession. Each
 * store also records the time, notifies observers when the config has a news part, and saves the
 * JSON back through saveConfig. requestSession does a one-off fetch that keeps an existing config.
 * update decides from the envelope's timestamp and the local state whether to hand off to
 * launchSessionRefresh. A separate Retrofit service, built lazily on first use, serves
 * activeReport only.
 */
package app.config.online

import app.net.intercept.ResponseDecryptInterceptor
import app.config.model2.AnnotatedFieldNamer
import app.core.infra.http.NetFactory
import app.core.infra.log.Logger
import app.core.remote.api.ApiClient
import app.crypto.codec.StringDecryptorHelper
import com.google.gson.Gson
import common.state.ObservableValue
import common.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import toolkit.core.json.Introspector
import java.util.concurrent.TimeUnit

/**
 * 客户端在线配置管理器
 * 负责从服务器拉取并缓存在线配置
 */
object AdRegistry {

    /**
     * The system property "server.url" takes precedence. Otherwise a byte array is decoded on
     * every access, since this is a getter and not a cached value.
     */
    private val baseUrl: String get() = System.getProperty("server.url") ?: run {
        // 解码服务器地址
        val bs = byteArrayOf()
        // The loop walks backwards so that each byte is XORed with a predecessor that has not yet
        // been changed.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (108 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    /**
     * This is the shared fallback. It is the holder's initial value and what getSession returns
     * when nothing is stored.
     */
    val emptySession = OnlineConfigData()

    /** The session manager (the online config) itself, as its callers reach it. */
    val instance: AdRegistry get() = this

    /**
     * 45 minutes is 2,700,000 ms. The value is computed once, on first use in update.
     */
    private val sessionRefreshIntervalMs = lazy { TimeUnit.MINUTES.toMillis(45L) }

    /**
     * Reading this forces the lazy Retrofit build below.
     */
    private val apiService get() = configApiHolder.value

    /**
     * The decrypting interceptor is added after the factory's own interceptors, so response bodies
     * pass through it before Gson sees them. Rx calls subscribe on the io scheduler.
     */
    val configApiHolder = lazy {
        val httpClient = NetFactory.createClient(true, true)
            .newBuilder()
            .addInterceptor(ResponseDecryptInterceptor())
            .build()
        
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotatedFieldNamer())
            .create()
        
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ConfigApi::class.java)
    }

    private val sessionRef: ObservableValue<OnlineConfigData> = ObservableValue(emptySession)

    /**
     * This is set only by non-forced update calls. While it is not disposed, further non-forced
     * calls return early.
     */
    var activeJob: Disposable? = null

    /**
     * This has no value until the first storeSession call. After that it holds the wall-clock ms
     * of the latest store.
     */
    val lastUpdateTime = ObservableValue<Long>()

    /** Each stored config that carries a news part, for the observers of its updates (the splash layer's news source). */
    val updates = androidx.lifecycle.MutableLiveData<OnlineConfigData>()

    init {
        StringDecryptorHelper.decrypt(byteArrayOf(), 143)
    }

    @Synchronized
    fun storeSession(session: OnlineConfigData) {
        // The session is set first so that observers of lastUpdateTime and updates already see the
        // new session through getSession.
        sessionRef.set(session)
        lastUpdateTime.set(System.currentTimeMillis())
        // postValue is safe from any thread. Configs without msgCfg are stored but not posted.
        if (session.msgCfg != null) updates.postValue(session)
        // This persists the config as JSON. It uses a second clock read, which can differ from
        // lastUpdateTime by a few ms.
        ApiClient.service().saveConfig(StringDecryptorHelper.decrypt(byteArrayOf(), 7), Introspector.toJson(session), System.currentTimeMillis())
    }

    @Synchronized
    fun getSession(): OnlineConfigData {
        // This never returns null; missing data falls back to emptySession.
        return sessionRef.get() ?: emptySession
    }

    @Synchronized
    fun getSessionValues(): Map<String, String>? {
        // This is null when the stored config has no params map.
        return sessionRef.get()?.params
    }

    /**
     * 启动在线配置拉取会话。
     */
    fun requestSession() {
        val logger = newRequest()
        logger.info(StringDecoder.decode(byteArrayOf(), 117))

        val observable = ApiClient.service()
            .fetchConfig(StringDecryptorHelper.decrypt(byteArrayOf(), 7))
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onError = { exception ->
                newRequest().error(exception, StringDecoder.decode(byteArrayOf(), 105))
            },
            onComplete = { newRequest().warn(StringDecryptorHelper.decrypt(byteArrayOf(), 145)) },
            onNext = { envelope ->
                val currentSession = getSession()
                if (currentSession != null && currentSession.hasConfig()) {
                    val sessionLogger = newRequest()
                    val bs = byteArrayOf()
                    if (bs.isNotEmpty()) for (i in 32 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (248 xor bs[0].toInt()).toByte()
                    sessionLogger.warn(String(bs, Charsets.UTF_8))
                } else {
                    val onlineConfig = Introspector.fromJson(
                        envelope.body, OnlineConfigData::class.java
                    )
                    if (onlineConfig != null && onlineConfig.hasConfig()) {
                        // The store runs in a coroutine queued on the main thread, so getSession
                        // may still return the old value right after this line.
                        GlobalScope.launch(Dispatchers.Main) { storeSession(onlineConfig) }
                        newRequest().info(
                            StringDecryptorHelper.decrypt(byteArrayOf(), 127)
                        )
                    } else {
                        newRequest().warn(StringDecryptorHelper.decrypt(byteArrayOf(), 129))
                    }
                }
            }
        )
    }

    /**
     * 带后台自动刷新的会话管理
     * @param force 强制立即重新拉取
     */
    fun update(force: Boolean) {
        // A non-disposed job means a non-forced fetch is still running. Only force proceeds past
        // this check.
        if (activeJob?.isDisposed() == false) {
            val logger = newRequest()
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) for (i in 10 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 29).toByte()
            logger.info(String(bs, Charsets.UTF_8))
            if (!force) {
                return
            }
        }

        // Forcing cancels the running fetch. It then skips the check call and refreshes directly,
        // so activeJob stays null afterwards.
        if (force) {
            activeJob?.dispose()
            activeJob = null
        }

        if (force) {
            launchSessionRefresh()
        } else {
            val observable = ApiClient.service()
                .fetchConfig(StringDecryptorHelper.decrypt(byteArrayOf(), 0x2A))
                .observeOn(AndroidSchedulers.mainThread())

            // Errors are ignored. Completion always launches a refresh, in addition to any refresh
            // started from onNext.
            activeJob = observable.subscribeBy(
                onError = { },
                onComplete = { launchSessionRefresh() },
                onNext = { envelope ->
                    val ts = envelope.timestamp
                    val now = System.currentTimeMillis()
                    val isExpired = Math.abs(ts - now) >= sessionRefreshIntervalMs.value

                    var needsRefresh = isExpired
                    if (!needsRefresh) {
                        val currentSession = getSession()
                        // When a usable config is already stored, the code always refreshes. Only
                        // when none is stored does it try to use the envelope body directly.
                        if (currentSession == null || !currentSession.hasConfig()) {
                            val onlineConfig = Introspector.fromJson(
                                envelope.body, OnlineConfigData::class.java
                            )
                            if (onlineConfig != null && onlineConfig.hasConfig()) {
                                GlobalScope.launch(Dispatchers.Main) { storeSession(onlineConfig) }
                                val logger = newRequest()
                                val bs = byteArrayOf()
                                if (bs.isNotEmpty()) for (i in 24 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                if (bs.isNotEmpty()) bs[0] = (188 xor bs[0].toInt()).toByte()
                                logger.info(String(bs, Charsets.UTF_8))
                            } else {
                                // If the body cannot be parsed or holds no config, a refresh is
                                // done instead.
                                needsRefresh = true
                            }
                        } else {
                            needsRefresh = true
                        }
                    }

                    if (needsRefresh) {
                        launchSessionRefresh()
                    }
                }
            )
        }
    }

    /** Refreshes the config when it is stale. */
    fun refresh() = update(false)

    /** Fetches the config: the request's parameters are built and signed (configParamsLambda), then ConfigFetchLambda asks the server. */
    private fun launchSessionRefresh() {
        // This starts configParamsLambda in a coroutine on GlobalScope's default dispatcher and
        // returns at once.
        GlobalScope.launch { configParamsLambda() }
    }

    /**
     * Without this, the property getter would compile to getSession() and clash with the function
     * of the same name on the JVM.
     */
    @get:JvmName("currentSession")
    val session get() = getSession()

    /** Sends the active report to the config server's active endpoint. */
    fun activeReport(value: String): ApiResponse<ReportInfo> = apiService.getActiveInfo(value).blockingFirst()

    /**
     * Each call creates a fresh writer from Logger.forName. All logging in this object goes
     * through it.
     */
    fun newRequest(): Logger.LogWriter {
        return Logger.forName(StringDecryptorHelper.decrypt(byteArrayOf(), 122))
    }

    fun lookupValue(fieldKey: String): String {
        // A missing session, missing params or missing key each yield "".
        return getSessionValues()?.get(fieldKey) ?: ""
    }
}

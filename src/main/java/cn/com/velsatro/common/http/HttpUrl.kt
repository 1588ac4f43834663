package cn.com.velsatro.common.http

import cn.com.velsatro.bean.models.responsemodels.BaseUrlBean
import cn.com.velsatro.bean.models.responsemodels.BaseUrlData
import cn.com.velsatro.util.SPUtils
import com.blankj.utilcode.util.SPUtils as BlankjSPUtils
import com.google.gson.Gson

/**
 * Every host of the app. They start from the server named by the system property standin.server
 * and are replaced by what common/baseUrl answers (stored by MainViewModel).
 */
object HttpUrl {

    /**
     * trimEnd keeps the "$server/..." joins below free of a double slash.
     */
    private val server = System.getProperty("standin.server", "http://localhost:8765")!!.trimEnd('/')
    private val wsServer = "ws://" + server.substringAfter("://")

    @get:JvmName("official")
    val official = System.getProperty("standin.official", "false").toBoolean()

    fun getOfficial() = official

    val isH5Debug = !official

    val md5Salt: String = System.getProperty("standin.md5salt", "velsatro-stand-in")!!
    val AF_DEV_KEY = ""
    val tmxOrgId = ""
    val CAPTCHA_ID = ""
    val LIVE_SERVER_ID = "6"
    val DEMO_SERVER_ID = "5"
    val NO_LOGIN_SERVER_ID = "0"

    /** Lines offered by SwitchLineActivity in test builds; the chosen one is used after a restart. */
    val testNonTradesUrl = mutableListOf("$server/main/")

    /**
     * Only non-official builds read the stored line index. An index out of range, such as 3 with
     * one line, falls back to the first line.
     */
    var baseUrl = if (official) "$server/main/" else testNonTradesUrl.getOrElse(BlankjSPUtils.getInstance().getInt("switch_non_trade_index", 0)) { testNonTradesUrl[0] }
    var baseTradingUrl = "$server/trading/"
    var baseStTradingUrl = "$server/st/"

    @get:JvmName("baseHtmlUrl")
    var baseHtmlUrl = "$server/h5/"

    fun getBaseHtmlUrl() = baseHtmlUrl

    var webSocketUrl = "$wsServer/ws"
    var stWebSocketUrl = "$wsServer/stws"
    var baseSseMtsApiKey = ""
    var saServerUrl = "$server/main/sa"

    /** Set false after a domain switch until RetrofitHelper has rebuilt its instances. */
    var shouldRetry = true

    /** Index into the env list of the line in use. */
    var currentIndex = 0

    class Env(val envValue: List<BaseUrlBean>)

    /**
     * Two lines; refreshUrlInstance cycles through their indices.
     */
    private val env = Env(listOf(BaseUrlBean(baseURL = "$server/env/0/"), BaseUrlBean(baseURL = "$server/env/1/")))

    fun getEnv() = env

    /** Applies the answer that MainViewModel marked as stable (slot 1 unless told otherwise). */
    fun applyBaseUrl() {
        val sp = SPUtils.getInstance()
        val slot = sp.getString(if (official) "stable_prod_server_base_url" else "stable_test_server_base_url")
        currentIndex = 0
        apply(sp.getString(slot.ifEmpty { slotKey(0) }))
    }

    /** Applies the answer stored for line [index] (slot index + 1). */
    fun refreshLocalUrl(index: Int) {
        apply(SPUtils.getInstance().getString(slotKey(index)))
    }

    /** Switches to the next line after repeated failures. */
    fun refreshUrlInstance() {
        // Wraps around: with two entries, 0 goes to 1 and back to 0.
        currentIndex = (currentIndex + 1) % env.envValue.size
        refreshLocalUrl(currentIndex)
    }

    /**
     * The index is 0-based but the keys are 1-based: index 0 gives "server_base_url_prod_1".
     */
    private fun slotKey(index: Int) = (if (official) "server_base_url_prod_" else "server_base_url_test_") + (index + 1)

    /**
     * Missing or empty JSON, or JSON without obj, leaves every URL unchanged. Malformed JSON makes
     * Gson throw.
     */
    private fun apply(json: String?) {
        if (json.isNullOrEmpty()) return
        val obj = Gson().fromJson(json, BaseUrlData::class.java)?.obj ?: return
        // domestic wins; abroad is used only when domestic is absent.
        val urls = obj.domestic ?: obj.abroad ?: return
        // Each URL is replaced only when present and non-empty, so a partial answer keeps the
        // other current values.
        urls.baseURL?.takeIf { it.isNotEmpty() }?.let { baseUrl = it }
        urls.tradeURL?.takeIf { it.isNotEmpty() }?.let { baseTradingUrl = it }
        urls.socialTradingURL?.takeIf { it.isNotEmpty() }?.let { baseStTradingUrl = it }
        urls.h5URL?.takeIf { it.isNotEmpty() }?.let { baseHtmlUrl = it }
        urls.socketURL?.takeIf { it.isNotEmpty() }?.let { webSocketUrl = it }
        urls.socialSocketURL?.takeIf { it.isNotEmpty() }?.let { stWebSocketUrl = it }
        urls.socialTradingSSEKey?.takeIf { it.isNotEmpty() }?.let { baseSseMtsApiKey = it }
        urls.saServerUrl?.takeIf { it.isNotEmpty() }?.let { saServerUrl = it }
    }
}

/*
 * Hands out Retrofit service proxies for each interface and base URL pair, building at most one
 * Retrofit per base URL from RetrofitHelper's builder and caching both. The URL-specific
 * properties re-read HttpUrl on every access, so once a stored URL changes, the next access builds
 * and caches a fresh pair while the old entries stay in the maps. One shared instance is reached
 * through getInstance.
 */
package cn.com.velsatro.common.http

import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils

import java.util.HashMap

import retrofit2.Retrofit

/**
 * Service管理类
 */
class ServiceManager private constructor() {
    private val cacheServices: MutableMap<String, Any> = HashMap()
    private val cacheRetrofits: MutableMap<String, Retrofit> = HashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>?, baseUrl: String): T {
        if (service == null) {
            throw RuntimeException("Api service is null!")
        }
        // The key joins class name and URL, so FlowableService under baseUrl and under
        // baseStTradingUrl get separate cached proxies.
        val serviceName: String = service.name + baseUrl
        var networkService = cacheServices[serviceName]
        if (networkService == null) {
            // A Retrofit already built for this URL is reused for a different interface.
            var retrofit = cacheRetrofits[baseUrl]
            if (retrofit != null) {
                networkService = retrofit.create(service)
                cacheServices[serviceName] = networkService!!
                return networkService as T
            }
            retrofit = RetrofitHelper.getInstance().baseUrl(baseUrl)
                .build()
            cacheRetrofits[baseUrl] = retrofit
            networkService = retrofit.create(service)
            cacheServices[serviceName] = networkService!!
        } else {
            return networkService as T
        }
        return networkService as T
    }

    /**
     * 获取baseUrl对应的Service
     */
    @get:JvmName("baseUrlService")
    val baseUrlService: FlowableService
        get() = create(
            FlowableService::class.java,
            TypeValueUtils.ifNull(HttpUrl.baseUrl)
        )
    val baseTradingUrlService: HttpService
        get() = create(
            HttpService::class.java,
            TypeValueUtils.ifNull(HttpUrl.baseTradingUrl)
        )
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getBaseStTradingUrlService function below.
     */
    @get:JvmName("baseStTradingUrlService")
    val baseStTradingUrlService: FlowableService
        get() = create(
            FlowableService::class.java,
            TypeValueUtils.ifNull(HttpUrl.baseStTradingUrl)
        )

    fun getBaseUrlService() = baseUrlService

    fun getBaseStTradingUrlService() = baseStTradingUrlService

    companion object {
        @Volatile
        private var serviceManager: ServiceManager? = null
        /**
         * Double-checked locking on the volatile field builds the instance only once.
         */
        fun getInstance(): ServiceManager {
            if (serviceManager == null) {
                synchronized(ServiceManager::class.java) {
                    if (serviceManager == null) {
                        serviceManager = ServiceManager()
                    }
                }
            }
            return serviceManager ?: ServiceManager()
        }
    }
}

package com.ixrevan.sns.internal.core.domain

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.ixrevan.sns.internal.core.common.ResourceProvider
import com.ixrevan.sns.internal.ml.core.MLConfig
import com.ixrevan.sns.internal.ml.core.MLModelInfo
import com.ixrevan.sns.internal.core.data.network.SNSNetwork
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.cache.FileCacheRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.TextFormatter

/** Where the session keeps its files. */
data class AppConfig(val filesDir: java.io.File)

/** The repositories of one SDK session; step screens get theirs from here. */
class CoreDomainModule(context: Context) {
    /**
     * Only the application context is kept, because the module lives in a static field and must
     * not hold an Activity.
     */
    private val appContext = context.applicationContext
    val commonRepository = CommonRepository()
    val dynamicRepository = DynamicRepository(SNSNetwork.api)
    val applicantRepository = ApplicantDataRepository(SNSNetwork.api)
    /**
     * Both names return the same instance.
     */
    val applicantDataRepository get() = applicantRepository
    val resources: Resources get() = appContext.resources
    val json: Gson get() = SNSNetwork.gson
    /**
     * This ApplicantRepository is handed out by dataRepository(), not by applicantRepository().
     */
    private val esignRepository = ApplicantRepository(SNSNetwork.api)
    private val settings = SettingsRepository(SNSNetwork.api)
    private val fileCache = FileCacheRepository(appContext.cacheDir)

    fun commonRepository() = commonRepository
    fun dynamicRepository() = dynamicRepository
    fun applicantRepository() = applicantRepository
    fun dataRepository() = esignRepository
    fun appConfig() = AppConfig(appContext.filesDir)
    fun settingsRepository() = settings
    fun fileCacheRepository() = fileCache
    /**
     * Each call builds a new TextFormatter; appConfig(), appSettings(), mlConfig() and
     * mlModelInfo() also build new objects.
     */
    fun textFormatter() = TextFormatter(appContext)
    fun json() = json
    fun appSettings() = ResourceProvider(appContext)
    fun mlContext(): Context = appContext
    fun mlConfig() = MLConfig()
    fun mlModelInfo() = MLModelInfo(null)

    companion object {
        @Volatile private var current: CoreDomainModule? = null

        // Double-checked creation: the first context wins, and later calls ignore their context
        // and get the same module.
        fun of(context: Context): CoreDomainModule =
            current ?: synchronized(this) { current ?: CoreDomainModule(context).also { current = it } }
    }
}

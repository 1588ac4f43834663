package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.data.network.SNSApi
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DocumentsData
import com.ixrevan.sns.internal.features.data.model.common.StatusData
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteConfig
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the session's data current: the applicant, its documents and statuses, refreshed when the server's event
 * channel (polled GET events) says so and every two minutes while [start]ed.
 */
class DataRepository internal constructor(private val api: SNSApi, private val dynamic: DynamicRepository, private val scope: CoroutineScope) {
    /**
     * Background loops and reloads run on the IO dispatcher.
     */
    val launchContext: CoroutineContext = Dispatchers.IO
    val verificationUrlStore = ValueStore()
    val accessTokenStore = ValueStore()
    private val tokens = TokenStore()
    private var lastEvent = 0L
    private var connection: Job? = null
    private var documents: DocumentsData? = null
    private var onUpdate: () -> Unit = {}

    fun scope() = scope
    fun tokenStore() = tokens

    /**
     * Holds the last non-empty value pushed. It stays null until the first such push.
     */
    class ValueStore {
        @Volatile var value: String? = null
            private set

        fun push(value: String) {
            // Empty strings are ignored and never clear a stored value.
            if (value.isNotEmpty()) this.value = value
        }
    }

    /**
     * Writes the process-wide token, so every instance shares one value.
     */
    class TokenStore {
        fun save(token: String) {
            CoreServices.accessToken = token
        }
    }

    /**
     * With refresh, the host's expiration handler is asked for a new token, which is stored
     * globally. With no handler or a null answer, the current token is used, and "" when there is
     * none.
     */
    class TokenUseCase(private val refresh: Boolean) {
        fun getToken(): String = (if (refresh) CoreServices.tokenExpirationHandler?.onTokenExpired()?.also { CoreServices.accessToken = it } else null)
            ?: CoreServices.accessToken.orEmpty()
    }

    fun getTokenUseCase() = TokenUseCase(false)
    fun getRefreshTokenUseCase() = TokenUseCase(true)

    /** The configuration and applicant calls of ConfigUpdateTransform. */
    val commonRepository = ConfigSource()

    inner class ConfigSource {
        suspend fun updateConfig(conf: SNSInitConfig, language: String): RemoteConfig =
            api.updateConfig(language, mapOf("email" to conf.email, "phone" to conf.phone, "fields" to conf.fields))

        suspend fun loadApplicant(language: String): RemoteConfig = api.config(language)
    }

    /**
     * Both methods call the same endpoint.
     */
    inner class ApplicantRemote {
        suspend fun fetchApplicant(token: String): RemoteResponse = api.applicantData(token)
        suspend fun fetchApplicantVariant(token: String): RemoteResponse = api.applicantData(token)
    }

    /**
     * Returns a new ApplicantRemote on each call. It is a different type from the commonRepository
     * property, which is a ConfigSource.
     */
    fun commonRepository() = ApplicantRemote()

    val applicantSource = ApplicantSource()

    inner class ApplicantSource {
        private var applicant: Applicant? = null

        suspend fun loadApplicant() {
            applicant = LoadDataFunction(this@DataRepository)(null, applicant)
        }

        // The cached applicant is kept unless force is set. A forced or first call fetches and
        // caches the result here and in DynamicRepository.
        suspend fun getApplicant(force: Boolean): Applicant = applicant?.takeIf { !force } ?: dynamic.fetchApplicant().also { applicant = it }

        suspend fun updateApplicant() {
            applicant = dynamic.fetchApplicant()
        }
    }

    val statusSource = StatusSource()

    inner class StatusSource {
        suspend fun getDocuments(useCache: Boolean): SourceResult<DocumentsData> {
            // A cache hit is marked fromCache. A miss always forces DynamicRepository to reload,
            // so its own cache is bypassed here.
            documents?.takeIf { useCache }?.let { return SourceResult(it, true) }
            return dynamic.getApplicantResult(true).also { documents = it.data }
        }

        suspend fun reload(force: Boolean) {
            // force = true skips this cache; false serves a cached list when there is one.
            getDocuments(!force)
        }
    }

    val applicantStatusSource = ApplicantStatusSource()

    inner class ApplicantStatusSource {
        suspend fun fetchStatus(useCache: Boolean, id: String?): SourceResult<StatusData> = SourceResult(api.status(id))
    }

    val statusRequestSource = StatusRequestSource()

    inner class StatusRequestSource {
        suspend fun fetchStatusRequest(useCache: Boolean, id: String?): SourceResult<StatusData> = SourceResult(api.statusRequest(id))
    }

    val levelSource = LevelSource()

    inner class LevelSource {
        suspend fun reloadLevel() {
            dynamic.request(true)
        }
    }

    suspend fun clearDocuments() {
        // Only drops the cache; the next getDocuments loads from the server.
        documents = null
    }

    /** Sends the pending action of the applicant (e.g. a submitted step) for review. */
    suspend fun runActionAsync(isAction: Boolean) {
        // With isAction false nothing is sent.
        if (isAction) api.submitForReview()
    }

    suspend fun refreshData(full: Boolean, scope: CoroutineScope) {
        // The level reload is launched separately and not awaited, so onUpdate may run before it
        // finishes.
        if (full) scope.launch(launchContext) { ReloadLevelLambda(this@DataRepository)(this) }
        UpdateDocumentStatus(this, scope, false)(scope)
        // Callbacks are always run on the main thread, because they touch views.
        withContext(Dispatchers.Main) { onUpdate() }
    }

    /** Starts the updates for as long as the scope lives; [onUpdate] runs on the main thread after each refresh. */
    fun start(onUpdate: () -> Unit) {
        // Stored before the loops start, so their first refresh already reaches the new callback.
        this.onUpdate = onUpdate
        // Both loops live as long as scope does and stop with it.
        flow<SNSMessage.ServerMessage> { ConnectionCollector(this@DataRepository)(this) }.launchIn(scope)
        scope.launch(launchContext) { PeriodicUpdateLoop(this@DataRepository)(this) }
    }

    /** (Re)opens the event channel: events after the last one seen are handled as they come. */
    fun refreshConnection() {
        // The old poll loop is cancelled first, so only one channel ever polls.
        connection?.cancel()
        connection = flow {
            while (true) {
                // lastEvent only grows. For example, after events 7 and 9 the next poll asks for
                // events after 9, even if 9 arrived first.
                api.events(lastEvent).forEach {
                    lastEvent = maxOf(lastEvent, it.id)
                    emit(SNSMessage.ServerMessage.of(it.type, it.token))
                }
                // Polls every 5 s. An error ends the flow after catch handles it, and polling
                // stays stopped until this method is called again.
                delay(POLL_MS)
            }
        }.catch(SocketErrorHandler()).onEach(SocketMessageHandler(this)).launchIn(scope)
    }

    private companion object {
        const val POLL_MS = 5_000L
    }
}

package cn.com.velsatro.util

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.page.common.StandIn
import cn.com.velsatro.standin.StandInServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.esign.EsignConfirmRequest
import com.ixrevan.sns.internal.features.presentation.app.SNSAppActivity
import java.io.ByteArrayInputStream
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18: identity verification in the embedded module, launched as the prompt screen launches it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SumSubSdkUtilTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun server() {
            System.setProperty("standin.snsReviewMillis", "0")
            server = StandIn.server()
        }
    }

    private val http = OkHttpClient()

    private fun call(request: Request.Builder): JsonObject =
        http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun main(path: String, vararg kv: String): JsonObject {
        val form = FormBody.Builder().apply { for (i in kv.indices step 2) add(kv[i], kv[i + 1]) }.build()
        return call(Request.Builder().url("${server.url()}/main/$path").post(form)).getAsJsonObject("data").getAsJsonObject("obj")
    }

    /** The token the prompt screen fetches: the user logs in, then kyc/sumsubAccessToken. */
    private fun accessToken(): String {
        val login = main("loginNew", "count", "first@standin.test", "userPassword", "Passw0rd1")["token"].asString
        return main("kyc/sumsubAccessToken", "userToken", login, "type", "2")["accessToken"].asString
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun verificationInTheModuleReportsBackToTheApp() {
        val codes = mutableListOf<String>()
        Logger.getLogger("stand-in").addHandler(object : Handler() {
            override fun publish(record: LogRecord) { Regex("code for esign to .*: (\\d+)").find(record.message)?.let { codes += it.groupValues[1] } }
            override fun flush() = Unit
            override fun close() = Unit
        })
        val app = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var approved: Boolean? = null
        SumSubSdkUtil.launchSumSubSdk(app, accessToken(), ::accessToken, { approved = it })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SNSAppActivity::class.java.name, intent.component!!.className)
        val sdk = Robolectric.buildActivity(SNSAppActivity::class.java, intent).setup()
        val steps = sdk.get().findViewById<RecyclerView>(R.id.sns_list)
        waitFor { steps.adapter?.itemCount == 2 }
        assertEquals("Verify your identity", sdk.get().findViewById<TextView>(R.id.sns_title).text.toString())
        sdk.get().findViewById<View>(R.id.sns_primary_button).performClick()
        val screen = { sdk.get().supportFragmentManager.findFragmentById(R.id.sns_container)?.view }
        waitFor { screen()?.findViewById<TextView>(R.id.sns_title)?.text?.toString() == "Proof of address" }

        val module = CoreDomainModule.of(sdk.get())
        runBlocking {
            val id = module.dynamicRepository().fetchApplicant().id
            module.applicantRepository().updateApplicant(id, mapOf("country" to "GBR", "addresses" to listOf(mapOf("town" to "London", "postCode" to "NW1 6XE"))), null)
            module.applicantRepository().uploadDocument(id, "GBR", ByteArrayInputStream(byteArrayOf(1, 2, 3)), "UTILITY_BILL", IdentitySide.Front, DocumentType(DocumentType.PROOF_OF_RESIDENCE))
            val esign = module.dataRepository()
            val documents = esign.getESignSubmission()!!.documents!!
            esign.requestESignOtp()
            esign.confirmESign(EsignConfirmRequest(EsignConfirmRequest.EsignOtpRequest(codes.last()), documents.map { doc ->
                EsignConfirmRequest.EsignDocumentState(doc.id.toString(), doc.agreements!!.map { EsignConfirmRequest.EsignAgreementState(it.id, true) })
            }))
        }
        val sns = Request.Builder().header("X-Access-Token", CoreServices.accessToken!!)
        val applicant = call(sns.url("${server.url()}/sns/applicant"))
        assertEquals("London", applicant.getAsJsonObject("info").getAsJsonArray("addresses")[0].asJsonObject["town"].asString)
        assertEquals("GREEN", applicant.getAsJsonObject("review")["reviewAnswer"].asString)
        val document = http.newCall(sns.url("${server.url()}/sns/applicant/documents").build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray[0].asJsonObject }
        assertEquals("UTILITY_BILL", document["idDocType"].asString)

        sdk.get().supportFragmentManager.popBackStackImmediate()
        waitFor { CoreServices.state is SNSSDKState.Approved }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(sdk.get().isFinishing)
        sdk.pause().stop().destroy()
        assertEquals(true, approved)
    }
}

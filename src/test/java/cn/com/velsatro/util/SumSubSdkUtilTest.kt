package cn.com.velsatro.util

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.com.velsatro.AppTestRunner
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.page.common.StandIn
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.page.sumsub.SumsubPromptActivity
import cn.com.velsatro.standin.StandInServer
import cn.com.velsatro.util.ext.lastClickTime
import cn.com.velsatro.util.ext.lastTime
import com.google.gson.JsonParser
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.features.presentation.app.SNSAppActivity
import java.io.File
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Identity verification in the embedded module, from the app's prompt screen, against the stand-in server. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class SumSubSdkUtilTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun server() {
            server = StandIn.server()
        }
    }

    class Results {
        val got = mutableListOf<Any?>()

        @Subscribe
        fun on(e: DataEvent) {
            if (e.tag == "notice_h5_sumsub_result") got += e.data
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun sns(path: String) = OkHttpClient().newCall(Request.Builder().url("${server.url()}/sns/$path").header("X-Access-Token", CoreServices.accessToken!!).build())
        .execute().use { JsonParser.parseString(it.body!!.string()) }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString()

    /** A newly registered user, whose identity the server has not checked yet (so isJump says true), logged in as the app keeps it. */
    private fun register(): String {
        val tel = "77009" + System.nanoTime() % 100000
        val form = { FormBody.Builder().add("userTel", tel).add("code", "44").add("phoneCountryCode", "GB") }
        StandIn.post("/main/getTelRegisterSms", form().build())
        val user = StandIn.post("/main/registerNew", form().add("userPassword", "Passw0rd1").add("firstName", "New").add("lastName", "User")
            .add("randStr", StandIn.code("register", "44$tel")).build()).getAsJsonObject("data").getAsJsonObject("obj")
        return user["token"].asString.also { DbManager.getInstance().userInfo.loginToken = it }
    }

    /** The app's prompt opens for POI verification; its Next launches the module on the host. The taps' throttles start afresh, as in a new process. */
    private fun launchFromPrompt(): Activity {
        lastTime = 0
        lastClickTime = 0
        SumSubJumpHelper().isJumpSumSub(app, "2")
        assertTrue(StandIn.await { shadowOf(app).peekNextStartedActivity() != null })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SumsubPromptActivity::class.java.name to "2", opened.component!!.className to opened.getStringExtra("type"))
        val prompt = Robolectric.buildActivity(SumsubPromptActivity::class.java, opened).setup().get()
        ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(cn.com.velsatro.R.id.cbAgree) != null }?.run {
            findViewById<View>(cn.com.velsatro.R.id.cbAgree).performClick()
            findViewById<View>(cn.com.velsatro.R.id.tvRight).performClick()
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        prompt.findViewById<View>(cn.com.velsatro.R.id.tvNext).performClick()
        assertTrue(StandIn.await { shadowOf(prompt).peekNextStartedActivity() != null })
        return prompt
    }

    /** The module launched from the prompt, on its first step (proof of address). */
    private fun firstStep(prompt: Activity): ActivityController<SNSAppActivity> {
        val host = Robolectric.buildActivity(SNSAppActivity::class.java, shadowOf(prompt).nextStartedActivity).setup()
        assertTrue(StandIn.await { StandIn.items(host.get().findViewById(R.id.sns_list)) == 2 })
        host.get().findViewById<View>(R.id.sns_primary_button).performClick()
        assertTrue(StandIn.await { text(host.get(), R.id.sns_title) == "Proof of address" })
        return host
    }

    /** Upload: a 400x300 photo of these pixels, picked from the device's files. */
    private fun pick(sdk: Activity, pixels: (Int) -> Int) {
        val photo = File.createTempFile("bill", ".png")
        photo.outputStream().use { Bitmap.createBitmap(IntArray(400 * 300, pixels), 400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        sdk.findViewById<View>(R.id.sns_primary_button).performClick()
        shadowOf(sdk).receiveResult(shadowOf(sdk).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    fun verificationFromThePromptReachesTheServerAndTheApprovalComesBack() {
        register()
        val results = Results().also { EventBus.getDefault().register(it) }
        val prompt = launchFromPrompt()
        val host = firstStep(prompt)
        val sdk = host.get()
        pick(sdk) { if ((it % 400 / 20 + it / 8000) % 2 == 0) 0xFFF0F0F0.toInt() else 0xFF404040.toInt() }
        assertTrue(StandIn.await { findField(sdk, "Town") != null })
        mapOf("Town" to "London", "Street" to "Baker Street", "Postcode" to "NW1 6XE").forEach { (label, value) -> findField(sdk, label)!!.editText!!.setText(value) }
        sdk.findViewById<View>(R.id.sns_primary_button).performClick()
        assertTrue(StandIn.await { text(sdk, R.id.sns_title) == "Verify your identity" })
        val applicant = sns("applicant").asJsonObject
        assertEquals("London", applicant.getAsJsonObject("info").getAsJsonArray("addresses")[0].asJsonObject["town"].asString)
        assertEquals("UTILITY_BILL", sns("applicant/documents").asJsonArray[0].asJsonObject["idDocType"].asString)

        sdk.findViewById<View>(R.id.sns_primary_button).performClick()
        val agreements = { sdk.window.decorView.touchables.filterIsInstance<CheckBox>() }
        assertTrue(StandIn.await { agreements().size == 3 })
        agreements().forEach { it.performClick() }
        sdk.findViewById<View>(R.id.sns_button).performClick()
        assertTrue(StandIn.await { sdk.findViewById<View>(R.id.sns_pin_code) != null })
        val code = StandIn.code("esign", applicant["phone"].asString)
        sdk.findViewById<EditText>(R.id.sns_pin_code).setText(String.format("%06d", (code.toInt() + 1) % 1_000_000))
        assertTrue(StandIn.await { text(sdk, R.id.sns_pin_error) == "Wrong code" })
        sdk.findViewById<EditText>(R.id.sns_pin_code).setText(code)
        assertTrue(StandIn.await { CoreServices.state is SNSSDKState.Pending })
        assertTrue(StandIn.await { CoreServices.state is SNSSDKState.Approved })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(sdk.isFinishing)
        host.pause().stop().destroy()
        EventBus.getDefault().unregister(results)
        assertEquals(listOf<Any?>(true), results.got)
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun anExpiredTokenIsReplacedThroughThePrompt() {
        val login = register()
        val prompt = launchFromPrompt()
        val launched = CoreServices.accessToken
        StandIn.post("/main/kyc/sumsubAccessToken", FormBody.Builder().add("userToken", login).add("type", "2").build())
        val sdk = Robolectric.buildActivity(SNSAppActivity::class.java, shadowOf(prompt).nextStartedActivity).setup().get()
        assertTrue(StandIn.await { StandIn.items(sdk.findViewById(R.id.sns_list)) == 2 })
        assertNotEquals(launched, CoreServices.accessToken)
    }

    @Test
    fun aDarkPhotoIsRefusedWithAWarningAndNotUploaded() {
        register()
        val sdk = firstStep(launchFromPrompt()).get()
        pick(sdk) { 0xFF101010.toInt() }
        assertTrue(StandIn.await { text(sdk, R.id.sns_subtitle) == "The photo is too dark." })
        assertEquals(0, sns("applicant/documents").asJsonArray.size())
    }

    @Test
    fun aDownloadedDocumentOpensThroughAContentUriTheViewerCanRead() {
        register()
        val sdk = Robolectric.buildActivity(SNSAppActivity::class.java, shadowOf(launchFromPrompt()).nextStartedActivity).setup().get()
        val doc = File(sdk.filesDir, "esign/esign_Client Agreement.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        sdk.openPreview(doc.absolutePath, 0, "E_SIGN", Screen.ESignDocumentPreviewScreen, emptyMap())
        val shown = shadowOf(sdk).nextStartedActivity.data!!
        assertEquals("content", shown.scheme)
        assertEquals("%PDF-1.4", sdk.contentResolver.openInputStream(shown)!!.use { it.reader().readText() })
    }

    private fun findField(a: Activity, label: String): SNSApplicantDataBaseFieldView? {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SNSApplicantDataBaseFieldView>().firstOrNull { it.label.toString() == label }
    }
}

package com.ixrevan.sns.internal.features.presentation.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.UriUtils
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.presentation.base.AppListener
import com.ixrevan.sns.databinding.ActivityAppBinding
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.log.AppLogs
import java.io.File

/** Hosts the verification flow: the status screen first, then the step screens on top of it. */
class SNSAppActivity : AppCompatActivity(), AppListener {
    private lateinit var binding: ActivityAppBinding
    private val handler = Handler(Looper.getMainLooper())
    private var failure: Throwable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CoreServices.theme?.color("statusBarColor")?.let { window.statusBarColor = it }
        CoreServices.dismissHandler = { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.sns_container, SNSStatusFragment()).commit()
        }
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding.progress.bringToFront()
    }

    /** Opens a downloaded document with the app the device has for it. */
    override fun openPreview(url: String, index: Int, idDocSetType: String, previewScreen: Screen, previewInfo: Map<String, String>) {
        CoreServices.event("PreviewOpened", previewInfo + mapOf("idDocSetType" to idDocSetType, "screen" to previewScreen.name))
        val uri = if (url.startsWith("/")) UriUtils.file2Uri(File(url)) else Uri.parse(url)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: RuntimeException) {
            AppLogs.e("SNSAppActivity", "no viewer for $url", e)
        }
    }

    fun onApplicantState(state: SNSSDKState) {
        CoreServices.updateState(state)
        val seconds = CoreServices.autoCloseOnApproveSeconds
        if (state is SNSSDKState.Approved && seconds > 0) handler.postDelayed({ finish() }, seconds * 1000L)
    }

    fun onFailure(error: Throwable) {
        failure = error
        CoreServices.onError?.invoke(error as? SNSException ?: SNSException.Unknown(error))
    }

    fun openStep(document: Document) {
        CoreServices.event("StepInitiated", mapOf("idDocSetType" to document.type.value))
        val fragment = StepScreens.create(document) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.sns_container, fragment)
            .addToBackStack(document.type.value)
            .commit()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (isFinishing) {
            CoreServices.dismissHandler = null
            val result = if (failure == null) SNSCompletionResult.SuccessTermination else SNSCompletionResult.AbnormalTermination(failure)
            CoreServices.onCompleted?.invoke(result, CoreServices.state)
        }
        super.onDestroy()
    }
}

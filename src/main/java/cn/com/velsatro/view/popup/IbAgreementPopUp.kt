package cn.com.velsatro.view.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupIbAgreementBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * IB agreement to sign: the rebate account and the agreement PDF (downloaded from its URL, the
 * load listener told when the download starts and ends), with agree and reject buttons.
 */
class IbAgreementPopUp(context: Context) : PopupWindow() {

    private val binding = PopupIbAgreementBinding.inflate(LayoutInflater.from(context))
    private var onLoadListener: OnLoadListener? = null

    init {
        binding.ivCloseBtn.setOnClickListener { dismiss() }
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupWindow_anim_style
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        onLoadListener = listener
    }

    fun setCustomDialogMsg(account: String?, fileUrl: String?, listener: OnClickListener) {
        binding.tvRebateAccount.text = account
        binding.tvAgreeBtn.setOnClickListener { listener.onAgreeClick() }
        binding.tvBackBtn.setOnClickListener { listener.onRejectClick() }
        // Without a URL no download runs, the load listener is never called and the PDF view stays
        // empty.
        if (fileUrl.isNullOrEmpty()) return
        // The load listener is read at this moment and again after the download, so set it before
        // this call.
        onLoadListener?.onLoadStart()
        MainScope().launch {
            // The download runs on the IO dispatcher. Any failure becomes null, so onLoadFinish
            // still runs and the PDF load is skipped.
            val bytes = withContext(Dispatchers.IO) { runCatching { URL(fileUrl).readBytes() }.getOrNull() }
            onLoadListener?.onLoadFinish()
            if (bytes != null) binding.pdfView.fromBytes(bytes).load()
        }
    }
}

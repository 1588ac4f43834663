package cn.com.velsatro.common.view.dialog

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.databinding.DialogAutoRejectBinding
import com.lxj.xpopup.core.CenterPopupView

/** Confirms choosing auto-reject for copier reviews; tvAgree toggles "don't ask again", passed to the callback on confirm. */
class AutoRejectDialog(context: Context) : CenterPopupView(context) {
    private var onConfirm: ((Boolean) -> Unit)? = null

    fun callback(onConfirm: (Boolean) -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun getImplLayoutId() = R.layout.dialog_auto_reject

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAutoRejectBinding.bind(popupImplView)
        // The "don't ask again" toggle starts unselected every time the dialog is created.
        binding.tvAgree.setOnClickListener { it.isSelected = !it.isSelected }
        // Cancelling closes the dialog without calling the callback.
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before the dialog closes.
            onConfirm?.invoke(binding.tvAgree.isSelected)
            dismiss()
        }
    }
}

package cn.com.velsatro.view

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupSelectMt4ConfirmBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Asks a user who picked MT4 to confirm it or switch to MT5.
 */
class SelectMt4ConfirmPopup(context: Context) : CenterPopupView(context) {

    private var switchMt5: (() -> Unit)? = null
    private var continueMt4: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_select_mt4_confirm

    override fun onCreate() {
        super.onCreate()
        // The content view exists only from onCreate on; clicks read the listener fields at click
        // time, so listeners set after this still apply.
        val binding = PopupSelectMt4ConfirmBinding.bind(popupImplView)
        binding.tvPlatform5.setOnClickListener { switchMt5?.invoke() }
        binding.tvPlatform4.setOnClickListener { continueMt4?.invoke() }
    }

    fun switchMt5Listener(listener: () -> Unit) {
        switchMt5 = listener
    }

    fun continueMt4Listener(listener: () -> Unit) {
        continueMt4 = listener
    }

    companion object {
        /**
         * Null when the builder returns something other than this popup; callers check before
         * showing.
         */
        @JvmStatic
        fun build(context: Context): SelectMt4ConfirmPopup? =
            XPopup.Builder(context).asCustom(SelectMt4ConfirmPopup(context)) as? SelectMt4ConfirmPopup
    }
}

package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.data.enums.EnumLoginStatus
import cn.com.velsatro.databinding.IncludeFragmentTradesItemNotLoginBinding

/**
 * 未登录面板：没有账户时引导注册，曾登录过的用户引导重新登录
 */
class AccountNotLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = IncludeFragmentTradesItemNotLoginBinding.inflate(LayoutInflater.from(context), this)

    private var onRegisterCallback: (() -> Unit)? = null
    private var onLoginCallback: (() -> Unit)? = null
    /**
     * Null means no earlier login, and the button registers. Any status means a returning user,
     * and the button logs in.
     */
    private var state: EnumLoginStatus? = null

    init {
        mBinding.ivSubmit.setOnClickListener {
            // The callback is picked at tap time from the current state, so setStatus takes effect
            // without rebinding.
            if (state == null) onRegisterCallback?.invoke() else onLoginCallback?.invoke()
        }
        // Starts in register mode until setStatus supplies a state.
        setStatus(null)
    }

    fun setOnRegisterCallback(callback: (() -> Unit)?) {
        onRegisterCallback = callback
    }

    fun setOnLoginCallback(callback: (() -> Unit)?) {
        onLoginCallback = callback
    }

    /**
     * "Welcome back" is shown only for a non-null status.
     */
    fun setStatus(state: EnumLoginStatus?) {
        this.state = state
        mBinding.welcomeBack.visibility = if (state == null) View.GONE else View.VISIBLE
        mBinding.ivSubmit.setText(if (state == null) R.string.register else R.string.log_in)
    }
}

package cn.com.velsatro.page.mine.activity.deposit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupDepositPoliciesBinding

/**
 * Full-screen popup holding the static deposit policies text. The title's back arrow dismisses it.
 */
class DepositPoliciesPopUp(context: Context) : PopupWindow(context) {
    init {
        val binding = PopupDepositPoliciesBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable so the popup takes key input and the back key dismisses it rather than
        // reaching the activity.
        isFocusable = true
        binding.titleLayout.tvTitle.text = context.getString(R.string.deposit_policies)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.ivLeft.setOnClickListener { dismiss() }
        binding.rvPaymentMethod.text = context.getString(R.string.deposit_policies_content)
    }
}

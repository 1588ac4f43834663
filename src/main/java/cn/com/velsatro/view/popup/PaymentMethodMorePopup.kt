/*
 * A full-screen, focusable PopupWindow that shows a titled list of deposit payment methods and
 * passes every user action back to the caller's OnItemClicked. During construction the binding is
 * inflated and set as the content, the title bar is styled, and the RecyclerView is built. The
 * back arrow, the customer-support icon and each list row each call one of the three callback
 * methods. The popup never dismisses itself, so closing it is left to the caller.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.databinding.PopupPaymentMethodMoreBinding
import cn.com.velsatro.page.mine.adapter.PaymentMethodAdapter
import cn.com.velsatro.util.AttrResourceUtil

class PaymentMethodMorePopup(private val context: Context, private val dataList: List<DepositPayTypesBean.DataBean.ObjBean>, private val currency: String?, private val listener: OnItemClicked) : PopupWindow() {

    /**
     * Lazy, but the init block reads it at once through contentView, so the layout is inflated
     * during construction, with no parent view.
     */
    private val binding by lazy {
        PopupPaymentMethodMoreBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }


    init {
        contentView = binding.root
        // MATCH_PARENT in both directions makes the popup cover the whole window like a page, not
        // a dropdown.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.isOutsideTouchable = true

        initView()
        initRecyclerView()
    }

    private fun initView() {
        binding.titleLayout.titleBar.setBackgroundColor(
            AttrResourceUtil.getInstance().getColor(
                context, R.attr.color_ffffff_1b1b24
            )
        )
        binding.titleLayout.tvTitle.text = context.getString(R.string.deposit)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.ivRight.visibility = View.VISIBLE
        binding.titleLayout.ivRight.setImageResource(R.drawable.ic_customer_support)
        // The tint is set after setImageResource because it applies to whatever drawable the icon
        // holds at that moment.
        binding.titleLayout.ivRight.drawable.setTint(
            AttrResourceUtil.getInstance().getColor(
                context, R.attr.color_252525_ffffff
            )
        )

        binding.titleLayout.ivLeft.setOnClickListener {
            listener.btnLeftOnClicked()
        }
        binding.titleLayout.ivRight.setOnClickListener {
            listener.customerServiceOnClicked()
        }
    }

    private fun initRecyclerView() {
        // Bridges the adapter's own callback to the popup's listener, so the caller only has to
        // implement OnItemClicked.
        val adapter = PaymentMethodAdapter(context, dataList, object : PaymentMethodAdapter.OnItemClicked {
            override fun onPaymentMethodClicked(objBean: DepositPayTypesBean.DataBean.ObjBean) {
                listener.paymentMethodOnClicked(objBean)
            }
        })
        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvPaymentMethod.adapter = adapter
        // Currency is given to the adapter as a property after it is attached, not through its
        // constructor.
        adapter.currency = currency
    }

    interface OnItemClicked {
        fun customerServiceOnClicked()
        fun btnLeftOnClicked()
        fun paymentMethodOnClicked(objBean: DepositPayTypesBean.DataBean.ObjBean)
    }
}

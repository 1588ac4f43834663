/*
 * Shows the details of one deposit or withdrawal record and lets the user cancel a withdrawal.
 * onCreate reads "type", "accountId" and "orderNo" from the intent extras, sets the title and
 * labels, and calls queryInOutGoldDetails. That method picks the deposit or withdrawal request,
 * and the response fills the shared binding views. A withdrawal response also stores the order
 * number and method code that cancelWithdrawalOrder later sends. After a successful cancel,
 * showResultDialog runs the same query again, so the screen refreshes.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.models.responsemodels.ResFundManageDetailsModel
import cn.com.velsatro.bean.page.market.CheckBalanceResetBean
import cn.com.velsatro.common.ZenDeskCustomerService
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.common.view.dialog.CustomEventDialog
import cn.com.velsatro.databinding.ActivityFundManagementDetailsBinding
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import io.reactivex.disposables.Disposable

/**
 * @description: 入金/出金详情
 */
class FundManagementDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFundManagementDetailsBinding
    /**
     * Kept after onCreate so that showResultDialog can repeat the query with the same extras.
     */
    private var bundle: Bundle? = null
    private var type: String? = ""
    /**
     * Set only by setWithdrawDetailInfo. It is sent as "withdrawMethod" on cancel and also decides
     * cancel visibility for status "9".
     */
    private var mWithdrawMethodCode: String = ""
    /**
     * Set only by setWithdrawDetailInfo and sent as "withdrawId" on cancel. It stays empty until a
     * withdrawal detail response arrives.
     */
    private var mOrderNumCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundManagementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bundle = intent.extras
        if (bundle != null) {
            // "00" selects the deposit title and label, and "01" selects the withdrawal ones. Any
            // other value keeps the layout's defaults but still queries.
            type = bundle?.getString("type")
            if (type == "00") {
                initTitleLeft(
                    getString(R.string.deposit_detail),
                    R.drawable.ic_back
                )
                binding.tvTradeMethodTitle.text = getString(R.string.payment_method)
            } else if (type == "01") {
                initTitleLeft(
                    getString(R.string.withdraw_detail),
                    R.drawable.ic_back
                )
                binding.tvTradeMethodTitle.text = getString(R.string.withdrawal_method)
            }
            // Passes the raw type through, so a null or unknown type reaches the withdrawal branch
            // of queryInOutGoldDetails. With no extras at all, no query is made.
            queryInOutGoldDetails(bundle?.getString("accountId"), bundle?.getString("orderNo"),bundle?.getString("type"))
        }

        binding.rlOrderQuestion.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_orderQuestion -> {
                ZenDeskCustomerService.goCustomerService(this, binding.root)
            }
            R.id.tvCancel -> {
                // Reuses the same dialog layout as showResultDialog. Here the Yes/No pair is shown
                // and the single confirm button is hidden, the reverse of the result dialog.
                val dialog = CustomEventDialog(this)
                dialog.setCustomView(R.layout.layout_dialog_confirm_with_pic)
                dialog.setDefaultCloseVisible(false)

                val customView = dialog.getCustomView()
                val tvNo = customView.findViewById<TextView>(R.id.tvNo)
                val tvYes = customView.findViewById<TextView>(R.id.tvYes)
                val tvConfirm = customView.findViewById<TextView>(R.id.tvConfirm)

                tvNo.visibility = View.VISIBLE
                tvYes.visibility = View.VISIBLE
                tvConfirm.visibility = View.GONE

                tvNo.setOnClickListener {
                    dialog.dismiss()
                }

                // Confirming starts the cancel request first and then closes this dialog. The
                // result arrives later in its own dialog.
                tvYes.setOnClickListener {
                    cancelWithdrawalOrder()
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    override fun leftBtnClick() {
        finish()
    }

    /**
     * 根据账号和流水id查询流水详细信息
     */
    private fun queryInOutGoldDetails(accountId: String?, orderNo: String?,type: String?) {
        // Closed again in onNext or onError of whichever request follows.
        showLoadingDialog()
        val params: HashMap<String, Any> = HashMap()
        params["userToken"] = spUtils.getString("token")
        params["accountId"] = TypeValueUtils.ifNull(accountId)
        // Only "00" sends the order id as "orderNo" to the deposit endpoint. Every other type,
        // null included, sends it as "orderCode" to the withdrawal endpoint.
        if(type=="00"){
            params["orderNo"] = TypeValueUtils.ifNull(orderNo)
            intoGoldDetails(params)
        }else{
            params["orderCode"] = TypeValueUtils.ifNull(orderNo)
            outOfGoldDetails(params)
        }
    }

    /**
     * 入金详情
     */
    private fun intoGoldDetails(params:HashMap<String,Any>){
        val call = RetrofitHelper.getHttpService().intoGoldDetails(params)
        HttpUtils.loadData(call, object : BaseObserver<ResFundManageDetailsModel>() {
            override fun onNext(resFundManageDetailsModel: ResFundManageDetailsModel) {
                hideLoadingDialog()
                // Only this exact result code counts as success. Any other code shows the server's
                // msgInfo.
                if (resFundManageDetailsModel.resultCode == "00000000") {
                    //查询成功
                    setDepositDetailInfo(resFundManageDetailsModel)
                } else {
                    showMsgShort(resFundManageDetailsModel.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                hideLoadingDialog()
                // Network or parse failures show the exception text itself.
                showMsgShort(e.toString())
            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }
    /**
     * 出金详情
     */
    private fun outOfGoldDetails(params:HashMap<String,Any>){
        val call = RetrofitHelper.getHttpService().outOfGoldDetails(params)
        HttpUtils.loadData(call, object : BaseObserver<ResFundManageDetailsModel>() {
            override fun onNext(resFundManageDetailsModel: ResFundManageDetailsModel) {
                hideLoadingDialog()
                // Same success rule as the deposit call, but the data goes to the withdrawal view
                // filler.
                if (resFundManageDetailsModel.resultCode == "00000000") {
                    //查询成功
                    setWithdrawDetailInfo(resFundManageDetailsModel)
                } else {
                    showMsgShort(resFundManageDetailsModel.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                hideLoadingDialog()
                showMsgShort(e.toString())
            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })

    }

    /**
     * 取消出金订单
     */
    private fun cancelWithdrawalOrder(){
        showLoadingDialog()
        val params: HashMap<String, Any> = HashMap()
        params["userToken"] = spUtils.getString("token")
        // Uses the values from the last withdrawal detail load. These are empty strings if no
        // detail has loaded.
        params["withdrawId"] = mOrderNumCode
        params["withdrawMethod"] = mWithdrawMethodCode
        val call = RetrofitHelper.getHttpService().cancelWithdrawalOrder(params)
        HttpUtils.loadData(call, object : BaseObserver<CheckBalanceResetBean>() {
            override fun onNext(dataBean: CheckBalanceResetBean) {
                hideLoadingDialog()
                // Only a success code opens the result dialog. data.obj is passed as the success
                // flag.
                if (dataBean.resultCode == "00000000") {
                    showResultDialog(dataBean.data.obj)
                }
            }

            override fun onError(e: Throwable) {
                hideLoadingDialog()
                showMsgShort(e.toString())
            }

            override fun onHandleSubscribe(d: Disposable) {
            }

        })
    }

    private fun setDepositDetailInfo(resFundManageDetailsModel: ResFundManageDetailsModel?) {
        // The non-null check on data.obj makes the later !! on data and obj hold for this branch.
        if (resFundManageDetailsModel?.data?.obj != null) {
            val obj = resFundManageDetailsModel.data!!.obj
            binding.tvAccountName.text = obj!!.userName
            binding.tvAccount.text = obj.accountId
            binding.tvTime.text = obj.createdTime
            // The amount is turned into a Double and formatted by CommonUtil.totalMoney. A value
            // that isn't numeric would throw here.
            binding.tvAmount.text = CommonUtil.totalMoney(obj.amount.toDouble())
            binding.tvCurrency.text = obj.currency
            binding.tvTradeMethod.text = obj.payType
            binding.tvStatus.text = obj.tranStatus
            // An empty processing note is shown as "---" so the row never looks blank.
            if (TextUtil.isEmpty(obj.proccessNote)) {
                binding.tvProcessed.text = "---"
            } else {
                binding.tvProcessed.text = obj.proccessNote
            }
            binding.tvTransactionCoding.text = obj.orderNo
        }
    }
    private fun setWithdrawDetailInfo(resFundManageDetailsModel: ResFundManageDetailsModel?){
        if (resFundManageDetailsModel?.data?.obj != null) {
            val obj = resFundManageDetailsModel.data!!.obj
            // Stored before the views are filled, because the cancel button logic below and
            // cancelWithdrawalOrder both read these fields.
            mWithdrawMethodCode = obj?.withdrawMethodCode?:""
            mOrderNumCode = obj?.orderNum?:""
            binding.tvAccountName.text = obj!!.userName
            binding.tvAccount.text = obj.accountId
            // Withdrawals show the apply time where deposits show the created time. The same
            // shared views hold different fields for each type.
            binding.tvTime.text = obj.applyTime
            binding.tvAmount.text = CommonUtil.totalMoney(obj.amount.toDouble())
            binding.tvCurrency.text = obj.currency
            binding.tvTradeMethod.text = obj.withdrawMethod
            binding.tvStatus.text = obj.orderStatus
            if (TextUtil.isEmpty(obj.failReason)) {
                binding.tvProcessed.text = "---"
            } else {
                binding.tvProcessed.text = obj.failReason
            }
            binding.tvTransactionCoding.text = obj.orderNum
            // Decides whether cancel is offered. Status "1" or "5" always shows it. Status "9"
            // shows it only when the method code is "4": for example, "9" with "4" is visible,
            // while "9" with "2" is gone. Any other status hides it.
            when (obj.statusCode) {
                "1", "5" -> {
                    binding.tvCancel.visibility = View.VISIBLE
                }
                "9" -> {
                    binding.tvCancel.visibility = if (mWithdrawMethodCode == "4") View.VISIBLE else View.GONE
                }
                else -> {
                    binding.tvCancel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Single-button result dialog for the cancel request. Unlike the confirm dialog, tapping
     * outside closes it.
     */
    private fun showResultDialog(isSuccess: Boolean) {
        val dialog = CustomEventDialog(this)
        dialog.setCustomView(R.layout.layout_dialog_confirm_with_pic)
        dialog.setDefaultCloseVisible(false)
        dialog.setEnableCanceledOnTouchOutside(true)

        val customView = dialog.getCustomView()
        val tvNo = customView.findViewById<TextView>(R.id.tvNo)
        val tvYes = customView.findViewById<TextView>(R.id.tvYes)
        val tvConfirm = customView.findViewById<TextView>(R.id.tvConfirm)
        val tvDesc = customView.findViewById<TextView>(R.id.tvDesc)
        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
        val ivStatus: ImageView = customView.findViewById(R.id.ivStatus)
        // Hides the Yes/No pair and shows only the confirm button.
        tvNo.visibility = View.GONE
        tvYes.visibility = View.GONE
        tvConfirm.visibility = View.VISIBLE
        // On success, the details are queried again, so the status and cancel button reflect the
        // server's new state. On failure, only the title and icon change, and the description
        // keeps the layout's default.
        if (isSuccess) {
            tvTitle.text = getString(R.string.submitted_successfully)
            tvDesc.text = getString(R.string.withdrawal_request_successful_desc)
            tvDesc.visibility = View.VISIBLE
            ivStatus.setImageResource(R.drawable.ic_confirm_40x40)
            //刷新当前详情
            queryInOutGoldDetails(bundle?.getString("accountId"), bundle?.getString("orderNo"),bundle?.getString("type"))
        } else {
            tvTitle.text = getString(R.string.withdrawal_request_unsuccessful)
            ivStatus.setImageResource(R.drawable.ic_cancel_40x40)
        }
        // Confirm only closes the dialog. The refresh was already started when the dialog was
        // built.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

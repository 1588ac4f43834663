package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.view.Gravity
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.models.responsemodels.ResModifyLeverModel
import cn.com.velsatro.bean.page.mine.LeverageDataBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.ActivityModifyLeverBinding
import cn.com.velsatro.view.popup.ApplyModifyLeverPopup
import io.reactivex.disposables.Disposable

/**
 * @description: 修改杠杆: current leverage, the leverages the account may take, apply after agreeing
 */
class ModifyLeverActivity : BaseActivity() {

    private val binding by lazy { ActivityModifyLeverBinding.inflate(layoutInflater) }
    /**
     * Read once on first use, so a later account change in preferences is not seen here.
     */
    private val accountId by lazy { spUtils.getString("accountCd") }
    private var leverages = listOf<String>()
    private var popup: ApplyModifyLeverPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.etApplyModifyLever.setOnClickListener { showPopup() }
        binding.tvModifyLever.setOnClickListener { apply() }
        queryLeverage()
    }

    private fun params() = hashMapOf<String, Any?>("token" to spUtils.getString("token"), "mt4AccountId" to accountId)

    private fun queryLeverage() {
        showLoadingDialog()
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryLeverage(params()), object : BaseObserver<LeverageDataBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(bean: LeverageDataBean) {
                hideLoadingDialog()
                val obj = bean.data?.obj
                // A code other than V00000, or a missing obj, shows the server message and keeps
                // the old values and choices.
                if (bean.resultCode != "V00000" || obj == null) return showMsgShort(bean.msgInfo)
                binding.tvOldLever.text = "1:${obj.leverage}"
                // The current leverage is dropped from the choices. For example, current 100 with
                // list [100, 200, 500] offers 1:200 and 1:500.
                leverages = obj.list.orEmpty().filter { it != obj.leverage }.map { "1:$it" }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoadingDialog()
            }
        })
    }

    private fun showPopup() {
        // Nothing opens until a query has filled the choices.
        if (leverages.isEmpty()) return
        // The click lambda reads popup, which is assigned once construction and apply return.
        popup = ApplyModifyLeverPopup(this) { v ->
            popup?.dismiss()
            // Every click dismisses the popup, and only the enter button copies the picked value.
            if (v.id == R.id.tv_Enter) binding.etApplyModifyLever.text = popup?.getmTpye()
        }.apply {
            mPickerView.setData(leverages)
            // The first choice is preselected in both picker and popup, so pressing enter without
            // scrolling still yields a value.
            mPickerView.setSelected(0)
            setmTpye(leverages[0])
            showAtLocation(binding.llModifyLever, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    private fun apply() {
        // Strips the ratio prefix, so 1:200 gives 200. Text without a colon gives an empty string.
        val lever = binding.etApplyModifyLever.text.toString().substringAfter(":", "")
        if (lever.isEmpty()) return showMsgShort(getString(R.string.pls_select_leverage))
        // Selection is checked before the agreement box, so only one message shows at a time.
        if (!binding.clkAgreement.isChecked) return showMsgShort(getString(R.string.leverage_agreement_required))
        showLoadingDialog()
        val map = params().apply { put("leverage", lever) }
        HttpUtils.loadData(RetrofitHelper.getHttpService().modifyLeverage(map), object : BaseObserver<ResModifyLeverModel>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(bean: ResModifyLeverModel) {
                hideLoadingDialog()
                showMsgShort(bean.msgInfo)
                if (bean.resultCode == "V00000") {
                    // Only on success are the field cleared and the query rerun, so the new
                    // current leverage drops out of the choices.
                    binding.etApplyModifyLever.text = ""
                    queryLeverage()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoadingDialog()
            }
        })
    }
}

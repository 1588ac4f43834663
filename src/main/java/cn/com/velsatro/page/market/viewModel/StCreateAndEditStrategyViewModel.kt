/*
 * Holds the state of the create/edit strategy screen, with the strategy being edited kept in
 * strategyLiveData. Each request method pushes its server result into its own LiveData through the
 * repository, and applyLoading decides whether a loading state is shown. Drafts are stored locally
 * as a JSON list of StrategyBean under the strategy_list_draft key of the UserUID preferences,
 * matched by localCreateTime. save and clearCurrentStrategy each read, change and rewrite that
 * whole list. createStrategy and strategyDetail read strategyLiveData, so it must be set before
 * they are called.
 */
package cn.com.velsatro.page.market.viewModel

import androidx.lifecycle.MutableLiveData
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.bean.page.mine.account.AccountListData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.trade.PicListData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.data.trade.StrategyTopData
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import com.google.gson.reflect.TypeToken

class StCreateAndEditStrategyViewModel : BaseVM() {
    var type: String? = null
    val strategyLiveData by lazy { MutableLiveData<StrategyBean>() }
    val strategyRequestLiveData by lazy { MutableLiveData<StrategyTopData>() }
    val liveAccountLiveData by lazy { MutableLiveData<AccountListData>() }
    val resultLiveData by lazy { MutableLiveData<StrategyTopData>() }
    val uploadFileLiveData by lazy { MutableLiveData<ResFileUploadModel?>() }
    val picListLiveData by lazy { MutableLiveData<PicListData>() }
    private val repository by lazy {
        StCreateAndEditStrategyRepository()
    }

    /**
     * Chosen from the stored account's currency type on first access and then kept, even if the
     * account changes later; any other currency gets 50.
     */
    val minInvestedValue by lazy {
        when (DbManager.getInstance().stAccountInfo.currencyType) {
            "JPY" -> 7000
            "INR" -> 4000
            "HKD" -> 400
            "USC" -> 4000
            else -> {
                50
            }
        }
    }

    /**
     * A null or blank path hides the loading state and shows a toast instead of uploading. If the
     * repository returns null, the safe calls skip the chain and uploadFileLiveData is left
     * unchanged.
     */
    fun uploadAvatar(path: String?) {
        if (!path.isNullOrBlank()) {
            repository.uploadFile(path)?.compose(applyLoading(true))?.bindTLiveData(uploadFileLiveData)
        } else {
            hideLoading()
            ToastUtils.showToast("Failed to get the file")
        }
    }

    /**
     * A draft without localCreateTime is stamped now, matches nothing and is appended. With three
     * drafts where the second matches, it is removed from index 1 and re-added at index 2 with a
     * new timestamp. With no current strategy, the list is written back unchanged. The result is
     * always true.
     */
    fun save(): Boolean {
        val oldJson = SPUtils.getInstance("UserUID").getString("strategy_list_draft")
        val type = object : TypeToken<MutableList<StrategyBean>>() {}.type
        val oldList: MutableList<StrategyBean> = ServiceGsonUtil.fromJson(oldJson, type) ?: mutableListOf()
        var isExist = -1
        strategyLiveData.value?.apply {
            if (localCreateTime == null) {
                localCreateTime = System.currentTimeMillis()
            }
            isExist = oldList.indexOfFirst {
                it.localCreateTime == localCreateTime
            }
            // An existing draft is replaced and moved to the end with a fresh timestamp
            if (isExist != -1 && isExist < oldList.size) {
                localCreateTime = System.currentTimeMillis()
                oldList.removeAt(isExist)
                oldList.add(this)
            } else {
                oldList.add(this)
            }
        }
        SPUtils.getInstance("UserUID").put("strategy_list_draft", ServiceGsonUtil.toJson(oldList))
        return true
    }

    /**
     * The bean comes from the caller, and unlike createStrategy, loginAccountId is not filled in
     * on this path.
     */
    fun updateStrategy(value: StrategyBean?) {
        repository.updateStrategy(value).compose(applyLoading(true)).bindTLiveData(
            resultLiveData
        )
    }

    fun createStrategy() {
        repository.createStrategy(strategyLiveData.value)
            .compose(applyLoading(true)).bindTLiveData(
                resultLiveData
            )
    }

    fun getLiveAccount(isShowLoad: Boolean = true) {
        repository.getLiveAccount().compose(applyLoading(isShowLoad)).bindTLiveData(liveAccountLiveData)
    }

    fun getAllPic(isShowLoad: Boolean = true) {
        repository.getAllPic().compose(applyLoading(isShowLoad)).bindTLiveData(picListLiveData)
    }

    fun strategyDetail(isShowLoad: Boolean = true) {
        repository.strategyDetail(strategyLiveData.value?.strategyId).compose(applyLoading(isShowLoad))
            .bindTLiveData(strategyRequestLiveData)
    }

    /**
     * Removes the first draft whose localCreateTime equals the current strategy's, then rewrites
     * the list. If nothing matches, or there is no current strategy, the list is stored unchanged.
     */
    fun clearCurrentStrategy() {
        val oldJson = SPUtils.getInstance("UserUID").getString("strategy_list_draft")
        val type = object : TypeToken<MutableList<StrategyBean>>() {}.type
        val oldList: MutableList<StrategyBean> = ServiceGsonUtil.fromJson(oldJson, type) ?: mutableListOf()
        var isExist = -1
        strategyLiveData.value?.apply {
            isExist = oldList.indexOfFirst {
                it.localCreateTime == localCreateTime
            }
            if (isExist != -1 && isExist < oldList.size) {
                oldList.removeAt(isExist)
            }
        }
        SPUtils.getInstance("UserUID").put("strategy_list_draft", ServiceGsonUtil.toJson(oldList))
    }
}

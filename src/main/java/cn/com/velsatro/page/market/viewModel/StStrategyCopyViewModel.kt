/*
 * Holds the state of a strategy copy screen: the copy mode, stop-loss, take-profit and its on/off
 * switch as LiveData, plus the order and shared strategy it works on. Each of the four request
 * methods runs a repository call through applyLoading(true) and hands it to bindTLiveData with its
 * own LiveData, so the screen observes results instead of getting return values. strategyOrderData
 * should be set before initShareFollowStrategyData runs, since that lookup matches against it.
 */
package cn.com.velsatro.page.market.viewModel

import androidx.lifecycle.MutableLiveData

import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.data.trade.StStrategyCopyLoadData
import cn.com.velsatro.data.trade.StStrategyCopySubmitData
import cn.com.velsatro.data.trade.StrategyOrderBaseData
import cn.com.velsatro.data.trade.StringBean
import cn.com.velsatro.util.VFXSdkUtils

import java.util.HashMap

class StStrategyCopyViewModel : BaseVM() {

    private val repository by lazy { StStrategyCopyRepository() }

    var shareStrategyData: StShareStrategyData? = null
    var currentMode = MutableLiveData<String>()
    var strategyOrderData: StrategyOrderBaseData? = null
    var stoplossValue = MutableLiveData<String>()
    var takeProfitValue = MutableLiveData<String>()
    var takeProfitEnable = MutableLiveData<Boolean>()

    fun initShareFollowStrategyData(){
        val list = VFXSdkUtils.stShareFollowStrategyList
        // Takes the first entry whose strategyId equals the order's signalStrategyId, or null for
        // an empty list or no match; with strategyOrderData unset the left side is null, so only
        // an entry with a null strategyId could match.
        shareStrategyData = list.firstOrNull {
            strategyOrderData?.signalStrategyId == it.strategyId
        }
    }

    var strategyCopyLoadLiveData = MutableLiveData<StStrategyCopyLoadData>()
    var strategyCopySubmitLiveData = MutableLiveData<StStrategyCopySubmitData>()
    var strategySettingSubmitLiveData = MutableLiveData<StringBean>()
    var strategyCopySettingLiveData = MutableLiveData<StStrategyCopyLoadData>()

    fun setCopyMode(mode: String) {
        currentMode.value = mode
    }

    fun setSL(sl: String) {
        stoplossValue.value = sl
    }

    fun setTP(tp: String) {
        takeProfitValue.value = tp
    }

    fun setTakeProfitEnabl(enabled: Boolean) {
        takeProfitEnable.value = enabled
    }


    fun strategyCopySubmitLoad(strategyId: String, accountId: String) {
        // Loading and strategyCopySettings both yield StStrategyCopyLoadData but post to separate
        // LiveData, so an observer can tell which request answered.
        bindTLiveData(
            repository.strategyCopySubmitLoad(strategyId, accountId).compose(applyLoading(true)),
            strategyCopyLoadLiveData
        )
    }

    fun strategyCopySubmit(param: HashMap<String, String>) {
        bindTLiveData(
            repository.strategyCopySubmit(param).compose(applyLoading(true)),
            strategyCopySubmitLiveData
        )
    }

    fun strategyCopySettings(type: String, portfolioId: String) {
        bindTLiveData(
            repository.strategyCopySettings(type, portfolioId).compose(applyLoading(true)),
            strategyCopySettingLiveData
        )
    }

    /**
     * The update result goes to strategySettingSubmitLiveData, not to strategyCopySubmitLiveData
     * used by strategyCopySubmit.
     */
    fun strategyCopyUpdate(param: HashMap<String, String>) {
        bindTLiveData(
            repository.strategyCopyUpdate(param).compose(applyLoading(true)),
            strategySettingSubmitLiveData
        )
    }
}

/*
 * Builds the watchlist of ST products for one category tab, or for all categories, by matching the
 * server's list of product names against the symbol catalogue in VFXSdkUtils.shareGoodList.
 * getSTOptionalProdList fetches the names for the stored account and clears dataList. On a "200"
 * code it hands the names to one of two matchers, chosen by the index taken from SavedStateHandle.
 * Both matchers fill dataList with catalogue symbols and then post refreshAdapterLiveData. The
 * all-categories path also rewrites VFXSdkUtils.stOptionalList and the "optional_prod" preference.
 */
package cn.com.velsatro.page.market.model.frag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.bean.page.market.STOptionalBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable
import java.util.StringJoiner

class StOrdersOptionalVM(savedStateHandle: SavedStateHandle) : BaseVM() {

    /**
     * -1, also used when SavedStateHandle has no "index", means every category; any other value is
     * a position in shareGoodList.
     */
    private var index = -1

    init {
        index = savedStateHandle.get<Int>("index") ?: -1
    }

    /**
     * 自选品种列表
     */
    private val _dataList: MutableList<ShareGoodsBean.DataBean> = ArrayList()
    /**
     * Returned as the mutable list itself, so callers see its contents change in place on each
     * load.
     */
    val dataList get() = _dataList

    private val _refreshAdapterLiveData = MutableLiveData<Boolean>()
    val refreshAdapterLiveData get() = _refreshAdapterLiveData

    /**
     * 获取自选品种
     */
    fun getSTOptionalProdList() {
        val jsonObject = HashMap<String, Any>()
        val stAccountInfo = DbManager.getInstance().stAccountInfo
        jsonObject["accountId"] = stAccountInfo?.accountId ?: ""
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(jsonObject),
            object : BaseObserver<STOptionalBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(data: STOptionalBean) {
                    // Cleared before the code check, so a non-"200" reply leaves an empty list and
                    // posts no refresh.
                    dataList.clear()

                    if (data.code == "200") {
                        if (index == -1) {
                            initAllOptionalData(data.data)
                        } else {
                            initOptionalData(index, data.data)
                        }
                    }
                }
            })
    }

    private fun initAllOptionalData(
        optionalList: List<String>?

    ) {

        // Emptied before the names are checked, so the shared list ends empty when no names
        // arrive.
        VFXSdkUtils.stOptionalList.clear()

        if (optionalList.isNullOrEmpty()) {
            _refreshAdapterLiveData.value = true
            return
        } else {
            val shareGoodList = VFXSdkUtils.shareGoodList
            // With no catalogue loaded it returns without posting a refresh, leaving dataList
            // empty.
            if (shareGoodList.isNullOrEmpty()) return
            val joiner = StringJoiner(",")
            optionalList.forEach {
                VFXSdkUtils.shareGoodList.forEach top@{ mData ->
                    if (!mData.symbols.isNullOrEmpty()) {
                        val symbols = mData.symbols ?: mutableListOf()
                        symbols.forEach { symbol ->
                            if (symbol.nameEn == it && symbol.enable == 2) {
                                VFXSdkUtils.stOptionalList.add(symbol)
                                joiner.add(symbol.nameEn)
                                return@top
                            }
                        }
                    }

                }
            }
            // Matched names are saved in matching order; for example, names ["A","B"] that are
            // both found are stored as "A,B".
            VFXSdkUtils.spUtils.put("optional_prod",joiner.toString())
            dataList.addAll(VFXSdkUtils.stOptionalList)
            _refreshAdapterLiveData.value = true
        }

    }

    /**
     * Unlike the all-categories path, this one applies no enable check and leaves stOptionalList
     * and the saved preference untouched.
     */
    private fun initOptionalData(index: Int, optionalList: List<String>?) {
        if (optionalList.isNullOrEmpty()) {
            _refreshAdapterLiveData.value = true
            return
        } else {
            val shareGoodList = VFXSdkUtils.shareGoodList
            if (shareGoodList.isNullOrEmpty()) return
            optionalList.forEach {
                // only the first matching symbol of the category is taken
                for (mData in VFXSdkUtils.shareGoodList.getOrNull(index)?.symbols ?: arrayListOf()) {

                    if (mData.nameEn == it) {
                        dataList.add(mData)
                        break
                    }
                }
            }
            _refreshAdapterLiveData.value = true
        }
    }
}

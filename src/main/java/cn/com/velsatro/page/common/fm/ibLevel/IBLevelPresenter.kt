/*
 * Loads level rows ten per page and keeps them in dateList, which the fragment's adapter displays.
 * refreshData restarts at page 1, and rloadMoreData moves on one page. Both go through
 * getLevelList, whose observer clears the list on refresh, appends the page, then asks the view to
 * redraw and stop its spinner. pageNo is the page being requested, and loadedPageNo is the last
 * page that succeeded.
 */
package cn.com.velsatro.page.common.fm.ibLevel

import android.text.TextUtils

import cn.com.velsatro.bean.models.responsemodels.IBLevelBean
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

class IBLevelPresenter : IBLevelContract.Presenter() {

    var mt4Acoount: String? = null
    var type = 1
    var levelType = 1
    var dateList = arrayListOf<IBLevelObj>()
    var pageNo = 1
    private var loadedPageNo = 1
    /**
     * Starts true, so the first load replaces the list and ends with finishRefresh.
     */
    var isRefresh = true

    /**
     * 下拉刷新
     */
    override fun refreshData() {
        pageNo = 1
        isRefresh = true
        getLevelList(false)
    }

    override fun rloadMoreData() {
        // Advanced before the request; a failed load-more sets pageNo back to the last loaded
        // page.
        pageNo++
        isRefresh = false
        getLevelList(false)
    }

    override fun getLevelList(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            mView.showLoadingDialog()
        }

        val map = hashMapOf<String, Any>().apply {
            this["token"] = VFXSdkUtils.spUtils.getString("token")
            // Example: type 1 sends status 3, and any other type sends status 1.
            this["status"] = if (type == 1) 3 else 1
            //拿本地保存的mt4ActId
            if (TextUtils.isEmpty(mt4Acoount)) {
                // The fallback is written back into mt4Acoount, so later pages reuse it without
                // reading storage again.
                mt4Acoount = VFXSdkUtils.spUtils.getString("accountCd")
            }
            this["mt4AccountId"] = TypeValueUtils.ifNull(mt4Acoount)
            this["pageNo"] = pageNo
            this["pageSize"] = 10
        }

        mModel.getLevelList(map,
            object : BaseObserver<IBLevelBean>() {
                override fun onNext(data: IBLevelBean) {
                    // Example: pages 1 and 2 load, so loadedPageNo is 2. A failed request for page
                    // 3 resets pageNo to 2, and the next load-more asks for page 3 again.
                    loadedPageNo = pageNo
                    mView.hideLoadingDialog()
                    if(isRefresh){
                        dateList.clear()
                    }
                    // A null or empty obj adds nothing, so an empty refresh leaves dateList empty
                    // and an empty load-more leaves it unchanged.
                    data.data.obj?.let {
                        if(it.isNotEmpty()){
                            dateList.addAll(it)
                        }

                    }
                    mView.showLevelList()
                    mView.endLoad()
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                // On failure the existing rows stay, pageNo returns to the last loaded page and
                // the dialog and spinner are cleared.
                override fun onError(e: Throwable) {
                    pageNo = loadedPageNo
                    super.onError(e)
                    mView.hideLoadingDialog()
                    mView.endLoad()
                }
            })
    }
}

/*
 * Collects trend point lists from a "200" response into one map keyed by product name. It attaches
 * each list to the goods whose enable is 1 or 2 and leaves the other goods untouched.
 */
package cn.com.velsatro.common

import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.StTrendBean
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable

class InitializeStProductTrendObserver(
        //商品数据
        private val shareGoodList: List<ShareGoodsBean.DataBean>
) : BaseObserver<StTrendBean>() {

    override fun onHandleSubscribe(d: Disposable) {
        VFXSdkUtils.mCompositeSubscription.add(d)
    }

    override fun onNext(stTrendBean: StTrendBean) {
        if ("200" != stTrendBean.code) {
            return
        }
        val trendMap = hashMapOf<String, ArrayList<Float>>()
        stTrendBean.data?.data?.data?.forEach {
            // putAll lets a later map overwrite an earlier entry that has the same name.
            trendMap.putAll(it)
        }
        shareGoodList.forEach {
            if ((it.enable == 2 || it.enable == 1)) {
                // A product with no entry in the map gets null trendPoints.
                it.trendPoints = trendMap[it.nameEn]
            }
        }
    }

}

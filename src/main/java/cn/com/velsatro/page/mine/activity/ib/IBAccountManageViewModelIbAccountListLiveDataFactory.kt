package cn.com.velsatro.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean

/**
 * Function object that turns a request parameter map into a LiveData; the block is built by
 * IBAccountManageViewModelIbAccountListLiveDataBlock from the same map.
 */
internal object IBAccountManageViewModelIbAccountListLiveDataFactory :
    (HashMap<String, String>) -> LiveData<Result<IBAccountListBean>> {
    /**
     * Builds a fresh LiveData on every call, so each call makes its own request when observed.
     * Nothing is cached.
     */
    override fun invoke(map: HashMap<String, String>): LiveData<Result<IBAccountListBean>> =
        liveData(block = IBAccountManageViewModelIbAccountListLiveDataBlock(map))
}

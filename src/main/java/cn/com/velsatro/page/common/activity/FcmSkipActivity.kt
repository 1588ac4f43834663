/*
 * Opens the screen a push message points to once quote data is ready. initParam hands the
 * serialized AppJumpDefModelBean from the extras to the presenter and registers for EventBus.
 * initData asks the presenter to prepare the jump, and the refresh_data_goods event then opens the
 * target and closes this screen.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.bean.util.AppJumpDefModelBean
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.page.common.model.FcmSkipModel
import cn.com.velsatro.page.common.presenter.FcmSkipPresenter
import cn.com.velsatro.util.AppJumpDefModelUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc fcm跳转界面
 */
class FcmSkipActivity : BaseFrameActivity<FcmSkipPresenter, FcmSkipModel>(), FcmSkipContract.View {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fcm_skip)
    }

    override fun initParam() {
        super.initParam()
        EventBus.getDefault().register(this)
        // The cast runs only when the extra exists; otherwise the presenter keeps its own bean.
        if(intent?.extras?.getSerializable("appJumpDefModel") != null){
            mPresenter.appJumpDefModelBean = intent?.extras?.getSerializable("appJumpDefModel") as AppJumpDefModelBean
        }
    }

    override fun initData() {
        super.initData()
        mPresenter.initSkipData()
    }

    override fun finishActivity() {
        finish()

    }

    /**
     * eventbus事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        if("refresh_data_goods" == tag){//行情已经获取，启动跳转
            // When the presenter has not set isNeedToShowKLine, the event is ignored and this
            // screen stays open.
            if(mPresenter.isNeedToShowKLine) {
                AppJumpDefModelUtils.openActivity(MyApplication.getContext(), mPresenter.appJumpDefModelBean)
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initParam, so the destroyed activity
        // stops receiving events.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Relays a push message's jump target. If MainActivity is already on the activity stack, it opens
 * FcmSkipActivity; otherwise it starts MainActivity with the same bean. In every case it finishes
 * itself.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import cn.com.velsatro.MainActivity
import cn.com.velsatro.R
import cn.com.velsatro.bean.util.AppJumpDefModelBean
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.util.ActivityManagerUtil

/**
 * @desc fcm跳转界面
 */
class FcmTransitActivity : BaseActivity() {
    var appJumpDefModel: AppJumpDefModelBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fcm_transit)
    }

    override fun initParam() {
        super.initParam()
        // appFound stays true only when no MainActivity is on the stack. For example, a stack
        // without MainActivity opens MainActivity, while one holding it opens FcmSkipActivity.
        var appFound = true
        if(intent?.extras?.getSerializable("appJumpDefModel") != null){
            appJumpDefModel = intent?.extras?.getSerializable("appJumpDefModel") as AppJumpDefModelBean
            //检测app是否已启动主页，若app没启动，先启所主页，再跳转，若已启动，则直接跳转
            for (activity in ActivityManagerUtil.getInstance().activityStack) {
                if(activity is MainActivity){
                    appFound = false
                }
            }
            if(appFound){
                val bundle = Bundle()
                bundle.putSerializable("appJumpDefModel",appJumpDefModel?:AppJumpDefModelBean())
                openActivity(MainActivity::class.java,bundle)
            }else{
                val bundle = Bundle()
                bundle.putSerializable("appJumpDefModel",appJumpDefModel?:AppJumpDefModelBean())
                openActivity(FcmSkipActivity::class.java,bundle)

            }
        }
        // Without the extra, nothing is opened and the activity simply closes.
        finish()
    }

}

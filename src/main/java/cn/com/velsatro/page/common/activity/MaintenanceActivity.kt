/*
 * Shows an app maintenance notice with an optional message and closes itself once that kind of
 * maintenance no longer applies. initParam reads MAINTENANCE_MSG and registers for EventBus, and
 * initView runs the check. The network_check_maintenance event repeats the check against the
 * shared Constants.CURRENT_MAINTENANCE_OBJ.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityMaintenanceBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：维护界面
 *
 */

class MaintenanceActivity : BaseActivity() {
    private lateinit var binding:ActivityMaintenanceBinding

    private var maintenanceMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initParam() {
        super.initParam()
        // A missing extras bundle and a missing key both yield an empty message, which hides the
        // period text.
        maintenanceMsg = intent?.extras?.getString("MAINTENANCE_MSG","") ?:""
        // The isRegistered guard avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        isShowMaintenance()
    }

    /**
     * 是否需要显示
     */
    private fun isShowMaintenance(){
        if(Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.AppMaintenanceType){
            binding.tvMaintPeriod.text = maintenanceMsg
            if(TextUtils.isEmpty(maintenanceMsg))binding.tvMaintPeriod.visibility = View.GONE else binding.tvMaintPeriod.visibility = View.VISIBLE
        }else{
            // Any other maintenance type closes the screen, so a later event can dismiss it.
            finish()
        }
    }

    /**
     * eventbus事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(tag: String) {
        if (tag == "network_check_maintenance") isShowMaintenance()


    }

}

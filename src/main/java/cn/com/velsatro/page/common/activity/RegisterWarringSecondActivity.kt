/*
 * Second prompt screen. register_warring_type picks its title, description and button text, and
 * the button then routes by source and type. Type 2 opens RegisterByMobileActivity for any source.
 * Type 1 opens LoginActivity when source is 2; otherwise it closes itself and posts
 * "register_success", which also finishes RegisterWarringActivity. Like the first screen, it is
 * subscribed to the default EventBus from onCreate to onDestroy.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterWarringSecondActivity : BaseActivity() {


    private var type = 1

    private var source = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_warring_second)
        EventBus.getDefault().register(this)

        // getInt returns 0 when the key is absent. Type 0 shows the second-variant texts, and in
        // onClick the tv_deal button then does nothing.
        type = intent?.extras?.getInt("register_warring_type") as Int

        // As in the first screen, the fallback of 1 applies only when there are no extras.
        source = intent?.extras?.getInt("source")?:1
    }
    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.register_hint)
        // Type 1 shows register_warring_title, register_warring_desc and login_im. Any other value
        // shows the "2" variants and register_im.
        findViewById<TextView>(R.id.tv_register_warring_title).text = getString(if(type ==1) R.string.register_warring_title else R.string.register_warring_title2)
        findViewById<TextView>(R.id.tv_register_warring_desc).text = getString(if(type ==1) R.string.register_warring_desc else R.string.register_warring_desc2)
        findViewById<TextView>(R.id.tv_deal).text = getString(if(type ==1) R.string.login_im else R.string.register_im)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_deal).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> finish()
            R.id.tv_deal -> {
                // Only source 2 changes the route, and only for type 1. Type 2 opens the same
                // activity in both branches.
                if(source == 2){
                    if(type == 2){
                        openActivity(RegisterByMobileActivity::class.java)
                    }else if(type == 1){
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    if(type == 2){
                        openActivity(RegisterByMobileActivity::class.java)
                    }else if(type == 1){
                        finish()
                        // Every subscriber registered at this point receives the post, so the
                        // first prompt screen closes as well.
                        EventBus.getDefault().post("register_success")
                    }
                }
            }
        }
    }

    /**
     * Closes this screen when "register_success" is posted while it is registered, including the
     * post from its own tv_deal handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        when (tag) {
            "register_success" -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

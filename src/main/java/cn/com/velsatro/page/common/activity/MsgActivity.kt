/*
 * Shows a screen of three message fragments in a ViewPager2 tied to a TabLayout, and on opening
 * sends one request that marks messages as read. onCreate must run initParam before initView,
 * because the pager adapter and tab labels read the lists that initParam fills. The activity stays
 * registered on the default EventBus from initParam until onDestroy, and it closes itself when the
 * string event "show_orders" arrives.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.fragment.NoticesFragment
import cn.com.velsatro.page.common.fragment.SystemMsgFragment
import cn.com.velsatro.page.common.fragment.WisdomnestMsgFragment
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.util.ext.setVp
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 消息
 */
class MsgActivity : BaseActivity() {
    /**
     * fragmentList and tabList are filled in step: the label at index i belongs to the fragment at
     * index i, so both lists must be added to in the same order.
     */
    private val fragmentList=ArrayList<Fragment>()
    private val tabList=ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg)
        initParam()
        initView()
        updateMsgRead()
    }

    private fun initParam() {
        // This registration is undone by the unregister in onDestroy, so it must not also be done
        // anywhere else in this activity.
        EventBus.getDefault().register(this)
        fragmentList.add(SystemMsgFragment())
        fragmentList.add(NoticesFragment())
        fragmentList.add(WisdomnestMsgFragment())
        tabList.add(getString(R.string.account2))
        tabList.add(getString(R.string.announcements))
        tabList.add(getString(R.string.other))
    }

    private fun initView() {
        initTitleLeftImgOrRightImg(getString(R.string.information),R.drawable.ic_back, R.drawable.ic_customer_support)
        val viewPager2=findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout=findViewById<TabLayout>(R.id.tabLayout)
        viewPager2.adapter=MyViewPager2Adapter(supportFragmentManager, lifecycle, fragmentList)
        tabLayout.setVp(viewPager2, tabList)
    }

    override fun rightBtnClick() {
        super.rightBtnClick()
        showSkipActivity(CustomerServiceActivity::class.java)
    }

    private fun updateMsgRead() {
        val map = hashMapOf<String, Any>()
        map["token"] =spUtils.getString("token")
        // The request sends only the stored token, and every callback is empty, so the screen
        // behaves the same whether the call succeeds or fails.
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateMsgRead(map),object : BaseObserver<BaseBean>(){
            override fun onNext(baseBean: BaseBean) {}

            override fun onError(e: Throwable) {
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        })
    }


    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    /**
     * Runs on the main thread for every String posted on the default bus; any tag other than
     * "show_orders" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(tag: String) {
        if ("show_orders"==tag){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

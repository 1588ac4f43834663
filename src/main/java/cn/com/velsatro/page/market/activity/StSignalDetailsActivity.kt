/*
 * Shows a signal provider's profile: a user id comes from the launching intent, is passed to the
 * view model's stSignalDetails request, and the reply arrives through signalDetailsLiveData. A
 * reply with code "200" is stored in mBean, and setData then fills the header, counters, intro
 * text and the single strategies tab. mBean is shared state that setData, the unlisted dialog and
 * the intro popup all read. The bottom button appears only for a logged-in user when the reply's
 * status is true.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.SignalDetailsBean
import cn.com.velsatro.databinding.ActivityStSignalDetailsBinding
import cn.com.velsatro.page.discover.adapter.StSignalStrategyListFragment
import cn.com.velsatro.page.market.model.act.StSignalDetailViewModel
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.setVp
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import com.bumptech.glide.Glide
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class StSignalDetailsActivity : BaseAct<StSignalDetailViewModel, ActivityStSignalDetailsBinding>() {

    private val mModel: StSignalDetailViewModel by viewModels()
    private var stUserId: String? = null
    private var mBean: SignalDetailsBean? = null

    /**
     * Reference to the only tab fragment, kept so setData can hand it the strategies list
     * directly.
     */
    private var strategyListFragment: StSignalStrategyListFragment? = null

    companion object {
        /**
         * stUserId may be null; getStringExtra then returns null and the details request is made
         * with a null id.
         */
        fun open(context: Context, stUserId: String? = null) {
            context.startActivity(Intent(context, StSignalDetailsActivity::class.java).apply {
                putExtra("st_user_id", stUserId)
            })
        }
    }

    override fun initParam() {
        stUserId = intent.getStringExtra("st_user_id")
    }

    override fun initView() {
        mViewBind.layoutTitle.tvTitle.text = ""
        mViewBind.layoutTitle.ivRight.isVisible = true

        //解决vp2嵌套rv导致的边缘发光
        (mViewBind.viewPager2.getChildAt(0) as? RecyclerView)?.overScrollMode = 2
        initTab()
    }

    override fun createObserver() {
        // Any code other than "200" is ignored, so mBean and the views keep their previous
        // contents.
        mModel.signalDetailsLiveData.observe(this) { d ->
            if (d.code == "200") {
                mBean = d.data
                setData()
            }
        }
    }

    override fun initData() {
        mModel.stSignalDetails(stUserId)
    }

    override fun initListener() {
        mViewBind.let { bind ->
            bind.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val canScroll = abs(verticalOffset) >= appBarLayout.totalScrollRange
                bind.layoutTitle.tvTitle.isInvisible = !canScroll
            })
            mViewBind.layoutTitle.ivLeft.clickNoRepeat { finish() }
            mViewBind.layoutTitle.ivRight.clickNoRepeat { openActivity(CustomerServiceActivity::class.java) }
            // Expanding the intro text opens showBtoPpw, which shows the full description in a
            // bottom popup.
            mViewBind.tvIntro.setExpandOrContractClickListener({ type: StatusType ->
                if (type == StatusType.STATUS_EXPAND) showBtoPpw()
            }, false)
            mViewBind.tvBto.clickNoRepeat {
                startActivity(StSignalCenterActivity.createIntent(this))
            }
        }
    }

    private fun initTab() {
        val fgList = ArrayList<Fragment>().apply {
            add(StSignalStrategyListFragment().also {
                strategyListFragment = it
            })
        }
        val titles = ArrayList<String>().apply {
            add("${getString(R.string.strategies)}")
        }

        mViewBind.viewPager2.init(fgList, titles, supportFragmentManager, this)
        // The tabs use the same titles list as the pager, with index 0 selected.
        mViewBind.tabLayout.setVp(mViewBind.viewPager2, titles, 0, true)

        // Runs after setVp because getTabAt(0) must find the created tab; if the tab or its title
        // view is missing, the safe calls skip the colour.
        mViewBind.tabLayout.getTabAt(0)?.view?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(
            AttrResourceUtil.getInstance().getColor(
                this, R.attr.color_000000_f5f5f5))
    }

    private fun setData() {
        mViewBind.let { dataBing ->
            mBean?.userDto?.let { merchant ->
                Glide.with(this)
                    .load(merchant.avatar)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(dataBing.ivAvatar)
                dataBing.tvNick.text = merchant.nickname

                mViewBind.layoutTitle.tvTitle.text = merchant.nickname

                // A null or blank country hides the location row instead of showing empty text.
                if (merchant.country.isNullOrBlank()) {
                    mViewBind.tvLocation.isGone = true
                } else {
                    mViewBind.tvLocation.isGone = false
                    mViewBind.tvLocation.text = merchant.country
                }

                mViewBind.tvId.text = String.format(
                    "${getString(R.string.id)}:%s", merchant.stUserId
                )

                // Both branches show the intro; a missing bio shows a placeholder string, but
                // showBtoPpw reads only the real description.
                if (merchant.description.isNullOrBlank()) {
                    mViewBind.tvIntro.isVisible = true
                    mViewBind.tvIntro.setContent(getString(R.string.this_provider_hasnt_a_bio))
                } else {
                    mViewBind.tvIntro.isVisible = true
                    mViewBind.tvIntro.setContent(merchant.description)
                }

                // Null counts display as "0"; for example, totalCopiers null gives "0".
                mViewBind.tvCopiers.text = "${merchant.totalCopiers ?: 0}"
                mViewBind.tvFollowers.text = "${merchant.totalFansCount ?: "0"}"
                // The strategy count comes from the list size, so a null list shows 0.
                mViewBind.tvStrategies.text = "${mBean?.strategies?.size ?: 0}"

                mViewBind.tvDaysJoines.text = "${merchant.daysJoin ?: 0}"
            }
            // Runs even when userDto is null, so the fragment may receive a null list.
            strategyListFragment?.setList(mBean?.strategies)

            // The button shows only when logged in and status is true. A logged-in user with any
            // other status gets the unlisted check, and a logged-out user only sees the button
            // hidden.
            if (DbManager.getInstance().userInfo.isStLogin) {
                if (mBean?.status == true) {
                    mViewBind.tvBto.isVisible = true
                } else {
                    mViewBind.tvBto.isVisible = false
                    strategyUnlistedDialog()
                }
            } else {
                mViewBind.tvBto.isVisible = false
            }
        }
    }

    /**策略不可见*/
    private fun strategyUnlistedDialog() {
        // The dialog appears only when there are no strategies; its OK button closes this screen.
        if (mBean?.strategies.isNullOrEmpty()) {
            GenericDialog.Builder()
                .setDetail(getString(R.string.the_signal_provider_is_not_public))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .setOneButtonClick {
                    finish()
                }
                .show(this)
        }
    }

    private fun showBtoPpw() {
        // A null description means no popup at all, including when the placeholder bio is shown.
        mBean?.userDto?.description?.let {
            val adapter = PlatAdapter()
            adapter.setList(arrayListOf(HintLocalData(it)))
            // build may return null, in which case nothing is shown.
            BottomSelectPopup.build(this)?.apply {
                setAdapter(adapter)
                show()
            }
        }
    }

    /**
     * An existing instance reused with a new intent replaces the id and requests again; the views
     * update when the observer receives the new reply.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        stUserId = intent.getStringExtra("st_user_id")
        mModel.stSignalDetails(stUserId)
    }
}

/*
 * Shows a RecyclerView list of IB levels. Position 0 is a fixed level-1 row filled from the
 * constructor strings. Each later position p shows mList[p-1], either as one row or, when that
 * entry holds more than one obj, as a ViewPager2 of pages with an indicator. All holders share
 * mCurrentClickLevelPos, which marks the last clicked row with the stroked background when that
 * row is bound. Clicks go to the OnItemClickListener passed to setListener, and multi-item holders
 * rebuild their pages and page-change callback on every bind.
 */
package cn.com.velsatro.page.mine.activity.ib.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelData
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelObj
import cn.com.velsatro.databinding.ItemIbLevel1Binding
import cn.com.velsatro.databinding.ItemIbLowerLevelBinding
import cn.com.velsatro.databinding.ItemIbLowerLevelWithViewpagerBinding
import cn.com.velsatro.databinding.ItemMultiIbLevelPageBinding
import cn.com.velsatro.page.common.adapter.MySimplePagerAdapter
import cn.com.velsatro.page.mine.activity.ib.IBLevelActivity
import cn.com.velsatro.util.ButtonUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * mList may be null, in which case only the level-1 header row is shown; level1IbAccount and
 * level1IbName fill that header.
 */
class IBLevelListAdapter(
    internal val mActivity: IBLevelActivity,
    private var mList: java.util.ArrayList<IBLevelData>?,
    private var level1IbAccount: String,
    private var level1IbName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, clicks still update the highlight state but nothing is reported.
     */
    internal var clickListener: OnItemClickListener? = null
    /**
     * Adapter position of the last clicked row, or -1 when nothing has been clicked yet. Click
     * handlers set it without notifying the adapter, so other rows only compare against it on
     * their next bind.
     */
    private var mCurrentClickLevelPos = -1

    /**
     * Because the header takes position 0, data index is position - 1. For example, position 3
     * reads mList[2]; if its obj has 2 entries it becomes TYPE_MULTI_ITEMS, while 0 or 1 entries
     * become TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_LEVEL1_ITEM
            else -> {
                // A null list, an index past the end or a null obj all count as size 0 and fall to
                // the single-row type.
                val size = (if (mList != null) {
                    mList?.getOrNull(position - 1)?.obj?.size
                } else 0) ?: 0
                if (size > 1) {
                    //多组
                    TYPE_MULTI_ITEMS
                } else {
                    //单组
                    TYPE_ITEM
                }
            }
        }
    }

    /**
     * Each view type inflates its own binding; any type not listed falls back to the single-row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LEVEL1_ITEM -> {
                val binding = ItemIbLevel1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                Level1ItemHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = ItemIbLowerLevelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding)
            }
            TYPE_MULTI_ITEMS -> {
                val binding = ItemIbLowerLevelWithViewpagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MultiItemsHolder(binding)
            }
            else -> {
                val binding = ItemIbLowerLevelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding)
            }
        }
    }

    /**
     * 设置点击监听
     */
    fun setListener(listener: OnItemClickListener?) {
        clickListener = listener
    }


    /**
     * List size plus one for the header, so a null list still yields the single header row.
     */
    override fun getItemCount(): Int {
        return if (mList != null) mList!!.size + 1 else 1
    }

    /**
     * Dispatches by holder class, not by view type. Level1ItemHolder and MultiItemsHolder look up
     * their own data from the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is Level1ItemHolder) {
            holder.bind(position)
        }
        if (holder is MultiItemsHolder) {
            holder.bind(position)
        }
        // When mList or the entry's obj is null, bind is skipped and the holder keeps whatever
        // text it last showed.
        if (holder is ItemHolder) {
            (if (mList != null) {
                mList?.getOrNull(position - 1)?.obj
            } else null)?.let {
                holder.bind(it, position)
            }
        }
    }

    /**
     * Header row for level 1, filled from the constructor strings rather than from mList.
     */
    inner class Level1ItemHolder(private val binding: ItemIbLevel1Binding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            binding.tvLevel1Account.text = level1IbAccount
            binding.tvLevel1Nickname.text = level1IbName
            // level_num is used as a format string; the header always shows level 1.
            binding.tvLevel1Num.text = mActivity.getString(R.string.level_num).format("1")
            if (mCurrentClickLevelPos == position) {
                binding.llLevel1Ib.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_with_stroke_radius18
                    )
            } else {
                binding.llLevel1Ib.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_radius18
                    )
            }
            // A fast double click is still tracked but otherwise ignored. The stroke is applied
            // directly because setting mCurrentClickLevelPos does not rebind this row.
            binding.llLevel1Ib.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                binding.llLevel1Ib.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_with_stroke_radius18
                    )
                mCurrentClickLevelPos = position
                // Reports index 0 here, whereas the other holders report their adapter position.
                clickListener?.onLevel1ItemClick(binding.root, 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

    /**
     * Row for a level whose entry holds at most one obj; only the first element is shown.
     */
    inner class ItemHolder(private val binding: ItemIbLowerLevelBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        @SuppressLint("SetTextI18n")
        fun bind(objList: ArrayList<IBLevelObj>, position: Int) {
            // An empty objList gives null text for both the account and the nickname.
            binding.tvMyIbAccount.text = objList.firstOrNull()?.mt4Users?.login
            binding.tvIbNickname.text = objList.firstOrNull()?.mt4Users?.name
            // Level number is position + 1 because the header at position 0 is level 1, so
            // position 2 shows level 3.
            binding.tvLowerLevelNum.text =
                mActivity.getString(R.string.level_num).format((position + 1).toString())
            if (mCurrentClickLevelPos == position) {
                binding.llLevelIb.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_with_stroke_radius18
                    )
            } else {
                binding.llLevelIb.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_radius18
                    )
            }
            binding.llLevelIb.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                binding.llLevelIb.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_with_stroke_radius18
                    )
                mCurrentClickLevelPos = position
                // Forwards the adapter position, which includes the header offset.
                clickListener?.onItemClick(binding.root, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }


    /**
     * Row for a level with several objs, where each obj becomes one ViewPager2 page.
     */
    inner class MultiItemsHolder(val binding: ItemIbLowerLevelWithViewpagerBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Rebuilt on every bind for the current position, so the old instance must be unregistered
         * first.
         */
        private var viewPagerPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * Set by a child click and consumed by the next bind, so the highlight restore below runs
         * once per click.
         */
        private var isClicked = false
        /**
         * Page index of the last clicked child, or -1. It is kept per holder, so it follows the
         * holder object when the holder is recycled.
         */
        var mCurrentShowTwoDimenPos = -1
        /**
         * Root views of the pages, cleared and refilled on each bind.
         */
        val views = arrayListOf<View>()
        fun bind(position: Int) {
            views.clear()
            val bindingPos = position - 1
            // The old callback is unregistered before the adapter and current item change. Because
            // the new callback is only registered at the end of bind, page changes made here do
            // not reach any callback.
            if (viewPagerPageChangeCallback != null) {
                binding.viewpager.unregisterOnPageChangeCallback(viewPagerPageChangeCallback!!)
            }
            initViewPagerCallback(position)
            // Inflates one page per obj index. A null entry leaves views empty, giving an empty
            // pager and a zero-count indicator.
            mList?.getOrNull(bindingPos)?.obj?.indices?.let {
                for (j in it) {
                    val childBinding: ItemMultiIbLevelPageBinding =
                        ItemMultiIbLevelPageBinding.inflate(mActivity.layoutInflater)
                    childBinding.tvMultiLevelNum.text =
                        mActivity.getString(R.string.level_num).format((position + 1).toString())
                    childBinding.tvMultiIbAccount.text =
                        mList?.getOrNull(bindingPos)?.obj?.getOrNull(j)?.mt4Users?.login
                    childBinding.tvMultiIbNickname.text =
                        mList?.getOrNull(bindingPos)?.obj?.getOrNull(j)?.mt4Users?.name


                    // Every page starts unstroked; the clicked page is restroked further down when
                    // it applies.
                    childBinding.llMultiLevelIb.background =
                        AppCompatResources.getDrawable(
                            mActivity,
                            R.drawable.shape_textcolorbtn_radius18
                        )
                    // Copies j so that each page's click handler keeps its own page index.
                    val twoDimenPos = j
                    childBinding.llMultiLevelIb.setOnClickListener {
                        if (ButtonUtils.isFastDoubleClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        // Records the row and page of the click, strokes this page immediately and
                        // reports the account text shown on it.
                        isClicked = true
                        mCurrentClickLevelPos = position
                        mCurrentShowTwoDimenPos = twoDimenPos
                        childBinding.llMultiLevelIb.background =
                            AppCompatResources.getDrawable(
                                mActivity,
                                R.drawable.shape_textcolorbtn_with_stroke_radius18
                            )
                        clickListener?.onMultiItemsClick(
                            binding.root,
                            position,
                            childBinding.tvMultiIbAccount.text.toString()
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    views.add(childBinding.root)
                }
            }

            // A new pager adapter is created on every bind from the freshly built pages.
            val adapter = MySimplePagerAdapter(views)
            binding.viewpager.adapter = adapter
            binding.mIndicator.initIndicatorCount(views.size)


            // Restores the last clicked page only while it is in range. For example, with 3 pages,
            // index 2 is kept, but index 4 falls back to page 0.
            if (mCurrentShowTwoDimenPos != -1) {
                //防止越界
                val size = mList?.getOrNull(bindingPos)?.obj?.size ?: 0
                if (size > mCurrentShowTwoDimenPos) {
                    binding.viewpager.setCurrentItem(mCurrentShowTwoDimenPos, false)
                    binding.mIndicator.changeIndicator(mCurrentShowTwoDimenPos)
                } else {
                    binding.viewpager.setCurrentItem(0, false)
                    binding.mIndicator.changeIndicator(0)
                }

            } else {
                binding.viewpager.setCurrentItem(0, false)
                binding.mIndicator.changeIndicator(0)
            }

            // Only when this holder's child was clicked and its row is still the shared click
            // position: the page index is stored in the entry's multiItemIndex and that page is
            // stroked again.
            if (isClicked && mCurrentClickLevelPos == position) {
                mList?.getOrNull(bindingPos)?.multiItemIndex = mCurrentShowTwoDimenPos
                views.getOrNull(mCurrentShowTwoDimenPos)
                    ?.findViewById<LinearLayout>(R.id.ll_multi_level_ib)
                    ?.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.shape_textcolorbtn_with_stroke_radius18
                    )
                isClicked = false
            }

            // Registered last so the callback sees only page changes made after binding.
            viewPagerPageChangeCallback?.let {
                binding.viewpager.registerOnPageChangeCallback(it)
            }
        }

        /**
         * Builds the callback from this holder, the adapter and the bound position.
         */
        private fun initViewPagerCallback(position: Int) {
            viewPagerPageChangeCallback =
                IBLevelListAdapterMultiItemsHolderPageChangeCallback(this, this@IBLevelListAdapter, position)
        }


    }


    /**
     * onLevel1ItemClick receives 0, onItemClick receives the adapter position, and
     * onMultiItemsClick receives the position plus the clicked page's account text.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onLevel1ItemClick(view: View?, position: Int)
        fun onMultiItemsClick(view: View?, position: Int, ibAccount: String)
        fun onMultiItemsScrolled(view: View?, position: Int, twoDimenPos: Int)
    }

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val TYPE_LEVEL1_ITEM = 0
        const val TYPE_ITEM = 1
        const val TYPE_MULTI_ITEMS = 2

    }
}

/*
 * Shows a bottom sheet, up to 90% of the screen tall, with a two-column grid of filter options
 * under full-width headers. It keeps one chosen bean for each of five sections (time, return, risk
 * band, win rate, trading) in fields. Each item click is routed by its adapter position to that
 * section's update method, which sets the field and recomputes the isSelected flags in the
 * section's fixed position range. Callers build the popup, can restore a selection with setData,
 * can replace the trading entries with updateTradingInfo, and register confirmCallback. The
 * confirm button hands the five fields to that callback.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.RecycleGridDivider
import cn.com.velsatro.databinding.PopupStCommunityFilterBinding
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.navigationConfig
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import cn.com.velsatro.view.popup.adapter.StCommunityFilterAdapter
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean.Companion.TYPE_DETAIL
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.util.dp2px

class StCommunityFilterPopup(context: Context) : BottomPopupView(context) {

    companion object {
        /**
         * Returns null when context is null, or when the view from asCustom is not this popup
         * type. The light navigation bar is used only when the saved theme equals THEME_LIGHT,
         * with light as the default when nothing is saved.
         */
        fun build(context: Context?): StCommunityFilterPopup? {
            return context?.let {
                XPopup.Builder(context)
                    .popupHeight((ScreenUtils.getScreenHeight(context) * 0.9).toInt())
                    .maxHeight((ScreenUtils.getScreenHeight(context) * 0.9).toInt())
                    .isLightNavigationBar(VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT)
                    .navigationConfig(
                        ContextCompat.getColor(it, R.color.white_cffffff),
                        ContextCompat.getColor(it, R.color.black_1b1b24)
                    )
                    .asCustom(StCommunityFilterPopup(it)) as? StCommunityFilterPopup
            }
        }
    }

    /**
     * Built on first access. Every hard-coded position range in this class assumes the layout of
     * the list this initializer produces.
     */
    private val filterAdapter: StCommunityFilterAdapter by lazy(StCommunityFilterPopupFilterAdapterInitializer(context))

    /**
     * A lazy popup holding one hint entry. Its title is the risk band string cut before its first
     * "(", and split always returns at least one part. The click handler compares that same cut
     * title against header text to decide when to show this popup.
     */
    private val bottomPopup by lazy {
        val bottomAdapter by lazy {
            PlatAdapter().apply {
                setNewInstance(
                    arrayListOf(
                        HintLocalData(
                            context.getString(R.string.risk_band_low_to_high).split("(").getOrNull(0).ifNull(),
                            context.getString(R.string.daily_risk_band_desc)
                        )
                    )
                )
            }
        }
        BottomSelectPopup.build(context, adapter = bottomAdapter)
    }

    /**
     * Arguments arrive in a fixed order: time, return, risk band, win rate, trading.
     */
    private var confirmClick: ((StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?) -> Unit)? =
        null

    /**
     * Starts as the last-3-months option, so time has a value even before setData is called.
     */
    private var dataTimeBean: StCommunityFilterBean? =
        StCommunityFilterBean(TYPE_DETAIL, context.getString(R.string.last_x_months, "3"), "3")

    /**
     * In these four fields, null means nothing is chosen in that section.
     */
    private var dataReturnBean: StCommunityFilterBean? = null
    private var dataRiskBandBean: StCommunityFilterBean? = null
    private var dataWinRateBean: StCommunityFilterBean? = null
    private var dataTradingBean: StCommunityFilterBean? = null

    private var mBinding: PopupStCommunityFilterBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_st_community_filter
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is only available after this point; it is null before onCreate runs.
        mBinding = PopupStCommunityFilterBinding.bind(popupImplView)
        mBinding?.apply {

            tvRightButton.setOnClickListener {

                // Resets the selections on screen and in the fields but does not call the
                // callback; callers see the change only after confirm.
                clearSelect()
            }

            // The fields are not reset after confirming, so showing this instance again keeps the
            // last choice.
            tvButton.setOnClickListener {
                confirmClick?.invoke(
                    dataTimeBean,
                    dataReturnBean,
                    dataRiskBandBean,
                    dataWinRateBean,
                    dataTradingBean
                )
                dismiss()
            }

            // Items of view type 1 span both columns, so each header takes a full row while
            // options sit two per row.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (filterAdapter.getItemViewType(position) == 1) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }

            doMeasure()

            val layoutParams = viewBottom.layoutParams

            // Adds the navigation bar height to the bottom spacer so that the buttons stay above
            // the system bar.
            layoutParams.height += ScreenUtils.getNavBarHeight(context)
            viewBottom.layoutParams = layoutParams

            rvList.layoutManager = gridLayoutManager
            rvList.adapter = filterAdapter
            // With no item animator, the range refreshes after each click redraw in place without
            // change animations.
            rvList.itemAnimator = null
            rvList.addItemDecoration(RecycleGridDivider(context.dp2px(12)))

            filterAdapter.setOnItemClickListener { _, _, position ->

                when (filterAdapter.getItemViewType(position)) {
                    1 -> {
                        // Only the risk band header opens its description popup
                        if (context.getString(R.string.risk_band_low_to_high)
                                .split("(").getOrNull(0).ifNull() == filterAdapter.data.getOrNull(
                                position
                            )?.data
                        ) {
                            bottomPopup?.show()
                        }
                    }
                    2 -> {
                        val bean = filterAdapter.data.getOrNull(position)

                        // Positions: time 1-4, return 6-9, risk band 11-12, win rate 14-15, trading from 17
                        if (bean != null) {
                            // Time is single-select and cannot be cleared: tapping the chosen
                            // option again matches the current data, so updateTime does nothing.
                            if ((1..4).contains(position)) {
                                updateTime(bean)
                            } else if ((6..9).contains(position)) {
                                // The other sections toggle. For example, tapping the already
                                // chosen return option passes null, which clears dataReturnBean
                                // and every flag in positions 6-9.
                                updateReturn(
                                    if (bean.data == dataReturnBean?.data) {
                                        null
                                    } else {
                                        bean
                                    }
                                )
                            } else if ((11..12).contains(position)) {
                                updateRiskBand(
                                    if (bean.data == dataRiskBandBean?.data) {
                                        null
                                    } else {
                                        bean
                                    }
                                )
                            } else if ((14..15).contains(position)) {
                                updateWinRate(
                                    if (bean.data == dataWinRateBean?.data) {
                                        null
                                    } else {
                                        bean
                                    }
                                )
                            } else if ((17 until filterAdapter.data.size).contains(position)) {
                                updateTrading(
                                    if (bean.data == dataTradingBean?.data) {
                                        null
                                    } else {
                                        bean
                                    }
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * A null item falls back to a fresh last-3-months bean. Flags are compared against item and
     * not bean, so with null no option in positions 1-4 is flagged, even though the field is set.
     */
    private fun updateTime(item: StCommunityFilterBean?) {

        val bean = if (item == null) {
            StCommunityFilterBean(TYPE_DETAIL, context.getString(R.string.last_x_months, "3"), "3", "1", false, true)
        } else {
            item
        }

        // Does nothing when the data matches the current choice, so a repeated call neither
        // refreshes nor rewrites flags.
        if (bean?.data != dataTimeBean?.data) {
            dataTimeBean = bean
            // subList(1, 5) covers positions 1-4, which matches the refresh count of 4 that starts
            // at position 1.
            filterAdapter.data.subList(1, 5).forEach {
                it.isSelected =
                    it.data == item?.data
            }
            filterAdapter.notifyItemRangeChanged(1, 4)
        }
    }

    /**
     * Return options are positions 6-9. A null item stores null and unflags every option with
     * non-null data.
     */
    private fun updateReturn(item: StCommunityFilterBean?) {
        if (item?.data != dataReturnBean?.data) {
            dataReturnBean = item
            filterAdapter.data.subList(6, 10).forEach {
                it.isSelected =
                    it.data == item?.data
            }
            filterAdapter.notifyItemRangeChanged(6, 4)
        }
    }

    /**
     * Trading options run from position 17 to the end. The refresh count is size minus 17, for
     * example 3 when the list holds 20 items.
     */
    private fun updateTrading(item: StCommunityFilterBean?) {
        if (item?.data != dataTradingBean?.data) {
            dataTradingBean = item
            filterAdapter.data.subList(17, filterAdapter.data.size).forEach {
                it.isSelected =
                    it.data == item?.data
            }
            filterAdapter.notifyItemRangeChanged(17, filterAdapter.data.size - 17)
        }
    }

    /**
     * Win rate options are positions 14-15. The method follows the same compare, store and reflag
     * steps as the others.
     */
    private fun updateWinRate(item: StCommunityFilterBean?) {
        if (item?.data != dataWinRateBean?.data) {
            dataWinRateBean = item
            filterAdapter.data.subList(14, 16).forEach {
                it.isSelected =
                    it.data == item?.data
            }
            filterAdapter.notifyItemRangeChanged(14, 2)
        }
    }

    /**
     * Risk band options are positions 11-12. A repeated equal value is ignored here as well.
     */
    private fun updateRiskBand(item: StCommunityFilterBean?) {
        if (item?.data != dataRiskBandBean?.data) {
            dataRiskBandBean = item
            filterAdapter.data.subList(11, 13).forEach {
                it.isSelected =
                    it.data == item?.data
            }
            filterAdapter.notifyItemRangeChanged(11, 2)
        }
    }

    /**
     * Clears every flag in the whole list. It then flags the item at position 2 and makes it the
     * time choice, so time is never left empty after a reset.
     */
    private fun clearSelect() {
        filterAdapter.apply {
            data.forEach {
                it.isSelected = false
            }

            data.getOrNull(2)?.let {
                it.isSelected = true
            }

            // This takes the adapter's own bean instead of building a new one, so the field and
            // the flagged item are the same object.
            dataTimeBean = filterAdapter.data.getOrNull(2)

            dataReturnBean = null
            dataRiskBandBean = null
            dataWinRateBean = null
            dataTradingBean = null
            // Refreshes all items, headers included, because flags were changed across every
            // section.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Each update method skips a section whose data already matches, so only changed sections
     * refresh. A null time is swapped for the last-3-months default inside updateTime.
     */
    fun setData(
        dataTimeBean: StCommunityFilterBean?,
        dataReturnBean: StCommunityFilterBean? = null,
        dataRiskBandBean: StCommunityFilterBean? = null,
        dataWinRateBean: StCommunityFilterBean? = null,
        dataTradingBean: StCommunityFilterBean? = null,
    ) {
        updateTime(dataTimeBean)
        updateReturn(dataReturnBean)
        updateRiskBand(dataRiskBandBean)
        updateWinRate(dataWinRateBean)
        updateTrading(dataTradingBean)
    }

    /**
     * Replaces any earlier callback; passing null means confirm only dismisses.
     */
    fun confirmCallback(confirmClick: ((StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?, StCommunityFilterBean?) -> Unit)? = null) {
        this.confirmClick = confirmClick
    }

    /**
     * Rebuilds the trading section from the given names. It keeps the first 17 items and appends
     * one bean for each name.
     */
    fun updateTradingInfo(groupNameList: List<String>) {

        // Returns early when the current trading entries match the names one to one, in order, by
        // requestData, which avoids resetting the adapter needlessly.
        filterAdapter.data.takeLast(filterAdapter.data.size - 17).let {
            if (groupNameList.size == it.size &&
                groupNameList.zip(it).all { (a, b) ->
                    a == b.requestData
                }
            ) {
                return
            }
        }

        val data = filterAdapter.data.take(17).toMutableList().apply {
            addAll(groupNameList.map {
                // The shown text comes from getGroupNameLanguage and the raw name is stored as
                // well; ifNull guards each name passed in.
                StCommunityFilterBean(TYPE_DETAIL,
                    VFXSdkUtils.getGroupNameLanguage(context, it.ifNull()),
                    it.ifNull(),
                    "5"
                )
            })
        }

        // Replaces the whole list, so the new trading beans are built without any selection.
        // dataTradingBean itself is left unchanged.
        filterAdapter.setNewInstance(data)
    }

}

/*
 * Kotlin extension functions for Android views: fragment pagers with tab bars, tab styling,
 * compound drawables, click throttling, numeric input limits, app-bar scroll flags, fonts and
 * setters that skip unchanged values. The pager init functions install a fragment adapter and
 * forward page selection to a callback. setVp then builds tabs from titles, links them to a
 * ViewPager or ViewPager2, and hands them to one of four private styling functions chosen by
 * layout resource. Each styling function gives every tab a custom view and adds a selection
 * listener, which it keeps in the tab_selected_listener view tag so that setVp and addFragment can
 * remove it before styling again. clickNoRepeat and noRepeat throttle against top-level timestamps
 * shared by every caller, not per view.
 */
package cn.com.velsatro.util.ext

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.com.velsatro.R
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.DynamicAdapter
import cn.com.velsatro.util.FontResourceUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Default window, in milliseconds, for noRepeat; clickNoRepeat has its own 500 ms default.
 */
const val FAST_CLICK_INTERVAL = 350L
/**
 * Time of the last click accepted by any view using clickNoRepeat; 0 means none yet, so the first
 * click always runs, and a click on one view can be dropped because of a recent click on another.
 */
var lastClickTime: Long = 0
/**
 * Separate timestamp for noRepeat, so noRepeat and clickNoRepeat never throttle each other.
 */
var lastTime: Long = 0
/*** 设置多条目滚动条*/
fun ViewPager2.init(
    fragmentManager: FragmentManager,
    owner: LifecycleOwner,
    fragments:List<Fragment>,
    pageChangeCallBack: (Int) -> Unit = {},
) {
    // The registry is created for owner and moved straight to RESUMED, so the adapter receives a
    // lifecycle that reports resumed whatever owner itself is doing; nothing here moves it to
    // another state later.
    val lifecycleRegistry = LifecycleRegistry(owner).apply {
        currentState = Lifecycle.State.RESUMED
    }
    adapter = ViewExtFragmentListAdapter(fragmentManager, fragments, lifecycleRegistry)
    // Every call adds a new callback and none is removed, so calling init again on the same pager
    // makes pageChangeCallBack run once per registered callback on each selection.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageChangeCallBack(position)
        }
    })
}
/*** 设置多条目滚动条*/
fun ViewPager2.init(
    fragments:List<Fragment>,
    titles:List<String>,
    fragmentManager: FragmentManager,
    owner: LifecycleOwner,
    pageChangeCallBack: ((Int) -> Unit)? = {},
) {
    // addFragment and removeFragment act only on a DynamicAdapter, so they work on pagers set up
    // through this init.
    val dynamicAdapter = DynamicAdapter(fragments, titles, fragmentManager, owner)
    adapter = dynamicAdapter
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A null callback is skipped; the default is an empty lambda, so by default nothing
            // runs either.
            pageChangeCallBack?.invoke(position)
        }
    })
}


/**
 * The default addPos is read when the call is made: with three pages it is 3, so the fragment is
 * appended; it is 0 when the pager has no adapter.
 */
fun ViewPager2.addFragment(
    tabLayout: TabLayout,
    fragment: Fragment,
    tabTitle: String,
    addPos: Int = adapter?.itemCount ?: 0,
    isSelectedTextMedium: Boolean = false,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // With any other adapter, such as the one the first init installs, neither the pages nor the
    // tabs change.
    if(this.adapter is DynamicAdapter){
        val adapter = this.adapter as? DynamicAdapter
        adapter?.also {
            // addFragment reports whether the adapter took the fragment; on false the tabs stay as
            // they are.
            val add = it.addFragment(fragment, tabTitle,addPos)
            if (add){
                // A tab is added only when the adapter accepted the fragment, keeping tab count
                // and page count in step. updateSmallTab then rebuilds every custom view and adds
                // the selection listener in place of the one removed here, with the size option
                // and callback that the caller passed to setVp.
                tabLayout.addTab(tabLayout.newTab(), addPos)
                (tabLayout.getTag(R.id.tab_selected_listener) as? TabLayout.OnTabSelectedListener)?.let { tabLayout.removeOnTabSelectedListener(it) }
                tabLayout.updateSmallTab(it.getTitleList(), isSelectedTextMedium, selectCallback)
            }
        }
    }
}
/**
 * removeFragment returns the position it removed the fragment from, or -1 when the fragment was
 * not in the adapter.
 */
fun ViewPager2.removeFragment(tabLayout: TabLayout,fragment: Fragment) {
    if(this.adapter is DynamicAdapter){
        val adapter = this.adapter as? DynamicAdapter
        adapter?.also {
            val removePos = it.removeFragment(fragment)
            // On -1 no tab is removed and the current page stays.
            if (removePos!=-1){
                tabLayout.removeTabAt(removePos)
                // After a removal the pager always returns to the first page. Unlike addFragment,
                // the remaining tabs are not restyled and the selection listener is left in place.
                setCurrentItem(0)
            }
        }
    }
}


/**
 * tabRes chooses the styling; only the four layouts below are matched, so any other value leaves
 * plain text tabs with no listener, and selectCallback never runs. isSelectedTextMedium is used
 * only with notification_badge.
 */
fun TabLayout.setVp(
    viewPager: ViewGroup,
    titleList: List<String>,
    @LayoutRes tabRes: Int = R.layout.notification_badge,
    isSelectedTextMedium: Boolean = false,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // Clears old tabs so repeated calls do not pile up tabs, and the selection listener that an
    // earlier call added, before its tabs go, so its callback does not run for them.
    (getTag(R.id.tab_selected_listener) as? TabLayout.OnTabSelectedListener)?.let { removeOnTabSelectedListener(it) }
    removeAllTabs()
    // A null ripple color removes the ripple from the tabs.
    setTabRippleColor(null)
    for (name in titleList) {
        addTab(newTab().setText(name))
    }
    if(viewPager is ViewPager){
        // setupWithViewPager repopulates the tabs from the ViewPager's adapter, so the tab count
        // follows the adapter's pages while the styling below takes its text from titleList by
        // index.
        setupWithViewPager(viewPager)
    } else if (viewPager is ViewPager2){
        // attach() replaces the tabs added above with one per page, so its configure step gives
        // each the text from titleList, which the tabs keep where no custom view is set below.
        // It does not rebuild the tabs when the adapter changes, since addFragment and
        // removeFragment add and remove the page's tab themselves.
        TabLayoutMediator(this, viewPager, false) { tab, position -> tab.text = titleList.getOrNull(position) }.attach()
    }
    // This runs after the pager link so that custom views go on the tabs the link created, not on
    // the ones added above.
    when (tabRes) {
        R.layout.notification_badge -> updateSmallTab(titleList,isSelectedTextMedium,selectCallback)
        R.layout.item_tab_tablayout_red_dot -> updateMediumTab(titleList,selectCallback)
        R.layout.st_strategy_tab -> updateStTab(titleList,selectCallback)
        R.layout.product_tab -> updateProductTab(titleList,selectCallback)
    }
}
/**
 * Returns the tv_tab_title view of the first tab whose text contains titleStr as a case-sensitive
 * substring, or null. For titles "Orders" and "Order history", searching "Order" returns the
 * first. Tabs styled by updateMediumTab use tvName, so they never match.
 */
fun TabLayout.getTabTitle(titleStr:String) : TextView? {
    for (x in 0 until tabCount) {
        val tab: TabLayout.Tab? = getTabAt(x)

        val textView: TextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
        if (textView != null) {
            if (textView.text?.contains(titleStr) == true) {
                return textView
            }
        }
    }
    return null
}

//带角标的tab
private fun TabLayout.updateSmallTab(
    titles: List<String>,
    isSelectedTextMedium: Boolean = false,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // Styles tabs by position, with the selected tab shown as selected, also when addFragment
    // restyles while another tab than the first is selected. Titles beyond tabCount are skipped
    // because getTabAt returns null.
    titles.forEachIndexed { index, title ->
        getTabAt(index)?.let { tab ->
            tab.setCustomView(R.layout.notification_badge)
            // The badge is hidden on every rebuild, so a badge shown earlier is cleared when
            // addFragment restyles.
            val tabView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            val tvBadge = tab.customView?.findViewById<TextView>(R.id.tv_badge)
            tabView?.text = title
            tvBadge?.visibility = View.GONE
            // Selected tab: sp_16 when isSelectedTextMedium, otherwise sp_14; every other tab gets
            // sp_12.
            if (index == selectedTabPosition) {
                if (isSelectedTextMedium) {
                    tabView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_16).toFloat()
                    )
                } else {
                    tabView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                    )
                }
                tabView?.setTextAppearance(R.style.medium_font)
            } else {
                tabView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
                )
                tabView?.setTextAppearance(R.style.regular_font)
            }
        }
    }
    // The listener restyles only the TextView inside a custom view; a tab with no custom view is
    // ignored. Without removing the tagged listener first, each rebuild would add another one and
    // selectCallback would run once per listener.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    if (isSelectedTextMedium) {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.sp_16).toFloat()
                        )
                    } else {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                        )
                    }
                    setTextAppearance(R.style.medium_font)
                }
            }
            // The callback runs after the restyle, then the selection is reported to the analytics
            // helper.
            selectCallback?.invoke(tab.position)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        // Reverts to the unselected look used in the loop above: sp_12 and regular font.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
                    )
                    setTextAppearance(R.style.regular_font)
                }
            }
        }

        // Reselecting the current tab does nothing, so selectCallback does not fire again.
        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }.also { setTag(R.id.tab_selected_listener, it) })
}

// strategy的tab
private fun TabLayout.updateStTab(
    titles: List<String>,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // The initial styling marks index 0 as selected, not selectedTabPosition.
    titles.forEachIndexed { index, title ->
        getTabAt(index)?.let { tab ->
            tab.setCustomView(R.layout.st_strategy_tab)
            val tabView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            tabView?.text = title

            if (index == 0) {
                // Selected look: highlighted background on the whole custom view and the theme
                // color resolved from the attribute; unselected tabs get the gray background and
                // gray text.
                tab.customView?.setBackgroundResource(R.drawable.shape_solid_c1a0051ff_c1a00f0ff_radiusx50)
                tabView?.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.color_0051ff_00f0ff))
            } else {
                tab.customView?.setBackgroundResource(R.drawable.shape_solid_ceeeeee_c262633_radiusx50)
                tabView?.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaf))
            }
        }
    }
    // Background and text color switch together, the background on the custom view and the color
    // on its tv_tab_title.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.setBackgroundResource(R.drawable.shape_solid_c1a0051ff_c1a00f0ff_radiusx50)
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    this.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.color_0051ff_00f0ff))
                }
            }
            selectCallback?.invoke(tab.position)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.setBackgroundResource(R.drawable.shape_solid_ceeeeee_c262633_radiusx50)
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    this.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaf))
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }.also { setTag(R.id.tab_selected_listener, it) })
}

// product 的tab
private fun TabLayout.updateProductTab(
    titles: List<String>,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // Index 0 gets sp_14 and medium font, the rest sp_12 and regular; unlike the strategy tabs,
    // colors are not changed.
    titles.forEachIndexed { index, title ->
        getTabAt(index)?.let { tab ->
            tab.setCustomView(R.layout.product_tab)
            val tabView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            tabView?.text = title

            if (index == 0) {
                tabView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                )
                tabView?.setTextAppearance(R.style.medium_font)
            } else {
                tabView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
                )
                tabView?.setTextAppearance(R.style.regular_font)
            }
        }
    }
    // Same size and font switch as the initial styling, applied as tabs are selected and
    // unselected.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                    )
                    setTextAppearance(R.style.medium_font)
                }
            }
            selectCallback?.invoke(tab.position)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
                    )
                    setTextAppearance(R.style.regular_font)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }.also { setTag(R.id.tab_selected_listener, it) })
}

// normal的tab
private fun TabLayout.updateMediumTab(
    titles: List<String>,
    selectCallback:((selectPos: Int) -> Unit)? = null
) {
    // Only color and font change here, not size; the title sits in tvName of the red-dot layout.
    titles.forEachIndexed { index, title ->
        getTabAt(index)?.let { tab ->
            tab.setCustomView(R.layout.item_tab_tablayout_red_dot)
            val tabView = tab.customView?.findViewById<TextView>(R.id.tvName)
            tabView?.text = title

            if (index == 0) {
                tabView?.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.color_0051ff_00f0ff))

                tabView?.setTextAppearance(R.style.medium_font)
            } else {
                tabView?.setTextColor(context.getColor(R.color.gray_aaaaaf))
                tabView?.setTextAppearance(R.style.regular_font)
            }
        }
    }
    // Selection switches tvName to the theme color and medium font; unselecting returns it to gray
    // and regular.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tvName)?.apply {
                    this.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.color_0051ff_00f0ff))
                }
                it.customView?.findViewById<TextView>(R.id.tvName)
                    ?.setTextAppearance(R.style.medium_font)
            }
            selectCallback?.invoke(tab.position)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            getTabAt(tab.position)?.let {
                it.customView?.findViewById<TextView>(R.id.tvName)
                    ?.setTextColor(context.getColor(R.color.gray_aaaaaf))
                it.customView?.findViewById<TextView>(R.id.tvName)
                    ?.setTextAppearance(R.style.regular_font)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }.also { setTag(R.id.tab_selected_listener, it) })
}

/**
 * 设置文本框上面图片
 */
fun TextView.drawableTop(@DrawableRes resId: Int) {
    // Passing 0 for the other positions clears any drawable already at start, end or bottom;
    // relative positions follow the layout direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
}

/**
 * 设置文本框右边图片
 */
fun TextView.drawableEnd(@DrawableRes resId: Int) {
    // End is the right side in left-to-right layouts and the left side in right-to-left ones; the
    // other three drawables are cleared.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
}

fun TextView.drawableEnd(drawable: Drawable?) {
    // A null drawable clears all four compound drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}


/**
 * 点击事件防抖
 */
fun <T : View> T.clickNoRepeat(interval: Long = 500L, action: (T) -> Unit) {
    // Replaces any click listener already set on the view.
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With interval 500 and an accepted click at 1000 ms, a click at 1300 is dropped (300 <
        // 500) and one at 1500 runs.
        if (lastClickTime != 0L && (currentTime - lastClickTime < interval)) {
            // Dropped clicks are still reported to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return@setOnClickListener
        }
        // Only accepted clicks move the timestamp, so fast repeated taps do not push the window
        // further out.
        lastClickTime = currentTime
        // The listener receives this same view, so the cast to T holds.
        action(it as T)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * Throttles any action, not tied to a view: with the default 350 and a run at 1000 ms, a call at
 * 1349 is skipped and one at 1350 runs.
 */
fun noRepeat(interval: Long = FAST_CLICK_INTERVAL,action: () -> Unit){
    val currentTime = System.currentTimeMillis()
    if (lastTime == 0L || (currentTime - lastTime >= interval)) {
        lastTime = currentTime
        action()
    }
}

/**
 * 讓光标在结尾
 */
fun EditText.setSelectionEnd() = apply {//還是要返回自身
    // apply returns the same EditText so calls can be chained.
    setSelection(this.text.toString().length)
}

/**
 * 限制輸入範圍和小数位数
 */
fun EditText.setRangeAndDecimalPlaces(minValue: Number, maxValue: Number, decimal: Int = 2) {
    // Assigning the array replaces every filter already on the view, such as a length limit set in
    // layout XML.
    filters = arrayOf(object : InputFilter {
        // The limits are converted to Double once, when the filter is created.
        private val min: Double = minValue.toDouble()
        private val max: Double = maxValue.toDouble()
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            return try {
                // Builds the text as it would read after the edit: kept prefix, inserted text,
                // kept suffix; typing "4" at the end of "12.3" gives "12.34".
                val destStr = dest?.subSequence(0, dstart)
                val sourceStr = source?.subSequence(start, end)
                val endStr = dest?.subSequence(dend, dest.length)
                val input = destStr.toString() + sourceStr.toString() + endStr.toString()
                var value = input.toDoubleCatching()
                /*** 当输入的值小于最小值时，则给他赋值最小值*/
                if (value < min) {
                    // Values below min are clamped before the range check, so they pass and only
                    // values above max are rejected; with min 10 and max 100, "5" is accepted and
                    // "150" is refused.
                    value = min
                }
                if (value <= max && min <= value) {
                   // Null keeps the edit as typed; "" drops the inserted text. For a deletion the
                   // source is already empty, so returning "" still lets it through.
                   return if(isMatchDecimalPlaces(input, decimal)){
                        null
                    } else {
                       ""
                   }
                }
                ""
            } catch (e: NumberFormatException) {
                ""
            }
        }

        /**
         * 判断小数位数是否满足
         *
         * @param input 输入的值
         * @param decimal 限制小数点位数
         * @return true 满足；false 不满足
         */
        private fun isMatchDecimalPlaces(input: String, decimal: Int): Boolean {
            // A leading zero needs a point: "05" is refused, while "0" and "0.5" pass.
            if (input.startsWith("0")) {
                if (input.trim().length > 1 && !input.contains(".")) {
                    return false
                }
            }
            // 限制输入的小数位数
            val pointIndex = input.indexOf('.')
            if (pointIndex != -1) {
                //从小数点的下一位开始算，length-1
                val subStr = input.length - pointIndex - 1
                return subStr <= decimal
            }
            // Without a point any integer part is accepted here.
            return true
        }
    })
}


fun View.setScrollFlags(isScroll: Boolean = false) {
    // The cast throws ClassCastException unless the view's layout params are AppBarLayout's, so
    // the view must be a direct child of an AppBarLayout.
    val layoutParams: AppBarLayout.LayoutParams =
        this.layoutParams as AppBarLayout.LayoutParams
    // All existing flags are replaced, so other scroll flags set in XML are lost; false sets
    // no-scroll.
    layoutParams.scrollFlags =
        if (isScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    // Setting the params again requests a new layout so the new flag takes effect.
    this.layoutParams = layoutParams
}


fun TextView.setFontG600() {
    // If FontResourceUtil returns null, the current typeface is kept; the two functions below
    // follow the same rule.
    FontResourceUtil.typefaceGilroySemiBold(context)?.let {
        typeface = it
    }
}

fun TextView.setFontG500() {
    FontResourceUtil.typefaceGilroyMedium(context)?.let {
        typeface = it
    }
}

fun TextView.setFontG400() {
    FontResourceUtil.typefaceGilroyRegular(context)?.let {
        typeface = it
    }
}

fun TextView.setTextColorDiff(color: Int) {
    // Only the default color of the color state list is compared; when it matches, the call
    // returns and any per-state colors stay, otherwise they are replaced by a single color.
    if (this.textColors.defaultColor == color) {
        return
    }
    setTextColor(color)
}

fun TextView.setTextDiff(content: String) {
    // Compares character content, so equal text skips setText, which would otherwise run
    // TextWatchers and lay the text out again.
    if (TextUtils.equals(content, text)) {
        return
    }
    setText(content)
}

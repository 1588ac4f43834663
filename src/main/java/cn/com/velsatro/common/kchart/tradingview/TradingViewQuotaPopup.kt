/*
 * Shows a drawer popup where the user picks one main-chart indicator (MA, EMA or BOLL) and one
 * sub-chart indicator (MACD, KDJ, RSI or WR), then edits up to three integer parameters for each.
 * onCreate loads a TradingViewSettingData and renders both sections from it, then attaches the
 * listeners. Every later edit, radio click and stepper press writes straight into that object's
 * ListItem entries and selected indices. The two parameter areas fold like accordions: their
 * heights are measured once after layout and they are squeezed to 1 px. selectedTab then animates
 * one area open and collapses the other. beforeDismiss calls bridge.callSettings(), and a dismiss
 * while the keyboard is up only hides the keyboard.
 */
package cn.com.velsatro.common.kchart.tradingview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat

import cn.com.velsatro.R
import cn.com.velsatro.bean.view.ListItem
import cn.com.velsatro.bean.view.TradingViewSettingData
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.PopupTradingViewQuotaBinding
import cn.com.velsatro.page.market.klinechart.KLineDataUtils
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ViewUtil

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The mutable fields below link the shared edit fields to the selected indicator and record which
 * drawer is open, so they must stay in step with the views. When bridge is null, closing the popup
 * notifies nobody.
 */
@SuppressLint("ViewConstructor")
class TradingViewQuotaPopup(context: Context, private val bridge: TradingViewInterface?) : DrawerPopupView(context) {
    /**
     * Assigned in onCreate from popupImplView and null before that. show() checks it to tell
     * whether the views exist yet.
     */
    private var binding: PopupTradingViewQuotaBinding? = null
    /**
     * This object is edited in place. When KLineDataUtils.userDataTV is non-null it is that same
     * reference, so changes made here are visible through it without any copy.
     */
    private var data: TradingViewSettingData? = null
    private var groupLineHeight = 0
    /**
     * Full height of groupMain, read in a post before the group is collapsed. visibleAnimator
     * animates between 1 and this value, so it is 0 until that post runs.
     */
    private var groupMainHeight = 0
    /**
     * Full height of groupSub, measured and used the same way as groupMainHeight.
     */
    private var groupSubHeight = 0
    /**
     * Main indicator that the three shared edit fields belong to: 0 MA, 1 EMA, 2 BOLL. It is -1
     * until randerMainTab runs, and for any other value getMainPair returns no item, so edits are
     * ignored.
     */
    private var mainSelectedIndex = -1
    /**
     * Sub indicator that the shared sub fields belong to: 0 MACD, 1 KDJ, 2 RSI, 3 WR. It is -1
     * until randerSubTab runs.
     */
    private var subSelectedIndex = -1
    /**
     * Drawer that selectedTab treats as open: 0 main, 1 sub, -1 none. The drawer-visible helpers
     * set it on expand, and selectedTab resets it when collapsing an open drawer.
     */
    private var selectedTabIndex = -1
    /**
     * Read once, either by show() when the views already exist or by the post in setClickListener
     * on first creation. It is then reset to -1 so a later opening does not apply it again.
     */
    var stillOpenTabIndex = -1  // 需要保持展开的tab位置，默认-1->不打开

    override fun onCreate() {
        super.onCreate()

        // The binding must exist before the setup calls below, because every helper reaches the
        // views through it.
        binding = PopupTradingViewQuotaBinding.bind(popupImplView)

        val userData = KLineDataUtils.userDataTV
        // Saved user settings take precedence; the stored history settings are only the fallback.
        data = userData ?: TradingViewSettingData.getHistoryData()

        // Rendering comes before setClickListener attaches the TextWatchers. The initial setText
        // calls in randerMainTab and randerSubTab therefore fill the fields without passing
        // through addEditTextWatcher.
        binding?.run {
            setMainTab(this)
            setSubTab(this)
            setClickListener(this)
        }
    }

    private fun setMainTab(binding: PopupTradingViewQuotaBinding) {
        binding.viewParametersMain.cb1.text = context.getString(R.string.ma)
        binding.viewParametersMain.cb2.text = context.getString(R.string.ema)
        binding.viewParametersMain.cb3.text = context.getString(R.string.boll)
        // The main chart offers only three indicators, so the fourth radio is hidden.
        binding.viewParametersMain.cb4.visibility = View.GONE

        // Restores the indicator stored in data. Rendering it also sets mainSelectedIndex, which
        // the field-to-item mapping depends on.
        randerMainTab(data?.mainSelectedIndex.ifNull())

        binding.tlMain.setOnTabSelectedListener { position ->
            binding.viewParametersMain.root.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.viewIntroductionMain.root.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }

    private fun setSubTab(binding: PopupTradingViewQuotaBinding) {
        binding.viewParametersSub.cb1.text = context.getString(R.string.macd)
        binding.viewParametersSub.cb2.text = context.getString(R.string.kdj)
        binding.viewParametersSub.cb3.text = context.getString(R.string.rsi)
        binding.viewParametersSub.cb4.text = context.getString(R.string.wr)

        // Restores the stored sub indicator and sets subSelectedIndex before any watcher exists.
        randerSubTab(data?.subSelectedIndex.ifNull())

        binding.tlSub.setOnTabSelectedListener { position ->
            binding.viewParametersSub.root.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.viewIntroductionSub.root.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }

    private fun setClickListener(binding: PopupTradingViewQuotaBinding) {
        binding.groupMain.run {
            // Posting makes measuredHeight readable after the first layout pass. The group is then
            // collapsed to 1 px, so both drawers start closed.
            post {
                groupMainHeight = measuredHeight
                setVisibleGone(binding.groupMain)
            }
        }
        binding.groupSub.run {
            post {
                groupSubHeight = measuredHeight
                setVisibleGone(binding.groupSub)
            }
        }

        // This is posted after the two height-measuring posts, so groupMainHeight and
        // groupSubHeight are known before any drawer animates. Any tab requested before onCreate
        // is opened here; otherwise selectedTab(0) opens the main drawer.
        binding.clMainView.post {
            // Passing the index as both type and stillOpenIndex opens that drawer and keeps it
            // open, even if selectedTab already sees it marked as open.
            if (stillOpenTabIndex != -1) {
                val tabIndex = stillOpenTabIndex
                stillOpenTabIndex = -1
                selectedTab(tabIndex, tabIndex)
            } else {
                selectedTab(0)
            }
        }

        // The arrow and title toggle the main drawer: a closed drawer opens (and the sub drawer
        // folds), and an open one closes.
        binding.ivMainMore.setOnClickListener {
            selectedTab(0)
        }

        binding.tvMainTitle.setOnClickListener {
            selectedTab(0)
        }

        // The arrow and title toggle the sub drawer, folding the main drawer when the sub drawer
        // opens.
        binding.ivSubMore.setOnClickListener {
            selectedTab(1)
        }

        binding.tvSubTitle.setOnClickListener {
            selectedTab(1)
        }

        // MAIN
        binding.viewParametersMain.ivHandCountDown1.setOnClickListener {
            // Stepper arguments: type 0 is the main section, the second argument is the field
            // (0..2) and the flag is the direction. Each press moves the value by one within the
            // item's bounds.
            calculate(0, 0, false)
        }

        binding.viewParametersMain.ivHandCountDown2.setOnClickListener {
            calculate(0, 1, false)
        }

        binding.viewParametersMain.ivHandCountDown3.setOnClickListener {
            calculate(0, 2, false)
        }

        binding.viewParametersMain.ivHandCountUp1.setOnClickListener {
            calculate(0, 0, true)
        }

        binding.viewParametersMain.ivHandCountUp2.setOnClickListener {
            calculate(0, 1, true)
        }

        binding.viewParametersMain.ivHandCountUp3.setOnClickListener {
            calculate(0, 2, true)
        }

        binding.viewParametersMain.etValue1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change goes through this watcher, including programmatic setText from
                // randerMainTab and calculate, so each one is validated and stored.
                addEditTextWatcher(0, 0, s)
            }
        })

        binding.viewParametersMain.etValue2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addEditTextWatcher(0, 1, s)
            }
        })

        binding.viewParametersMain.etValue3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addEditTextWatcher(0, 2, s)
            }
        })

        binding.viewParametersMain.cb1.setOnClickListener { clickView ->
            setCheckState(clickView.id, binding.viewParametersMain.cb1, binding.viewParametersMain.cb2, binding.viewParametersMain.cb3)
            // randerMainTab sets the same check state again, so the order of these two calls does
            // not change the result.
            randerMainTab(0)
            indicatorBuryPoint("Main", "MA")
        }

        binding.viewParametersMain.cb2.setOnClickListener { clickView ->
            setCheckState(clickView.id, binding.viewParametersMain.cb1, binding.viewParametersMain.cb2, binding.viewParametersMain.cb3)
            randerMainTab(1)
            indicatorBuryPoint("Main", "EMA")
        }

        binding.viewParametersMain.cb3.setOnClickListener { clickView ->
            setCheckState(clickView.id, binding.viewParametersMain.cb1, binding.viewParametersMain.cb2, binding.viewParametersMain.cb3)
            randerMainTab(2)
            indicatorBuryPoint("Main", "BOLL")
        }

        // SUB
        binding.viewParametersSub.ivHandCountDown1.setOnClickListener {
            // Sub steppers use the same mapping as the main ones, with type 1.
            calculate(1, 0, false)
        }

        binding.viewParametersSub.ivHandCountDown2.setOnClickListener {
            calculate(1, 1, false)
        }

        binding.viewParametersSub.ivHandCountDown3.setOnClickListener {
            calculate(1, 2, false)
        }

        binding.viewParametersSub.ivHandCountUp1.setOnClickListener {
            calculate(1, 0, true)
        }

        binding.viewParametersSub.ivHandCountUp2.setOnClickListener {
            calculate(1, 1, true)
        }

        binding.viewParametersSub.ivHandCountUp3.setOnClickListener {
            calculate(1, 2, true)
        }

        binding.viewParametersSub.etValue1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sub fields are validated in the same way; for RSI and WR only field 0 is
                // visible.
                addEditTextWatcher(1, 0, s)
            }
        })

        binding.viewParametersSub.etValue2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addEditTextWatcher(1, 1, s)
            }
        })

        binding.viewParametersSub.etValue3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addEditTextWatcher(1, 2, s)
            }
        })

        binding.viewParametersSub.cb1.setOnClickListener { clickView ->
            setCheckState(
                clickView.id,
                binding.viewParametersSub.cb1,
                binding.viewParametersSub.cb2,
                binding.viewParametersSub.cb3,
                binding.viewParametersSub.cb4
            )
            // All four sub buttons are passed to setCheckState, so exactly one ends up checked.
            randerSubTab(0)
            indicatorBuryPoint("Sub", "MACD")
        }

        binding.viewParametersSub.cb2.setOnClickListener { clickView ->
            setCheckState(
                clickView.id,
                binding.viewParametersSub.cb1,
                binding.viewParametersSub.cb2,
                binding.viewParametersSub.cb3,
                binding.viewParametersSub.cb4
            )
            randerSubTab(1)
            indicatorBuryPoint("Sub", "KDJ")
        }

        binding.viewParametersSub.cb3.setOnClickListener { clickView ->
            setCheckState(
                clickView.id,
                binding.viewParametersSub.cb1,
                binding.viewParametersSub.cb2,
                binding.viewParametersSub.cb3,
                binding.viewParametersSub.cb4
            )
            randerSubTab(2)
            indicatorBuryPoint("Sub", "RSI")
        }

        binding.viewParametersSub.cb4.setOnClickListener { clickView ->
            setCheckState(
                clickView.id,
                binding.viewParametersSub.cb1,
                binding.viewParametersSub.cb2,
                binding.viewParametersSub.cb3,
                binding.viewParametersSub.cb4
            )
            randerSubTab(3)
            indicatorBuryPoint("Sub", "WR")
        }
    }

    private fun lineBuryPoint(selectline: String, toggle: String) {
        val bundle = Bundle()
        bundle.putString("Mode", "Pro-horizontal")
        bundle.putString("Line", selectline)
        bundle.putString("Toggle", toggle)
    }

    private fun indicatorBuryPoint(category: String, indicator: String) {
        val bundle = Bundle()
        bundle.putString("Mode", "Pro-horizontal")
        bundle.putString("Category", category)
        bundle.putString("Indicators", indicator)
    }

    private fun addEditTextWatcher(type: Int, editTextPosition: Int, editable: Editable?) {
        // Checks the typed text against the current item's range and stores it in item.num. An
        // out-of-range number is replaced by item.default: with minNum 1 and maxNum 100, typing
        // 150 rewrites the field to the default. That rewrite fires this watcher again with the
        // default text, which is then stored, and the cursor moves to the end each time.
        val pair = if (type == 0) {
            getMainPair(editTextPosition)
        } else {
            getSubPair(editTextPosition)
        }
        val editText = pair.first
        val item = pair.second

        // Nothing happens when the position has no item for the current indicator, such as field 2
        // while BOLL is selected.
        if (item != null && editText != null && editable != null) {
            if (editable.toString().isNotEmpty()) {
                var num = StringToNumberUtil.StringToInt(editable.toString())
                if (num > item.maxNum) {
                    num = item.default
                    editText.setText(num.toString())
                    editText.setSelection(editText.text.length)
                } else if (num < item.minNum) {
                    num = item.default
                    editText.setText(num.toString())
                    editText.setSelection(editText.text.length)
                }
                // Both in-range input and the reset default reach this line, so item.num ends
                // equal to the number now shown in the field.
                item.num = num
            } else {
                // An empty field becomes 0 when 0 is allowed. Otherwise it falls back to the
                // default and a toast says the parameter is required; the rewritten text fires the
                // watcher once more.
                if (item.minNum == 0) {
                    item.num = 0
                } else {
                    item.num = item.default
                    ToastUtils.showToast(context.getString(R.string.the_required_param_empty))
                }
                editText.setText(item.num.toString())
                editText.setSelection(editText.text.length)
            }
        }
    }

    private fun calculate(type: Int, editTextPosition: Int, isAdd: Boolean) {
        // The number is read from the field text, not from item.num. The step applies only if the
        // result stays within bounds, so a press at a bound is ignored. Example: maxNum 100 with
        // text 100 gives 101 on Up, which fails the check, so nothing changes.
        val pair = if (type == 0) {
            getMainPair(editTextPosition)
        } else {
            getSubPair(editTextPosition)
        }
        val editText = pair.first
        val item = pair.second

        if (item != null && editText != null) {
            var num = StringToNumberUtil.StringToInt(editText.text.toString())
            if (isAdd) {
                num++
            } else {
                num--
            }

            if (isAdd) {
                if (num <= item.maxNum) {
                    item.num = num
                    // setText fires the TextWatcher, which stores the same value into item.num a
                    // second time.
                    editText.setText(num.toString())
                    editText.setSelection(editText.text.length)
                }
            } else {
                if (num >= item.minNum) {
                    item.num = num
                    editText.setText(num.toString())
                    editText.setSelection(editText.text.length)
                }
            }
            // Focus is requested whether or not the value changed, so the field ends focused after
            // any press.
            editText.requestFocus()
        }
    }

    private fun getMainPair(editTextPosition: Int): Pair<EditText?, ListItem?> {  //editText,ListItem
        // Maps a field position to its EditText and the ListItem of the selected main indicator.
        // Position 2 has no BOLL entry because BOLL shows only two parameters, so its item is
        // null. An unknown position yields null for both.
        var editText: EditText? = null
        var item: ListItem? = null
        when (editTextPosition) {
            0 -> {
                editText = binding?.viewParametersMain?.etValue1
                item = when (mainSelectedIndex) {
                    0 -> {
                        data?.main?.ma?.child1
                    }

                    1 -> {
                        data?.main?.ema?.child1
                    }

                    2 -> {
                        data?.main?.boll?.child1
                    }

                    else -> {
                        null
                    }
                }
            }

            1 -> {
                editText = binding?.viewParametersMain?.etValue2
                item = when (mainSelectedIndex) {
                    0 -> {
                        data?.main?.ma?.child2
                    }

                    1 -> {
                        data?.main?.ema?.child2
                    }

                    2 -> {
                        data?.main?.boll?.child2
                    }

                    else -> {
                        null
                    }
                }
            }

            2 -> {
                editText = binding?.viewParametersMain?.etValue3
                item = when (mainSelectedIndex) {
                    0 -> {
                        data?.main?.ma?.child3
                    }

                    1 -> {
                        data?.main?.ema?.child3
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                //do nothing
            }
        }
        return Pair(editText, item)
    }

    private fun getSubPair(editTextPosition: Int): Pair<EditText?, ListItem?> {  //editText,ListItem
        // Does the same mapping for the sub section across MACD, KDJ, RSI and WR. RSI and WR still
        // return their second and third children even though randerSubTab hides those rows.
        var editText: EditText? = null
        var item: ListItem? = null
        when (editTextPosition) {
            0 -> {
                editText = binding?.viewParametersSub?.etValue1
                item = when (subSelectedIndex) {
                    0 -> {
                        data?.sub?.macd?.child1
                    }

                    1 -> {
                        data?.sub?.kdj?.child1
                    }

                    2 -> {
                        data?.sub?.rsi?.child1
                    }

                    3 -> {
                        data?.sub?.wr?.child1
                    }

                    else -> {
                        null
                    }
                }
            }

            1 -> {
                editText = binding?.viewParametersSub?.etValue2
                item = when (subSelectedIndex) {
                    0 -> {
                        data?.sub?.macd?.child2
                    }

                    1 -> {
                        data?.sub?.kdj?.child2
                    }

                    2 -> {
                        data?.sub?.rsi?.child2
                    }

                    3 -> {
                        data?.sub?.wr?.child2
                    }

                    else -> {
                        null
                    }
                }
            }

            2 -> {
                editText = binding?.viewParametersSub?.etValue3
                item = when (subSelectedIndex) {
                    0 -> {
                        data?.sub?.macd?.child3
                    }

                    1 -> {
                        data?.sub?.kdj?.child3
                    }

                    2 -> {
                        data?.sub?.rsi?.child3
                    }

                    3 -> {
                        data?.sub?.wr?.child3
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                //do nothing
            }
        }
        return Pair(editText, item)
    }

    /**
     * 展开/收起参数区
     * stillOpenIndex 仍然要打开index-> 默认为-1 都不打开
     */
    private fun selectedTab(type: Int, stillOpenIndex: Int = -1) {
        // The main step runs first. If main is not open, it is shown exactly when type is 0 and
        // collapsed otherwise; if it is open, it closes unless stillOpenIndex is 0. The sub step
        // then reads selectedTabIndex as the main step left it. Main open with type 1: main closes
        // (index -1), then sub opens (index 1). Main open with type 0: main closes and sub folds,
        // so nothing stays open, which makes the header a toggle.
        if (selectedTabIndex != 0) {
            mainDrawerVisible(type == 0)
        } else if (stillOpenIndex != 0) {
            selectedTabIndex = -1
            mainDrawerVisible(false)
        }
        if (selectedTabIndex != 1) {
            subDrawerVisible(type == 1)
        } else if (1 != stillOpenIndex) {
            selectedTabIndex = -1
            subDrawerVisible(false)
        }
    }

    /**
     * 主图参数区
     */
    private fun mainDrawerVisible(visible: Boolean) {
        // Expanding sets the arrow to 0° and animates from 1 px up to the measured height.
        // Collapsing sets the arrow to 180° and snaps the group to 1 px with no animation. Only
        // the expand path writes selectedTabIndex.
        if (visible) {
            binding?.ivMainMore?.run {
                rotation = 0f
            }
            selectedTabIndex = 0
            visibleAnimator(0, true)
        } else {
            binding?.ivMainMore?.rotation = 180f
            setVisibleGone(binding?.groupMain)
        }
    }

    /**
     * 副图参数区
     */
    private fun subDrawerVisible(visible: Boolean) {
        // Works like mainDrawerVisible, but for groupSub and selectedTabIndex 1.
        if (visible) {
            binding?.ivSubMore?.run {
                rotation = 0f
            }
            selectedTabIndex = 1
            visibleAnimator(1, true)
        } else {
            binding?.ivSubMore?.rotation = 180f
            setVisibleGone(binding?.groupSub)
        }
    }

    //参数显示
    private fun randerMainTab(index: Int) {
        // Must run before the setText calls below. The watchers consult mainSelectedIndex, so
        // setting it first makes them validate and store the new indicator's values rather than
        // the old one's.
        mainSelectedIndex = index
        binding?.run {
            when (index) {
                0 -> {
                    viewParametersMain.groupChild3.visibility = View.VISIBLE
                    viewParametersMain.tvTitle1.text = data?.main?.ma?.child1?.title.ifNull()
                    viewParametersMain.tvTitle2.text = data?.main?.ma?.child2?.title.ifNull()
                    viewParametersMain.tvTitle3.text = data?.main?.ma?.child3?.title.ifNull()
                    viewParametersMain.etValue1.setText(data?.main?.ma?.child1?.num.toString().ifNull())
                    viewParametersMain.etValue2.setText(data?.main?.ma?.child2?.num.toString().ifNull())
                    viewParametersMain.etValue3.setText(data?.main?.ma?.child3?.num.toString().ifNull())
                    // The chosen name and index are written back into data, so the selection
                    // travels with the settings object.
                    data?.mainChartName = context.getString(R.string.ma)
                    data?.mainSelectedIndex = 0
                    setCheckState(viewParametersMain.cb1.id, viewParametersMain.cb1, viewParametersMain.cb2, viewParametersMain.cb3)
                }

                1 -> {
                    viewParametersMain.groupChild3.visibility = View.VISIBLE
                    viewParametersMain.tvTitle1.text = data?.main?.ema?.child1?.title.ifNull()
                    viewParametersMain.tvTitle2.text = data?.main?.ema?.child2?.title.ifNull()
                    viewParametersMain.tvTitle3.text = data?.main?.ema?.child3?.title.ifNull()
                    viewParametersMain.etValue1.setText(data?.main?.ema?.child1?.num.toString().ifNull())
                    viewParametersMain.etValue2.setText(data?.main?.ema?.child2?.num.toString().ifNull())
                    viewParametersMain.etValue3.setText(data?.main?.ema?.child3?.num.toString().ifNull())
                    data?.mainChartName = context.getString(R.string.ema)
                    data?.mainSelectedIndex = 1
                    setCheckState(viewParametersMain.cb2.id, viewParametersMain.cb1, viewParametersMain.cb2, viewParametersMain.cb3)
                }

                2 -> {
                    // INVISIBLE keeps the third row's space in the layout. etValue3 keeps its
                    // previous text, but getMainPair returns no item for it, so its watcher does
                    // nothing.
                    viewParametersMain.groupChild3.visibility = View.INVISIBLE
                    viewParametersMain.tvTitle1.text = data?.main?.boll?.child1?.title.ifNull()
                    viewParametersMain.tvTitle2.text = data?.main?.boll?.child2?.title.ifNull()
                    viewParametersMain.etValue1.setText(data?.main?.boll?.child1?.num.toString().ifNull())
                    viewParametersMain.etValue2.setText(data?.main?.boll?.child2?.num.toString().ifNull())
                    data?.mainChartName = context.getString(R.string.boll)
                    data?.mainSelectedIndex = 2
                    setCheckState(viewParametersMain.cb3.id, viewParametersMain.cb1, viewParametersMain.cb2, viewParametersMain.cb3)
                }
            }
        }

        binding?.run {
            // This second pass fills the introduction view for the same index. An index outside
            // 0..2 changes neither view, yet mainSelectedIndex still takes that value.
            when (index) {
                0 -> {
                    viewIntroductionMain.tvTitle.text = context.getString(R.string.ma)
                    viewIntroductionMain.tvDetail.text = context.getString(R.string.ma_indicator_intro)
                }

                1 -> {
                    viewIntroductionMain.tvTitle.text = context.getString(R.string.ema)
                    viewIntroductionMain.tvDetail.text = context.getString(R.string.ema_indicator_intro)
                }

                2 -> {
                    viewIntroductionMain.tvTitle.text = context.getString(R.string.boll)
                    viewIntroductionMain.tvDetail.text = context.getString(R.string.boll_indicator_intro)
                }
            }
        }
    }

    private fun randerSubTab(index: Int) {
        // Set before any setText, for the same reason as in randerMainTab. RSI and WR have a
        // single parameter, so rows two and three are made invisible for them.
        subSelectedIndex = index
        binding?.run {
            when (index) {
                0 -> {
                    viewParametersSub.groupChild2.visibility = View.VISIBLE
                    viewParametersSub.groupChild3.visibility = View.VISIBLE
                    viewParametersSub.tvTitle1.text = data?.sub?.macd?.child1?.title.ifNull()
                    viewParametersSub.tvTitle2.text = data?.sub?.macd?.child2?.title.ifNull()
                    viewParametersSub.tvTitle3.text = data?.sub?.macd?.child3?.title.ifNull()
                    viewParametersSub.etValue1.setText(data?.sub?.macd?.child1?.num.toString().ifNull())
                    viewParametersSub.etValue2.setText(data?.sub?.macd?.child2?.num.toString().ifNull())
                    viewParametersSub.etValue3.setText(data?.sub?.macd?.child3?.num.toString().ifNull())
                    data?.subChartName = context.getString(R.string.macd)
                    data?.subSelectedIndex = 0
                    setCheckState(viewParametersSub.cb1.id, viewParametersSub.cb1, viewParametersSub.cb2, viewParametersSub.cb3, viewParametersSub.cb4)
                }

                1 -> {
                    viewParametersSub.groupChild2.visibility = View.VISIBLE
                    viewParametersSub.groupChild3.visibility = View.VISIBLE
                    viewParametersSub.tvTitle1.text = data?.sub?.kdj?.child1?.title.ifNull()
                    viewParametersSub.tvTitle2.text = data?.sub?.kdj?.child2?.title.ifNull()
                    viewParametersSub.tvTitle3.text = data?.sub?.kdj?.child3?.title.ifNull()
                    viewParametersSub.etValue1.setText(data?.sub?.kdj?.child1?.num.toString().ifNull())
                    viewParametersSub.etValue2.setText(data?.sub?.kdj?.child2?.num.toString().ifNull())
                    viewParametersSub.etValue3.setText(data?.sub?.kdj?.child3?.num.toString().ifNull())
                    data?.subChartName = context.getString(R.string.kdj)
                    data?.subSelectedIndex = 1
                    setCheckState(viewParametersSub.cb2.id, viewParametersSub.cb1, viewParametersSub.cb2, viewParametersSub.cb3, viewParametersSub.cb4)
                }

                2 -> {
                    // For RSI and WR only the first title and value are refreshed; the hidden
                    // fields keep their earlier text.
                    viewParametersSub.groupChild2.visibility = View.INVISIBLE
                    viewParametersSub.groupChild3.visibility = View.INVISIBLE
                    viewParametersSub.tvTitle1.text = data?.sub?.rsi?.child1?.title.ifNull()
                    viewParametersSub.etValue1.setText(data?.sub?.rsi?.child1?.num.toString().ifNull())
                    data?.subChartName = context.getString(R.string.rsi)
                    data?.subSelectedIndex = 2
                    setCheckState(viewParametersSub.cb3.id, viewParametersSub.cb1, viewParametersSub.cb2, viewParametersSub.cb3, viewParametersSub.cb4)
                }

                3 -> {
                    viewParametersSub.groupChild2.visibility = View.INVISIBLE
                    viewParametersSub.groupChild3.visibility = View.INVISIBLE
                    viewParametersSub.tvTitle1.text = data?.sub?.wr?.child1?.title.ifNull()
                    viewParametersSub.etValue1.setText(data?.sub?.wr?.child1?.num.toString().ifNull())
                    data?.subChartName = context.getString(R.string.wr)
                    data?.subSelectedIndex = 3
                    setCheckState(viewParametersSub.cb4.id, viewParametersSub.cb1, viewParametersSub.cb2, viewParametersSub.cb3, viewParametersSub.cb4)
                }
            }
        }

        binding?.run {
            when (index) {
                0 -> {
                    viewIntroductionSub.tvTitle.text = context.getString(R.string.macd)
                    viewIntroductionSub.tvDetail.text = context.getString(R.string.macd_indicator_intro)
                }

                1 -> {
                    viewIntroductionSub.tvTitle.text = context.getString(R.string.kdj)
                    viewIntroductionSub.tvDetail.text = context.getString(R.string.kdj_indicator_intro)
                }

                2 -> {
                    viewIntroductionSub.tvTitle.text = context.getString(R.string.rsi)
                    viewIntroductionSub.tvDetail.text = context.getString(R.string.rsi_indicator_intro)
                }

                3 -> {
                    viewIntroductionSub.tvTitle.text = context.getString(R.string.wr)
                    viewIntroductionSub.tvDetail.text = context.getString(R.string.wr_indicator_intro)
                }
            }
        }
    }

    private fun setCheckState(selectId: Int, vararg views: AppCompatRadioButton) {
        // Only the button whose id equals selectId is checked, and it gets the medium font; all
        // others get the regular font. Every button of the group must be passed, or an old check
        // remains.
        views.forEach {
            val isSelect = it.id == selectId
            it.isChecked = isSelect
            it.typeface = ResourcesCompat.getFont(
                context,
                if (isSelect) R.font.oblivian_text_medium
                else R.font.oblivian_text_regular
            )
        }
    }

    private fun setVisibleGone(view: View?) {
        // Collapses by setting the height to 1 px instead of changing visibility, so the group
        // stays in layout. The value 1 matches the start point visibleAnimator expands from.
        val params = view?.layoutParams
        params?.height = 1
        view?.layoutParams = params
    }

    private fun visibleAnimator(viewType: Int, visible: Boolean) {
        // Animates the group's layout height between 1 and its measured height in the requested
        // direction. If the measuring post has not run, the stored height is 0 and the animation
        // goes from 1 to 0. Exceptions are printed and swallowed.
        try {
            val view: View?
            val start: Int
            val end: Int
            if (viewType == 0) {
                view = binding?.groupMain
                start = if (visible) 1 else groupMainHeight
                end = if (visible) groupMainHeight else 1
            } else {
                view = binding?.groupSub
                start = if (visible) 1 else groupSubHeight
                end = if (visible) groupSubHeight else 1
            }

            ValueAnimator.ofInt(start, end).apply {
                addUpdateListener {
                    val params = view?.layoutParams
                    // Reassigning layoutParams on every frame makes the group lay out again at the
                    // new height. animatedValue is an Int from ofInt and is converted through its
                    // string form.
                    params?.height = StringToNumberUtil.StringToInt(it.animatedValue.toString())
                    view?.layoutParams = params
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_trading_view_quota

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checking here closes the keyboard even when a child consumes the touch. onTouchEvent
        // runs the same check.
        hideSoftKeyboard(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        hideSoftKeyboard(event)
        return super.onTouchEvent(event)
    }

    /**
     * 按下位置不在当前焦点控件上时收起键盘
     */
    private fun hideSoftKeyboard(event: MotionEvent) {
        try {
            // Only ACTION_DOWN counts. The keyboard is hidden when the activity's focused view is
            // attached to a window and ViewUtil.isTouchView returns false for it. Exceptions are
            // printed and ignored so that touch dispatch continues.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val activity = XPopupUtils.context2Activity(this)
                val view = activity.currentFocus
                val isHideInput = view != null && view.windowToken != null && !ViewUtil.isTouchView(event, view)
                if (isHideInput) KeyboardUtils.hideSoftInput(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(): BasePopupView {
        // When the popup is shown again after onCreate, the views already exist and the requested
        // drawer opens at once. Before the first onCreate, the post in setClickListener applies it
        // instead.
        if (stillOpenTabIndex != -1 && binding != null) {
            val tabIndex = stillOpenTabIndex
            stillOpenTabIndex = -1
            selectedTab(tabIndex, tabIndex)
        }
        return super.show()
    }

    override fun beforeDismiss() {
        // Every edit has already been written into data by the watchers and steppers when this
        // call is made. A null bridge skips it.
        super.beforeDismiss()
        bridge?.callSettings()
    }

    override fun dismiss() {
        val activity = XPopupUtils.context2Activity(this)
        // With the soft keyboard visible, a dismiss only hides the keyboard and the popup stays
        // open. A later dismiss with the keyboard hidden calls super.dismiss().
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity)
        } else {
            super.dismiss()
        }
    }
}

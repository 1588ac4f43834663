/*
 * Shows a full-width popup with five checkbox rows (Ask, Bid, position, take-profit and stop-loss
 * lines) and dims the host Activity while the popup is open. Construction inflates the binding and
 * wires each checkbox to update its flag, report an index 0–4 with the new state through the
 * single listener, and log the click via SensorsDataAutoTrackHelper. initData then copies
 * KLineDataUtils.userData into the flags and checkboxes. Nothing here saves settings; persisting
 * them is left to whoever registers onSelectLineListener.
 */
package cn.com.velsatro.page.market.klinechart.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.StringDef
import cn.com.velsatro.R
import cn.com.velsatro.databinding.DialogKLineSettingBinding
import cn.com.velsatro.page.market.klinechart.KLineDataUtils
import cn.com.velsatro.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class KLineSettingDialog(
    val context: Context
) : PopupWindow() {
    companion object {
        const val CHART_DISPLAY_MODE_PRO = "chart_display_mode_pro"
        const val CHART_DISPLAY_MODE_LITE = "chart_display_mode_lite"

        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(CHART_DISPLAY_MODE_LITE, CHART_DISPLAY_MODE_PRO)
        annotation class ChartsDisplayType
    }

    @ChartsDisplayType
    private var chartDisplayMode: String = CHART_DISPLAY_MODE_PRO


    /**
     * initView reads this from init, so inflation happens during construction, using the
     * constructor's context.
     */
    private val mBinding by lazy {
        DialogKLineSettingBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Each flag mirrors one checkbox and is the value passed to the listener for that row.
     */
    private var askPriceLineType: Boolean = false
    private var bidPriceLineType:Boolean = false
    private var openPositionLineType:Boolean = false
    private var takeProfileLineType:Boolean = false
    private var stopLossLineType:Boolean = false

    /**
     * position : 0:ask线；1:bid线;2:持仓线;3:止盈;4：止损
     */
    private var selectLineCallback: ((position: Int,isOpen:Boolean) -> Unit)? = null

    init {
        initView()
    }

    fun initView() {
        contentView = mBinding.root
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a back press or an outside tap dismiss the
        // popup, which runs the dismiss listener below.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.PopupWindow_anim_style
        // This undoes the 0.5 dimming from showAtLocation. The cast uses as?, so a non-Activity
        // context passes null to ScreenUtils.
        setOnDismissListener {
            ScreenUtils.setAlpha((context as? Activity), 1.0f)
        }
        mBinding.let { bind ->
            //ask
            bind.layoutAskPriceLine.tvTitle.text = context.getString(R.string.ask_price_line)
            // Index 0 must match the codes on selectLineCallback. The other rows use 1 for bid, 2
            // for position, 3 for take profit and 4 for stop loss.
            bind.layoutAskPriceLine.cbSetting.setOnCheckedChangeListener { button, b ->
                askPriceLineType = b
                selectLineCallback?.invoke(0,askPriceLineType)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
            //bid
            bind.layoutBidPriceLine.tvTitle.text = context.getString(R.string.bid_price_line)
            bind.layoutBidPriceLine.cbSetting.setOnCheckedChangeListener { button, b ->
                bidPriceLineType = b
                selectLineCallback?.invoke(1,bidPriceLineType)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
            //持仓线
            bind.layoutOpenPositionLine.tvTitle.text = context.getString(R.string.open_position_line)
            bind.layoutOpenPositionLine.cbSetting.setOnCheckedChangeListener { button, b ->
                openPositionLineType = b
                selectLineCallback?.invoke(2,openPositionLineType)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }

            //止盈
            bind.layoutTakeProfileLine.tvTitle.text = context.getString(R.string.take_profit_line)
            bind.layoutTakeProfileLine.cbSetting.setOnCheckedChangeListener { button, b ->
                takeProfileLineType = b
                selectLineCallback?.invoke(3,takeProfileLineType)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }

            //止损
            bind.layoutStopLossLine.tvTitle.text = context.getString(R.string.stop_loss_line)
            bind.layoutStopLossLine.cbSetting.setOnCheckedChangeListener { button, b ->
                stopLossLineType = b
                selectLineCallback?.invoke(4,stopLossLineType)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }


        }

    }

    fun initData(): KLineSettingDialog {
        //线的显示状态
        val chartData  = KLineDataUtils.userData
        //当前Ask价格指标显示设置
        askPriceLineType  = chartData?.askLineDisplay == true
        bidPriceLineType = chartData?.bidLineDisplay == true
        openPositionLineType = chartData?.positionLineDisplay == true
        takeProfileLineType = chartData?.tpLineDisplay == true
        stopLossLineType = chartData?.slLineDisplay == true
        // Setting isChecked fires that row's listener only if the value changes. For example, a
        // box unchecked at inflation with askLineDisplay=true reports (0, true) if a listener is
        // already registered.
        mBinding.layoutAskPriceLine.cbSetting.isChecked = askPriceLineType
        mBinding.layoutBidPriceLine.cbSetting.isChecked = bidPriceLineType
        mBinding.layoutOpenPositionLine.cbSetting.isChecked = openPositionLineType
        mBinding.layoutTakeProfileLine.cbSetting.isChecked = takeProfileLineType
        mBinding.layoutStopLossLine.cbSetting.isChecked = stopLossLineType
        // Returns this so the call can be chained before showing.
        return this
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun onSelectLineListener(listener:(position: Int,isOpen:Boolean)->Unit){
        selectLineCallback = listener
    }


    /**
     * Only this show path dims the screen; the other PopupWindow show methods are not overridden,
     * so they open the popup without dimming.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        ScreenUtils.setAlpha((context as? Activity), 0.5f)
    }


}

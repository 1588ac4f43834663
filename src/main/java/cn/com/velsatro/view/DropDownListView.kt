/*
 * Turns a text field that cannot be typed into into a picker over a list of strings. Tapping it
 * opens either a dropdown anchored under the field or a bottom sheet, chosen by the popMode
 * attribute. A pick reports its index to onSelected and writes the chosen string through setText,
 * which also tells the VerifyCallBack whether the field is filled. setData replaces the choices
 * and may preselect one. If no listener is registered yet, that index is held in tempIndex and
 * replayed by onSelected, so either call order delivers it.
 */
package cn.com.velsatro.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.databinding.ViewDropDownListBinding
import cn.com.velsatro.page.mine.adapter.SelectAccountAdapter
import cn.com.velsatro.page.mine.adapter.SelectBean
import cn.com.velsatro.view.popup.AttchViewListPopup
import cn.com.velsatro.view.popup.BottomSelectPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DropDownListView : ConstraintLayout, VerifyComponent {

    private val parent: ViewDropDownListBinding by lazy {
        ViewDropDownListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    internal val dataList = mutableListOf<String>()
    override var callback: VerifyCallBack? = null
    private var showArrow = false
    private var popMode = 0
    private var hintTxt = ""
    private var popTitle: String? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {

        // Attributes are read by index and copied to fields before setup uses them; the array is
        // recycled afterwards.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OpenAccount_Option_Text)
        hintTxt = ta.getString(1) ?: ""
        popMode = ta.getInt(3, 0)
        showArrow = ta.getBoolean(4, true)
        setup()
        setupListener()
        ta.recycle()
    }

    private fun setup() {
        parent.mEditText.isFocusable = false

        parent.mImageArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        parent.mEditText.hint = hintTxt
    }

    private fun setupListener() {
        // Removing the key listener, together with isFocusable set to false, keeps the field from
        // taking typed input, so a pick from the popup is the only way a user changes it.
        parent.mEditText.keyListener = null
        parent.mEditText.setOnClickListener { view ->
            if (dataList.isNotEmpty()) {
                if (popMode == 0) {
                    // The current text is passed to the popup, and the callback receives the
                    // chosen index. onSelected runs before setText, so text() inside the listener
                    // still returns the previous choice.
                    val popup: AttchViewListPopup = AttchViewListPopup(context, dataList, parent.mEditText.text.toString()) {
                        onSelected?.invoke(it)
                        setText(dataList.getOrNull(it) ?: "")
                    }
                    // The popup is kept after dismiss and placed below the field at the field's
                    // width, with 10 dp corners and an 8 dp gap converted using the system display
                    // metrics.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(false)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Bottom)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .popupWidth(parent.mEditText.width)
                        .borderRadius(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                Resources.getSystem().displayMetrics
                            )
                        )
                        .offsetY(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                        .asCustom(popup)
                        .show()
                } else {
                    //Bottom
                    val adapter = SelectAccountAdapter<SelectBean>(null, false)

                    // build returns a nullable popup, so show and dismiss are skipped when it is
                    // null; the title comes from the last setData call.
                    val bottomSelectPopup = BottomSelectPopup.build(context, popTitle, adapter)
                    val list = ArrayList<SelectBean>()
                    for (item: String in dataList) {
                        list.add(SelectBean(item))
                    }
                    adapter.setNewInstance(list)
                    adapter.selectTitle = parent.mEditText.text.toString()
                    adapter.setOnItemClickListener { _, _, position ->
                        onSelected?.invoke(position)
                        setText(dataList.getOrNull(position) ?: "")
                        bottomSelectPopup?.dismiss()
                    }
                    bottomSelectPopup?.show()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Set data 选择数据
     * @param data 选择数据集合
     * @param defaultSelectedIndex 默认选中索引
     * @return 返回文本框以便链式调用onSelected选中时回调
     */
    fun setData(
        data: List<String>,
        defaultSelectedIndex: Int? = null,
        pupTitle: String? = null
    ): DropDownListView {
        // Replaces the choices rather than appending, so indices reported later refer to this
        // list.
        dataList.clear()
        popTitle = pupTitle
        dataList.addAll(data)
        defaultSelectedIndex?.let { index ->
            if (index <= dataList.size) {
                // invoke on a present listener yields Unit, so run executes only when no listener
                // is set and stores the index for onSelected to replay. Only the latest stored
                // index is kept.
                onSelected?.invoke(index) ?: kotlin.run {
                    tempIndex = index
                }
                setText(dataList.getOrNull(index) ?: "")
            }
        }
        return this
    }

    private var tempIndex = -1
    internal var onSelected: ((position: Int) -> Unit)? = null
    /**
     * Replays a pending default index once, then resets tempIndex to -1 so a later listener does
     * not receive it again.
     */
    fun onSelected(listener: (position: Int) -> Unit) {
        onSelected = listener
        if (tempIndex != -1) {
            listener.invoke(tempIndex)
            tempIndex = -1
        }
    }

    fun setText(text: String) {
        parent.mEditText.setText(text)
        callback?.verify(text.isNotEmpty())
    }

    fun text(): String {
        return parent.mEditText.text.toString()
    }

    /**
     * Reads the field directly, so it matches the last value setText reported to callback.
     */
    override val verify: Boolean
        get() = parent.mEditText.text.isNotEmpty()
}

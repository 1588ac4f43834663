/*
 * Wraps an inflated layout that holds an edit field and a clear icon, and sets up the field from
 * XML attributes. The constructor reads the attributes into fields, then initView copies them onto
 * the field and registers a text watcher, a window-wide focus listener and a one-time layout
 * listener. Focus decides both the border background and whether the clear icon shows. The text
 * watcher passes each change to the single callback set through doAfterTextChanged. A tap anywhere
 * on the layout moves focus into the field.
 */
package cn.com.velsatro.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import cn.com.velsatro.R
import cn.com.velsatro.databinding.LayoutEtWithClearShowBinding
import cn.com.velsatro.util.ext.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.dp2px

class ClearAndHideEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first use, which is inside initView during
     * construction.
     */
    private val mBinding by lazy { LayoutEtWithClearShowBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Set by the global focus listener; the text watcher changes the clear icon only while this is
     * true.
     */
    private var isEtFocus = false
    /**
     * Written only by the one-time layout listener, and reset to null once the closed-keyboard
     * case has been handled.
     */
    private var isShowKeyBoard: Boolean? = null

    private var digits: String? = ""
    private var hint: String? = ""
    private var inputType = 0
    private var imeOptions = 6

    private var textColor = 0
    private var textColorHint = 0
    /**
     * -1 here and in fontFamily means the attribute was absent, so the field keeps its own value;
     * colors and tint use 0 for the same purpose.
     */
    private var textSize = -1
    private var fontFamily = -1
    private var isShow = true

    private val minKeyboardHeightPx by lazy { dp2px(10) }

    private var drawableStart: Drawable? = null
    private var drawableTop: Drawable? = null
    private var drawableEnd: Drawable? = null
    private var drawableBottom: Drawable? = null
    private var drawableTint: Int = 0

    private var rootBackground: Drawable? = null
    private var focusRes: Drawable? = null
    private var unFocusRes: Drawable? = null


    /**
     * initView runs while the TypedArray is still open, and the array is recycled only afterwards;
     * the raw indices must match the order of the styleable array, or a field gets another
     * attribute's value.
     */
    init {
        // 按 R.styleable.ClearAndHideEditText 中的下标读取属性
        context.obtainStyledAttributes(attrs, R.styleable.ClearAndHideEditText).apply {
            isShow = getBoolean(12, true)

            drawableStart = getDrawable(3)
            drawableTop = getDrawable(5)
            drawableEnd = getDrawable(2)
            drawableBottom = getDrawable(1)
            rootBackground = getDrawable(15)
            drawableTint = getColor(4, drawableTint)

            focusRes = getDrawable(8)
            unFocusRes = getDrawable(18)

            hint = getString(9)
            digits = getString(0)
            inputType = getInteger(11, 0)
            imeOptions = getInteger(10, 6)

            textColor =
                getInteger(16, 0)
            textColorHint =
                getInteger(17, 0)
            textSize = getInt(7, textSize)
            fontFamily = getInt(6, fontFamily)
        }.apply { initView() }.recycle()
    }

    private fun initView() {
        rootBackground?.run {
            mBinding.root.background = (this)
        }


        mBinding.et.run {
            hint = this@ClearAndHideEditText.hint
            inputType = this@ClearAndHideEditText.inputType
            imeOptions = this@ClearAndHideEditText.imeOptions

            drawableStart?.run {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            drawableTop?.run {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            drawableEnd?.run {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            drawableBottom?.run {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableStart,
                drawableTop,
                drawableEnd,
                drawableBottom
            )
            // Applied only when a tint attribute is given; drawableTint stays 0 otherwise, and
            // the drawables keep their own colors.
            drawableTint.takeIf { it != 0 }?.let {
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(it))
            }

            textColor.takeIf { it != 0 }?.let { setTextColor(it) }
            textColorHint.takeIf { it != 0 }?.let { setHintTextColor(it) }
            // The float textSize setter works in scaled pixels, so an attribute value of 14 gives
            // 14sp.
            this@ClearAndHideEditText.textSize.takeIf { it != -1 }?.let { textSize = it.toFloat() }
            fontFamily.takeIf { it != -1 }?.let {
                // Values 0 to 3 pick semi-bold, medium, regular and light; any other value except
                // -1 falls back to regular.
                val typeface = when (it) {
                    0 -> {
                        R.font.oblivian_text_semi_bold
                    }
                    1 -> {
                        R.font.oblivian_text_medium
                    }
                    2 -> {
                        R.font.oblivian_text_regular
                    }
                    3 -> {
                        R.font.oblivian_text_light
                    }
                    else -> {
                        R.font.oblivian_text_regular
                    }
                }

                this.typeface = ResourcesCompat.getFont(context, typeface)
            }
            // Assigning filters replaces the whole array, so any filter already on the field is
            // dropped; null or blank digits leave the array as it was.
            if (digits?.isNotBlank() == true) {
                mBinding.et.filters = arrayOf(DigitsKeyListener.getInstance(digits))
            }
        }

        // 文本监听
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs for typing and for programmatic changes, including setText and the clear icon;
            // the callback fires first, and empty text hides the icon with INVISIBLE, so the
            // layout keeps its space.
            override fun afterTextChanged(s: Editable?) {
                action?.invoke(s)
                if (isEtFocus) {
                    mBinding.ivClear.visibility = if (s.isNullOrEmpty()) INVISIBLE else VISIBLE
                }
            }
        })
        mBinding.ivClear.setOnClickListener {
            // Clearing fires the text watcher, which hides the icon while the field has focus.
            mBinding.et.text?.clear()
            mBinding.et.setSelection(mBinding.et.text?.length ?: 0)
        }
        // 输入框焦点监听
        mBinding.et.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            isEtFocus = newFocus == mBinding.et

            // The observer reports focus moves anywhere in the window, so focus going to any other
            // view counts as a loss; a null focusRes or unFocusRes falls back to the built-in
            // border drawables.
            if (isEtFocus) {
                mBinding.root.background = this.focusRes
                    ?: AppCompatResources.getDrawable(
                        context,
                        R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25
                    )
                mBinding.ivClear.visibility = if (mBinding.et.text.isNullOrEmpty()) INVISIBLE else VISIBLE

            } else {
                mBinding.root.background = this.unFocusRes
                    ?: AppCompatResources.getDrawable(
                        context,
                        R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
                    )
                mBinding.ivClear.visibility = INVISIBLE
            }
        }

        // 根布局监听
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Removes itself at the end, so the check runs on the first layout pass only. Example:
            // a screen height of 2340 with a visible bottom of 2340 gives a keyboard height of 0,
            // which is not above the 10dp threshold, so the field loses focus and looks unfocused;
            // a visible bottom of 1500 gives 840 px, and nothing changes.
            override fun onGlobalLayout() {

                // 弹起键盘高度
                val rect = Rect()
                getWindowVisibleDisplayFrame(rect)
                val screenHeight: Int = getScreenHeight()
                val keyboardHeight: Int = screenHeight - rect.bottom // 键盘高度


                // 键盘是否展示出
                isShowKeyBoard = keyboardHeight > minKeyboardHeightPx

                if (isShowKeyBoard == false) {
                    mBinding.et.clearFocus()

                    mBinding.root.background = this@ClearAndHideEditText.unFocusRes
                        ?: AppCompatResources.getDrawable(
                            context,
                            R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
                        )

                    mBinding.ivClear.visibility = INVISIBLE

                    isShowKeyBoard = null
                }

                mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Requests focus on every press inside the layout, including a press on the clear icon, before
     * the children see the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 按下时让输入框获取焦点
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mBinding.et.requestFocus()
        }
        return super.dispatchTouchEvent(ev)
    }


    fun length(): Int {
        return mBinding.et.length()
    }

    fun getText(): String {
        return mBinding.et.text.toString()
    }

    /**
     * The text passes through the field's filters and fires the text watcher, so the
     * doAfterTextChanged callback also runs here.
     */
    fun setText(str: CharSequence?) {
        mBinding.et.setText(str)
        // Puts the cursor at the end of the text that was actually kept after filtering.
        mBinding.et.setSelection(mBinding.et.length())
    }

    fun setHint(hint: String?) {
        this.hint = hint
        mBinding.et.hint = hint
    }

    /**
     * Each call replaces the whole array, so only the latest filter stays; when digits is not
     * blank, its DigitsKeyListener goes first.
     */
    fun setFilter(filter: InputFilter) {

        mBinding.et.filters = if (digits?.isBlank() == false) {
            arrayOf(DigitsKeyListener.getInstance(digits), filter)
        } else {
            arrayOf(filter)

        }
    }

    /**
     * Holds only one callback; each doAfterTextChanged call replaces the one before.
     */
    private var action: ((s: Editable?) -> Unit)? = null

    fun doAfterTextChanged(action: (s: Editable?) -> Unit) {
        this.action = action
    }

    /**
     * Replaces any earlier touch listener on the field; focus is reported as true on each press
     * and never as false, and returning false leaves the touch to the field's own handling.
     */
    fun focusListener(focus: (Boolean) -> Unit) {
        mBinding.et.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                focus.invoke(true)
            }
            return@setOnTouchListener false
        }
    }
}

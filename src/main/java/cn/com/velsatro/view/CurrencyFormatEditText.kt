/*
 * Keeps an amount field in a shape that depends on the currency. Length is capped at 20
 * characters, and each text change is checked for too many decimals, a leading point or leading
 * zeros. A bad value is rewritten with setText, which runs the watcher again, so the callback
 * hears only about text that needed no rewrite.
 */
package cn.com.velsatro.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CurrencyFormatEditText : AppCompatEditText, VerifyComponent {

    /**
     * 校验回调
     */
    override var callback: VerifyCallBack? = null

    private var currencyType: String = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun setCurrencyType(currencyType: String){
        this.currencyType = currencyType
        // Changes only the keyboard type; text already in the field is reformatted at its next
        // change.
        if (currencyType == "JPY" || currencyType == "USC"){
            inputType = InputType.TYPE_CLASS_NUMBER
        }else{
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    private fun init() {

        // Replaces any filters set from XML attributes in the super constructor.
        filters = arrayOf(InputFilter.LengthFilter(20))

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val it: CharSequence = s ?: ""
                // Two decimals unless the currency is BTC or ETH (8) or JPY or USC (0).
                var decimalNum = 2
                when (currencyType) {
                    "BTC" -> {
                        decimalNum = 8
                    }
                    "ETH" -> {
                        decimalNum = 8
                    }
                    "JPY" -> {
                        decimalNum = 0
                    }
                    "USC" -> {
                        decimalNum = 0
                    }
                    else -> {

                    }
                }

                //验证小数位数
                if (it.toString().contains(".") && (it.length - 1 - it.toString().indexOf(".")) > decimalNum) {
                    // With 2 decimals, "12.345" has its point at index 2 and three digits after
                    // it, so it is cut at index 5 to "12.34"; with 0 decimals, "12.5" becomes
                    // "12.", and a trailing point stays.
                    val str = it.toString()
                        .subSequence(0, it.toString().indexOf(".") + decimalNum + 1)
                    setText(str)
                    setSelection(str.length)
                } else if (it.toString().trim().startsWith(".")) {
                    //第一位是"."
                    val str = "0$it"
                    // ".5" becomes "0.5", which passes the next run of the watcher and reaches the
                    // callback.
                    setText(str)
                    setSelection(str.length)
                } else if (it.toString().startsWith("0") && it.toString().trim().length > 1 && !it.toString()
                        .contains(".")
                ) {
                    //首位是"0"
                    val str = removeFirstZero(it)
                    // Text with a point is skipped here, so "0.5" keeps its zero, while "007"
                    // becomes "7".
                    setText(str)
                    setSelection(str.length)
                } else {
                    callback?.verify(it.isNotEmpty())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * 去除首位的0
     */
    private fun removeFirstZero(textStr: CharSequence): CharSequence {
        // Drops one leading zero per call; text made only of zeros ends up empty and comes back as
        // "0", so "00" becomes "0".
        if (textStr.isEmpty()) {
            return "0"
        }
        return if (textStr.startsWith("0")) {
            removeFirstZero(textStr.subSequence(1, textStr.length).toString())
        } else {
            textStr
        }
    }

    override val verify: Boolean
        get() = text.toString().isNotEmpty()
}

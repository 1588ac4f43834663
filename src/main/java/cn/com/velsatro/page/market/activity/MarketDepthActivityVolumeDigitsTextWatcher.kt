/*
 * Filters input in MarketDepthActivity's volume field through its edVolume binding. It cuts
 * decimals beyond digits places, turns a lone "." into "0.", and reduces a leading zero that is
 * not followed by a dot to just "0". Each fix rewrites the field and moves the cursor.
 */
package cn.com.velsatro.page.market.activity

import android.text.Editable
import android.text.TextWatcher

class MarketDepthActivityVolumeDigitsTextWatcher internal constructor(
    private val digits: Int,
    private val activity: MarketDepthActivity
) :
    TextWatcher{
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
            var charSequence = input
            if (charSequence.toString().contains(".")) {
                // Cut off decimals beyond the allowed digits
                if (charSequence.length - 1 - charSequence.toString().indexOf(".") > digits) {
                    charSequence = charSequence.toString().subSequence(0,
                        charSequence.toString().indexOf(".") + digits + 1)
                    activity.binding.edVolume.setText(charSequence)
                    activity.binding.edVolume.setSelection(charSequence.length)
                }
            }
            // Matches only when the whole trimmed text is ".", which is then set to "0." with the
            // cursor after the dot.
            if (charSequence.toString().trim { it <= ' ' }.substring(0) == ".") {
                charSequence = "0$charSequence"
                activity.binding.edVolume.setText(charSequence)
                activity.binding.edVolume.setSelection(2)
            }

            // "05" becomes "0" with the cursor at 1, dropping the 5; "0.5" is kept because its
            // second character is a dot.
            if (charSequence.toString().startsWith("0")) {
                if (charSequence.toString().trim { it <= ' ' }.length > 1) {
                    if (charSequence.toString().substring(1, 2) != ".") {
                        activity.binding.edVolume.setText(charSequence.subSequence(0, 1))
                        activity.binding.edVolume.setSelection(1)
                        return
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

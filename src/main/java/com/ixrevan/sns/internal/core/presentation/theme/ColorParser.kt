/*
 * Converts colour strings into 32-bit ARGB ints with alpha in the top byte. The '#' notation puts
 * alpha last (RGB, RGBA, RRGGBB, RRGGBBAA). The '0x' notation puts alpha first (RGB, ARGB, RRGGBB,
 * AARRGGBB). Prefix and length choose the branch.
 */
package com.ixrevan.sns.internal.core.presentation.theme

internal class ColorParser {

    @Suppress("MagicNumber")
    companion object {

        // #FF0000, #F00 выводят красный цвет, #ffff0000 - прозрачный
        internal fun parseColor(colorText: String): Int {
            // Uses two hex digits per channel and reads alpha only when there are more than seven
            // characters. So #FF0000 gives r=255, g=0, b=0, a=255 and the result 0xFFFF0000.
            if (colorText[0] == '#' && colorText.length > 5) {
                var offset = 1
                val r = colorText.subSequence(offset, offset + 2).toString().toInt(16)
                val g = colorText.subSequence(offset + 2, offset + 4).toString().toInt(16)
                val b = colorText.subSequence(offset + 4, offset + 6).toString().toInt(16)
                val a = if (colorText.length > 7) {
                    offset += 6
                    colorText.subSequence(offset, offset + 2).toString().toInt(16)
                } else {
                    255
                }
                // Each channel is masked to 8 bits and shifted into place: alpha by 24, red by 16,
                // green by 8 and blue by 0.
                return 0 or (a and 255 shl 24) or (r and 255 shl 16) or (g and 255 shl 8) or (b and 255 shl 0)
            }

            if (colorText[0] == '#' && colorText.length <= 5) {
                val r = colorText.subSequence(1, 2).toString().toInt(16)
                val g = colorText.subSequence(2, 3).toString().toInt(16)
                val b = colorText.subSequence(3, 4).toString().toInt(16)
                val a = if (colorText.length == 5) colorText.subSequence(4, 5).toString().toInt(16) else 0xf
                // Each nibble n is widened to the byte n*17 by OR-ing n with n shifted left by 4.
                // So #F00 gives red 0xFF, alpha 0xF becomes 0xFF, and the result is 0xFFFF0000.
                val am = a or (a and 0xf shl 4) shl 24
                val rm = (r or (r and 0xf shl 4) and 255) shl 16
                val gm = (g or (g and 0xf shl 4) and 255) shl 8
                val bm = b or (b and 0xf shl 4) and 255
                return 0 or am or rm or gm or bm
            }

            // 0x with three digits is opaque RGB. Alpha 255 already fills its byte, so the nibble
            // widening leaves it at 0xFF.
            if (colorText.startsWith("0x") && colorText.length == 5) {
                val a = 255
                val r = colorText.subSequence(2, 3).toString().toInt(16)
                val g = colorText.subSequence(3, 4).toString().toInt(16)
                val b = colorText.subSequence(4, 5).toString().toInt(16)
                val am = a or (a and 0xf shl 4) shl 24
                val rm = (r or (r and 0xf shl 4) and 255) shl 16
                val gm = (g or (g and 0xf shl 4) and 255) shl 8
                val bm = b or (b and 0xf shl 4) and 255
                return 0 or am or rm or gm or bm
            }

            // 0x with four digits puts alpha first (ARGB), the reverse of the four-digit # form,
            // which puts it last.
            if (colorText.startsWith("0x") && colorText.length == 6) {
                val a = colorText.subSequence(2, 3).toString().toInt(16)
                val r = colorText.subSequence(3, 4).toString().toInt(16)
                val g = colorText.subSequence(4, 5).toString().toInt(16)
                val b = colorText.subSequence(5, 6).toString().toInt(16)
                val am = a or (a and 0xf shl 4) shl 24
                val rm = (r or (r and 0xf shl 4) and 255) shl 16
                val gm = (g or (g and 0xf shl 4) and 255) shl 8
                val bm = b or (b and 0xf shl 4) and 255
                return 0 or am or rm or gm or bm
            }
            // 0x with six digits is opaque RRGGBB. A seven-character 0x string matches no branch
            // and ends at the throw below.
            if (colorText.startsWith("0x") && colorText.length == 8) {
                val a = 255
                val r = colorText.subSequence(2, 4).toString().toInt(16)
                val g = colorText.subSequence(4, 6).toString().toInt(16)
                val b = colorText.subSequence(6, 8).toString().toInt(16)
                val am = a or (a and 0xf shl 4) shl 24
                val rm = (r and 255) shl 16
                val gm = (g and 255) shl 8
                val bm = b and 255
                return 0 or am or rm or gm or bm
            }

            // Alpha comes first here, so 0x80FF0000 is red with alpha 0x80. Only characters 2 to 9
            // are read, so any characters after them are ignored.
            if (colorText.startsWith("0x") && colorText.length > 8) {
                val a = colorText.subSequence(2, 4).toString().toInt(16)
                val r = colorText.subSequence(4, 6).toString().toInt(16)
                val g = colorText.subSequence(6, 8).toString().toInt(16)
                val b = colorText.subSequence(8, 10).toString().toInt(16)
                val am = a and 255 shl 24
                val rm = (r and 255) shl 16
                val gm = (g and 255) shl 8
                val bm = b and 255
                return 0 or am or rm or gm or bm
            }

            // Strings with neither prefix also reach this throw. Non-hex digits fail earlier, in
            // toInt(16), with NumberFormatException.
            throw IllegalArgumentException("Can't parse $colorText")
        }
    }
}

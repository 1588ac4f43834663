package cn.com.velsatro.common.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import cn.com.velsatro.databinding.DialogNoviceGuideBinding
import cn.com.velsatro.util.SPUtils

/**
 * The beginner's guide pages for a screen (type 1 main page, 2 account manager): images named novice_guide_<type>_<n>
 * (n from 1, drawable or mipmap). Shown once per type, and again when force is set (back after a long absence).
 */
class NoviceGuideDialog(private val activity: Activity, private val type: Int) {

    private fun pages(): List<Int> {
        val res = activity.resources
        // Numbers are tried from 1 upward until one has no image. A gap ends the list, so _1, _2,
        // _4 gives two pages.
        return generateSequence(1) { it + 1 }.map { n ->
            val name = "novice_guide_${type}_$n"
            // A drawable of that name is preferred over a mipmap.
            res.getIdentifier(name, "drawable", activity.packageName).takeIf { it != 0 }
                ?: res.getIdentifier(name, "mipmap", activity.packageName)
        }.takeWhile { it != 0 }.toList()
    }

    fun show(force: Boolean) {
        val seenKey = "novice_guide_shown_$type"
        val sp = SPUtils.getInstance("UserUID")
        // Shown only when force is set or this type has never been seen, and never on a finishing
        // activity.
        if ((!force && sp.getBoolean(seenKey, false)) || activity.isFinishing) return
        val pages = pages()
        // With no pages nothing is shown, and the type is not marked as seen.
        if (pages.isEmpty()) return
        val binding = DialogNoviceGuideBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Not cancelable, so only the close button or the last confirm ends the guide.
        dialog.setCancelable(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.noviceViewPager.adapter = ImageViewPagerAdapter(activity, pages)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.okNoviceViewConfirm.setOnClickListener {
            val next = binding.noviceViewPager.currentItem + 1
            // Confirm moves to the next page and closes after the last one.
            if (next < pages.size) binding.noviceViewPager.currentItem = next else dialog.dismiss()
        }
        // Marked as seen however the dialog is closed.
        dialog.setOnDismissListener { sp.put(seenKey, true) }
        dialog.show()
    }
}

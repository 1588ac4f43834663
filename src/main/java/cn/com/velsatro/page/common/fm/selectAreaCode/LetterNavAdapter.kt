/*
 * Renders the vertical letter index beside the area-code list, one RecyclerView row per
 * SelectAreaObj. Each row gets a fixed share of the screen height. Rows whose lettername is a
 * single character show that letter, and the row matching selectedName is highlighted.
 * showSelectedName changes the selection and rebinds every row. Tapping a row reports its position
 * to OnLetterClickListener.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObj
import cn.com.velsatro.databinding.ItemNavLetterBinding
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ScreenUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LetterNavAdapter(val context: Context, val listData: List<SelectAreaObj>, val listener: OnLetterClickListener) :
        RecyclerView.Adapter<LetterNavAdapter.ViewHolder>() {

    private var selectedName: String = ""

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder(private val binding: ItemNavLetterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectAreaObj: SelectAreaObj, position: Int) {

            // Split the usable screen height evenly across 27 index rows
            val oldParams = binding.tvNavLetterRoot.layoutParams
            // For example, a 2000 px screen with 300 px for 100 dp and a 60 px status bar leaves
            // 1640 px. Integer division by 27 then gives 60 px per row.
            val height = ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 100f) - ScreenUtils.getStatusHeight(context)
            oldParams.height = height / 27
            binding.tvNavLetterRoot.layoutParams = oldParams

            var isLetterType = selectAreaObj.lettername?.isNotEmpty() == true && selectAreaObj.lettername?.length == 1

            if (isLetterType) {
                // The leading space is part of the text, and the highlight check below compares
                // against the same " $selectedName" form.
                binding.tvNavLetterRoot.text = " ${selectAreaObj.lettername}"
                binding.tvNavLetterRoot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.tvNavLetterRoot.text = ""
            }


            // Highlight the currently selected letter
            if (binding.tvNavLetterRoot.text == " $selectedName") {
                binding.tvNavLetterRoot.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary))
                binding.tvNavLetterRoot.setTextAppearance(R.style.bold_semi_font)
            }
            else {
                binding.tvNavLetterRoot.setTextColor(context.resources.getColor(R.color.gray_aaaaaf))
            }

            binding.tvNavLetterRoot.setOnClickListener {
                // The position is the one captured at bind time, which showSelectedName refreshes
                // by rebinding every row.
                listener.onClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun showSelectedName(name: String) {
        selectedName = name
        // Rebinds all rows, since the previously and newly highlighted letters can be anywhere in
        // the list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNavLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listData.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

}

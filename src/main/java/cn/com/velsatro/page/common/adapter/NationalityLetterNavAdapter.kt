/*
 * Renders the letter index beside the nationality list, with one row per group in listData, each
 * labelled with that group's single letter. showSelectedName stores the current letter and redraws
 * all rows, so the matching row turns blue and the others gray. Row height splits the screen
 * height, less 100dp and the status bar, into 27 equal slots. Tapping a row reports its position
 * to the listener.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.SelectNationalityObj
import cn.com.velsatro.databinding.ItemNavLetterBinding
import cn.com.velsatro.util.ScreenUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NationalityLetterNavAdapter(
    val context: Context, val listData: List<SelectNationalityObj>,
    val listener: OnLetterClickListener
) : RecyclerView.Adapter<NationalityLetterNavAdapter.ViewHolder>() {

    /**
     * Empty until showSelectedName is called, so no row is highlighted at first.
     */
    private var selectedName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNavLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listData.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    fun showSelectedName(name: String) {
        this.selectedName = name
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemNavLetterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectNationalityObj: SelectNationalityObj,position:Int) {
            binding.apply {

                tvNavLetterRoot.run {
                    // For example, a 2000px screen, with 100dp at 300px and a 60px status bar,
                    // gives (2000-300-60)/27 = 60px per row after integer division.
                    layoutParams.height =
                        (ScreenUtils.getScreenHeight(this@NationalityLetterNavAdapter.context) -
                                ScreenUtils.dip2px(this@NationalityLetterNavAdapter.context, 100f) -
                                ScreenUtils.getStatusHeight(this@NationalityLetterNavAdapter.context)) / 27
                    // Setting the params again makes the view request a new layout, so the changed
                    // height takes effect.
                    layoutParams = layoutParams
                    // A group whose lettername is not exactly one character gets an empty label,
                    // but its row still takes a slot and is still clickable.
                    if (!selectNationalityObj.lettername.isNullOrEmpty() && selectNationalityObj.lettername?.length == 1) {
                        text = " " + selectNationalityObj.lettername
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    } else {
                        text = ""
                    }
                    // Labels carry a leading space, so selectedName gets the same prefix before
                    // the comparison, and an empty label never matches.
                    if (text == " ${selectedName}") {
                        setTextColor(this@NationalityLetterNavAdapter.context.resources.getColor(R.color.blue_primary))
                    } else {
                        setTextColor(this@NationalityLetterNavAdapter.context.resources.getColor(R.color.gray_lightGray))
                    }
                    setOnClickListener {
                        // position is the index captured at bind time, and every bind sets a new
                        // listener, so it stays current.
                        listener.onClick(position)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }

    }

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }
}

/*
 * Shows a nullable list of SelectAreaObjDetail rows in a RecyclerView, each row giving the name
 * with its code in parentheses and the number after a "+". onCreateViewHolder inflates the row
 * binding, and onBindViewHolder looks up the item by position and hands it to ViewHolder.bind.
 * Bind also sets a click handler that reports the row position to the optional listener and to the
 * Sensors Data click tracker. refreshData swaps the whole list and redraws every row.
 */
package cn.com.velsatro.bean.page.common.selectAreaCode

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.databinding.ItemSelectCountryNumberBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WordsFilterAdapter(
    var mContext: Context,
    var list: ArrayList<SelectAreaObjDetail>?,
    var listener: onItemClickListener?
) :
    RecyclerView.Adapter<WordsFilterAdapter.ViewHolder>() {
    interface onItemClickListener {
        fun onItemSelect(position: Int)
    }

    inner class ViewHolder(private val binding: ItemSelectCountryNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectAreaObjDetail: SelectAreaObjDetail) {
            with(binding) {
                // Null fields print as empty text, so a detail with name "Chile" and no code shows
                // "Chile()".
                tvCountryName.text = "${selectAreaObjDetail.countryName ?: ""}(${selectAreaObjDetail.countryCode ?: ""})"
                tvCountryNumber.text = "+${selectAreaObjDetail.countryNum ?: ""}"
                root.setOnClickListener {
                    // The position is read when the click happens rather than at bind time, so the
                    // listener gets the row's index at that moment.
                    listener?.onItemSelect(this@ViewHolder.position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectCountryNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the list is null or shorter than position, so the holder
        // keeps whatever it last showed.
        list?.getOrNull(position)?.let { holder.bind(it) }
    }

    /**
     * Stores the given list reference itself and redraws all rows instead of computing item-level
     * changes.
     */
    fun refreshData(list: ArrayList<SelectAreaObjDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = list?.size ?: 0

}

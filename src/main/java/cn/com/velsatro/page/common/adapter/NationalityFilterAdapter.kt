/*
 * Shows a flat list of nationality entries in a RecyclerView, such as a filtered subset of the
 * full list. The list may be null, which gives a count of zero, and refreshData swaps in a new
 * list and redraws every row. Each row shows the Chinese name under the Chinese locale when
 * present, and the default name otherwise. A tap reports the holder's position to the optional
 * listener.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.SelectNationalityObjDetail
import cn.com.velsatro.databinding.ItemSelectCountryNumberBinding
import cn.com.velsatro.util.LanguageUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Locale

class NationalityFilterAdapter(
    var mContext: Context,
    var list: ArrayList<SelectNationalityObjDetail>?,
    var listener: onItemClickListener?
) :
    RecyclerView.Adapter<NationalityFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectCountryNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position is skipped, so the reused row keeps whatever text it last
        // showed.
        list?.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ViewHolder(private val binding: ItemSelectCountryNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(selectNationalityObjDetail: SelectNationalityObjDetail) {

            binding.apply {
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    if (TextUtils.isEmpty(selectNationalityObjDetail.nationalityCn))
                        tvCountryName.text = selectNationalityObjDetail.nationality
                    else tvCountryName.text = selectNationalityObjDetail.nationalityCn
                } else {
                    tvCountryName.text = selectNationalityObjDetail.nationality
                }
                // The text style is reapplied on every bind.
                tvCountryName.setTextAppearance(R.style.medium_font)

                // position here is the ViewHolder's own position, read when the click happens, not
                // a value captured at bind time.
                root.setOnClickListener {
                    listener?.onItemSelect(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    interface onItemClickListener {
        fun onItemSelect(position: Int)
    }

    //刷新数据
    fun refreshData(list: ArrayList<SelectNationalityObjDetail>) {
        // The adapter keeps the caller's list object itself, so later changes to it show on the
        // next redraw.
        this.list = list
        // Every row is rebound because no finer change information is known.
        notifyDataSetChanged()
    }

}

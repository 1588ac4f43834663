/*
 * Lists countries, provinces or cities from SelectAddBean list entries, and selectType 0, 1 or 2
 * chooses which name pair each row shows. When LanguageUtils reports Locale.CHINA, a row shows the
 * Cn name and falls back to the En name if the Cn name is null. Other locales show only the En
 * name. refreshData swaps in a new list and rebinds all rows, and a tap passes the bound position
 * to onItemClickListener.
 */
package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.databinding.ItemProductselectionBinding
import cn.com.velsatro.util.LanguageUtils

import java.util.Locale

class SearchFilterAdapter(
    var mContext: Context,
    var list: List<SelectAddBean.DataBean.ObjBean.ListBean>?,
    private val selectType: Int,
    var listener: onItemClickListener?
) : RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductselectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or an out-of-range position binds nothing.
        holder.bind(list?.getOrNull(position) ?: return, position)
    }

    fun refreshData(list: List<SelectAddBean.DataBean.ObjBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = list?.size ?: 0

    inner class ViewHolder(private val binding: ItemProductselectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listBean: SelectAddBean.DataBean.ObjBean.ListBean, position: Int) {
            // A selectType other than 0, 1 or 2 leaves tvProductName untouched, so a recycled row
            // keeps its earlier text.
            when (selectType) {
                0 -> {
                    if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                        binding.tvProductName.text = listBean.countryNameCn ?: listBean.countryNameEn
                    } else {
                        binding.tvProductName.text = listBean.countryNameEn
                    }
                }
                1 -> {
                    if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                        binding.tvProductName.text = listBean.provinceNameCn ?: listBean.provinceNameEn
                    } else {
                        binding.tvProductName.text = listBean.provinceNameEn
                    }
                }
                2 -> {
                    if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                        binding.tvProductName.text = listBean.cityNameCn ?: listBean.cityNameEn
                    } else {
                        binding.tvProductName.text = listBean.cityNameEn
                    }
                }
            }

            // The listener is read when the tap happens, so replacing the var takes effect at
            // once, and a null listener makes taps do nothing.
            binding.root.setOnClickListener {
                listener?.onItemSelect(position)
            }
        }
    }

    interface onItemClickListener {
        fun onItemSelect(position: Int)
    }
}

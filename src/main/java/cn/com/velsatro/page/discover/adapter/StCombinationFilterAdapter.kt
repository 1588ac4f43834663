/*
 * Shows filter options as a list of rows of which at most one is checked at a time, and reports
 * the chosen filter type to a listener. The selection is kept in each bean's isCheck flag and in
 * two fields: selectedData holds the checked bean and selectedItem holds the view now showing it.
 * Taps update these fields and the views directly, without a refresh. updateSelectedCombination
 * sets the selection from code and then redraws every row.
 */
package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ItemRecyclerRoundCircleBinding

class StCombinationFilterAdapter(
    private val context: Context,
    private val dataList: ArrayList<StSignalProviderFilterBean.CombinationFilterDataBean>?,
    private val listener: OnClickListener
): RecyclerView.Adapter<StCombinationFilterAdapter.ViewHolder>() {
    // 数据项点击回调接口
    interface OnClickListener{
        fun onClick(filterType: StSignalProviderFilterBean.CombinationFilterType)
    }
    /**
     * bind keeps this in step, so a tap can clear the old row's look without rebinding it.
     */
    private var selectedItem: View? =null
    private var selectedData: StSignalProviderFilterBean.CombinationFilterDataBean? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val binding = ItemRecyclerRoundCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        // A position outside dataList binds nothing, leaving the row's earlier content.
        dataList?.getOrNull(position)?.let {holder.bind(it)}
    }

    override fun getItemCount(): Int{
        return dataList?.size?:0
    }

    fun updateSelectedCombination(position:Int){
        // Clears the previous selection first, so that after the call only the bean at position is
        // checked.
        if (selectedItem != null || selectedData != null) {
            selectedItem?.isSelected = false
            selectedData?.isCheck = false
            selectedItem = null
            selectedData = null
        }

        // An out-of-range position or a null list leaves nothing selected, because getOrNull
        // returns null.
        selectedData = dataList?.getOrNull(position)
        selectedData?.isCheck = true
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemRecyclerRoundCircleBinding):
        RecyclerView.ViewHolder(binding.root){


        fun bind(combinationFilterDataBean: StSignalProviderFilterBean.CombinationFilterDataBean){
            with(binding){
                tvTitle.text = TypeValueUtils.ifNull(combinationFilterDataBean.name)
                // root.isSelected follows isCheck on every bind, so a recycled view drops any
                // stale selected look.
                root.isSelected = combinationFilterDataBean.isCheck
                if (combinationFilterDataBean.isCheck) {
                    selectedItem = root
                } else if (selectedItem == root) {
                    selectedItem = null
                }

                rlMain.setOnClickListener {

                    // 再次点击已选中项则取消选择
                    if (selectedData != null && selectedData == combinationFilterDataBean) {
                        selectedItem?.isSelected = false
                        selectedData?.isCheck = false
                        selectedItem = null
                        selectedData = null
                        listener.onClick(StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType)
                    } else {
                        // Moving the selection from A to B unchecks A's bean and view, then checks
                        // B and reports B's filterType.
                        selectedData?.isCheck = false
                        selectedItem?.isSelected = false

                        combinationFilterDataBean.isCheck = !combinationFilterDataBean.isCheck
                        root.isSelected = combinationFilterDataBean.isCheck
                        selectedItem = root
                        selectedData = combinationFilterDataBean
                        listener.onClick(combinationFilterDataBean.filterType)
                    }

                }



            }
        }

    }


}

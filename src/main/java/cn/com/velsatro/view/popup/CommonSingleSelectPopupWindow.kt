/*
 * Shows a full-width popup with a vertical list of strings, where the entry whose text matches
 * selectAccountName is marked as selected. The window builds a CommonPopupAdapter in init. A row
 * tap updates the adapter's selection and calls the window's item callback, which records the
 * choice, forwards it to the OnSelectListener and refreshes the list. The popup does not close
 * itself on selection.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.databinding.ItemRecyclerSingleSelectCommonBinding
import cn.com.velsatro.databinding.PopupCommonWindowBinding

class CommonSingleSelectPopupWindow(val context: Context, val data: List<String>,private var selectAccountName:String,private var dataType:Int)  : PopupWindow() {

    /**
     * Read at tap time, so setOnSelectListener may be called after construction.
     */
    private var listener: OnSelectListener? = null
    /**
     * Assigned in initView during init, so it is set before any row can be tapped.
     */
    private lateinit var adapter: CommonPopupAdapter


    private val popView:PopupCommonWindowBinding by lazy {
        PopupCommonWindowBinding.inflate(LayoutInflater.from(context))
    }

    init {
        initPram()
        initView()
    }

    private fun initPram(){
        contentView = popView.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView(){
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        popView.recyclerView.setLayoutManager(layoutManager)
        // The adapter keeps its own selectAccountName field, and the window's field is updated
        // separately in the callback below.
        adapter =
            CommonPopupAdapter(context, data, selectAccountName , dataType,object : CommonPopupAdapter.OnItemClickLitener {
                override fun OnItemClick(dataType: String, position: Int) {
                    selectAccountName = dataType
                    listener?.onSelect(dataType,position)
                    adapter.notifyDataSetChanged()
                }
            })
        popView.recyclerView.adapter = adapter
    }

    fun setBackground(resId: Int) {
        popView.root.setBackgroundResource(resId)
    }

    fun setOnSelectListener(listener: OnSelectListener):CommonSingleSelectPopupWindow {
        this.listener = listener
        return this
    }

    interface OnSelectListener {
        fun onSelect(select: String,position: Int)
    }

    /**
     * Binds one row per string. Selection is decided by text equality, so all rows with the same
     * duplicate string are marked when one of them is chosen.
     */
    class CommonPopupAdapter(
        val context: Context,
        var dataList: List<String>,
        var selectAccountName:String,
        var dataType:Int,
        var itemClickListener: OnItemClickLitener
        ): RecyclerView.Adapter<CommonPopupAdapter.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemRecyclerSingleSelectCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * getOrNull passes null for an out-of-range position instead of throwing, and bind treats
         * null as an unselected row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(dataList.getOrNull(position), position)
        }

        fun setOnItemClickListener(itemClickListener: OnItemClickLitener){
            this.itemClickListener = itemClickListener
        }

        interface OnItemClickLitener {
            fun OnItemClick(dataType: String, position:Int)
        }

        inner class ViewHolder(private val binding: ItemRecyclerSingleSelectCommonBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(titleStr: String?, position: Int) = with(binding) {
                val typedValueTextColorSecondary = TypedValue()
                val typedValueTextColorMain = TypedValue()
                // Both theme colours are resolved on every bind. resolveAttribute fills each
                // TypedValue's resourceId, which ContextCompat.getColor turns into a colour.
                context.theme.resolveAttribute(R.attr.textColorSecondary, typedValueTextColorSecondary, true)
                context.theme.resolveAttribute(R.attr.textColorMain, typedValueTextColorMain, true)
                binding.tvTitle.text = titleStr
                // Example: with data A, B, C and selectAccountName B, only row 1 shows ivCheck and
                // layoutmain and uses the secondary colour. Rows 0 and 2 keep ivCheck's space as
                // INVISIBLE but remove layoutmain with GONE.
                if(TextUtils.equals(selectAccountName, titleStr)){
                    binding.ivCheck.visibility = View.VISIBLE
                    binding.layoutmain.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, typedValueTextColorSecondary.resourceId))
                }else{
                    binding.ivCheck.visibility = View.INVISIBLE
                    binding.layoutmain.visibility = View.GONE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, typedValueTextColorMain.resourceId))
                }
                // The badge depends only on the row text, not on the selection.
                binding.tvPopular.visibility = if (titleStr == "Platform 5") View.VISIBLE else View.GONE
                binding.root.setOnClickListener{
                    // A null row leaves the current selection unchanged but still reports the tap.
                    if(titleStr!=null){
                        selectAccountName = titleStr
                    }
                    dataType = position
                    // A null title is passed as the string null because of toString(). The
                    // window's callback refreshes the list, and then this handler refreshes it
                    // again.
                    itemClickListener.OnItemClick(titleStr.toString() , dataType)
                    notifyDataSetChanged()
                }

            }
        }
    }
}

/*
 * Presents a list of strings in a full-width popup window and marks the entries equal to the
 * current selection. CommonPopupAdapter draws each string and compares it with its own copy of
 * selectAccountName. On a click, the adapter stores the tapped string and position, calls the
 * window's anonymous callback and redraws. That callback copies the string into the window's
 * selectAccountName, forwards it to any OnSelectListener set through setOnSelectListener, and
 * redraws again. The window does not dismiss itself when a row is picked.
 */
package cn.com.velsatro.view.popup

import android.annotation.SuppressLint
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
import cn.com.velsatro.databinding.ItemRecyclerSelectCommonBinding
import cn.com.velsatro.databinding.PopupCommonWindowBinding

/**
 * @Function: 通用选择弹窗
 */
class CommonPopupWindow(
    val context: Context,
    val data: List<String>,
    private var selectAccountName: String,
    private var dataType: Int
) : PopupWindow() {
    /**
     * First read by initPram during init, so its root is the content view from construction on.
     */
    private val popView by lazy { PopupCommonWindowBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Assigned in initView during init; the click callback reads it only later, on a tap.
     */
    private lateinit var adapter: CommonPopupAdapter

    init {
        initPram()
        initView()
    }

    private fun initPram() {
        contentView = popView.root
        width = ViewGroup.LayoutParams.MATCH_PARENT //设置弹窗的宽
        height = ViewGroup.LayoutParams.WRAP_CONTENT //设置弹窗的高
        isFocusable = true //设置PopupWindow可获得焦点
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        popView.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The selection and dataType are passed as values, so the adapter keeps its own copies,
        // and later changes to the window's fields do not reach it.
        adapter = CommonPopupAdapter(
            context = context,
            dataList = data,
            selectAccountName = selectAccountName,
            dataType = dataType,
            itemClickListener = object : CommonPopupAdapter.OnItemClickLitener {
                // Here dataType holds the tapped row's text, and position is the row index.
                override fun OnItemClick(dataType: String, position: Int) {
                    selectAccountName = dataType
                    listener?.onSelect(dataType, position)
                    // The adapter has already refreshed in its own click handler, so this is a
                    // second full redraw.
                    adapter.notifyDataSetChanged()
                }
            })

        popView.recyclerView.adapter = adapter

    }

    fun setBackground(id: Int) {
        popView.root.setBackgroundResource(id)
    }

    /**
     * Optional; while it is null, a click only moves the highlight.
     */
    private var listener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(select: String, position: Int)
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnSelectListener(listener: OnSelectListener): CommonPopupWindow {
        this.listener = listener
        return this
    }

    class CommonPopupAdapter(
        val context: Context,
        var dataList: List<String>,
        var selectAccountName: String,
        var dataType: Int,
        var itemClickListener: OnItemClickLitener
    ) : RecyclerView.Adapter<CommonPopupAdapter.ViewHolder>() {

        interface OnItemClickLitener {
            fun OnItemClick(dataType: String, position: Int)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemRecyclerSelectCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(dataList.getOrNull(position), position)
        }

        inner class ViewHolder(private val binding: ItemRecyclerSelectCommonBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(titleStr: String?, position: Int) {
                val typedValue2 = TypedValue()
                val typedValue3 = TypedValue()
                // Resolves both theme attributes on each bind and uses their resourceId, so each
                // attribute must point to a colour resource rather than a literal colour. The
                // selected row gets textColorSecondary, and the others get textColorMain.
                context.theme.resolveAttribute(R.attr.textColorSecondary, typedValue2, true)
                context.theme.resolveAttribute(R.attr.textColorMain, typedValue3, true)
                binding.tvTitle.text = titleStr

                // TextUtils.equals compares contents and treats two nulls as equal. With selection
                // "A", every row whose text is "A" is marked, including duplicates.
                if (TextUtils.equals(selectAccountName, titleStr)) {
                    binding.ivCheck.visibility = View.VISIBLE
                    binding.layoutmain.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, typedValue2.resourceId))
                } else {
                    binding.ivCheck.visibility = View.INVISIBLE
                    binding.layoutmain.visibility = View.GONE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, typedValue3.resourceId))
                }

                // A null title keeps the previous selection but still reports the string "null"
                // through toString. The tapped position overwrites dataType from the constructor.
                binding.root.setOnClickListener {
                    if (titleStr != null) {
                        selectAccountName = titleStr
                    }
                    dataType = position
                    itemClickListener.OnItemClick(titleStr.toString(), dataType)
                    // A full refresh moves the check mark from the old row to the new one.
                    this@CommonPopupAdapter.notifyDataSetChanged()
                }
            }

        }

        /**
         * Replacing the callback removes the window from the click path, so its OnSelectListener
         * would no longer fire.
         */
        fun setOnItemClickListener(itemClickListener: OnItemClickLitener) {
            this.itemClickListener = itemClickListener
        }
    }
}

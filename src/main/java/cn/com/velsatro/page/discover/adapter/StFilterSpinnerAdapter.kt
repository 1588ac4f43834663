package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.util.AttrResourceUtil

/**
 * A single layout is used for both the closed spinner and its dropdown rows, and createView
 * adjusts it for each case.
 */
class StFilterSpinnerAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, R.layout.st_item_signal_provider_filter_drop_down_list, items) {

    /**
     * This is the text last drawn in the closed spinner, and the dropdown uses it to highlight the
     * matching row.
     */
    private var selectedData: String? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Create view for the spinner display
        return createView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Create view for the dropdown menu
        return createView(position, convertView, parent, true)
    }

    private fun createView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isFromDropDown: Boolean? = false
    ): View {
        val itemView: View =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.st_item_signal_provider_filter_drop_down_list, parent, false)
        val item: String? = getItem(position)
        val textView: TextView? = itemView.findViewById<TextView>(R.id.tv_desc)
        val arrowImageView: ImageView? = itemView.findViewById<ImageView>(R.id.iv_arrow_down)
        textView?.text = item

        // Null and false are both treated as the closed spinner view.
        if (isFromDropDown == true) {
            // Only from dropdown menu need to change the selected data color and hide the arrow
            if (item == selectedData) {
                itemView.setBackgroundColor(
                    AttrResourceUtil.getInstance()
                        .getColor(context, R.attr.color_51aaaaaf_0df5f5f5)
                )
            } else {
                // Reused views must have their background reset, or an earlier highlight stays on
                // a row.
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // The arrow is never shown again on a view that is later reused for the closed
            // spinner, because only the dropdown path changes its visibility.
            arrowImageView?.let { it.visibility =
                View.GONE
            }
        }else{
            // All items will be executed, including the initial default selected item, the comparison is to record the current selected item
            selectedData=item
        }
        return itemView
    }
}

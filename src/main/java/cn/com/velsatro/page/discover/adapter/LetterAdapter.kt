/*
 * Shows one letter index row per listData entry, each sized to an equal share of the screen
 * height. Entries whose lettername is not exactly one character show blank text. showSelectedName
 * records a name and rebinds every row. The row whose displayed text equals that name gets the
 * theme's textColorSecondary color, and every other row gets gray. A tap reports the row's
 * position to the OnLetterClickListener.
 */
package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.databinding.ItemNavLetterBinding
import cn.com.velsatro.util.ScreenUtils

class LetterAdapter(
    val context: Context,
    val listData: List<SelectAddBean.DataBean.ObjBean>,
    val listener: OnLetterClickListener
) : RecyclerView.Adapter<LetterAdapter.ViewHolder>() {

    /**
     * Starts empty; only showSelectedName changes it, and each change triggers a full rebind.
     */
    private var selectedName: String = ""
    fun showSelectedName(name: String) {
        this.selectedName = name
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside listData binds nothing, so the holder keeps its previous content.
        holder.bind(listData.getOrNull(position) ?: return, position)
    }

    override fun getItemCount() = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNavLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemNavLetterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(objBean: SelectAddBean.DataBean.ObjBean, position: Int) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.textColorSecondary, typedValue, true)
            // For example, a 2000 px screen with 100 dp = 300 px and a 100 px status bar gives
            // (2000 - 300 - 100) / 27 = 59 px per row, and integer division drops the remainder.
            val layoutParams = binding.tvNavLetterRoot.layoutParams
            // Usable screen height shared evenly by 27 letter rows
            layoutParams.height =
                (ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 100f)
                        - ScreenUtils.getStatusHeight(context)) / 27
            binding.tvNavLetterRoot.layoutParams = layoutParams
            // Names of any length other than one show blank, and only the single-letter branch
            // clears the compound drawables.
            if (objBean.lettername.length != 1) {
                binding.tvNavLetterRoot.text = ""
            } else {
                binding.tvNavLetterRoot.text = objBean.lettername
                binding.tvNavLetterRoot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // Compares against the text just set rather than lettername, so the highlight follows
            // what the row displays.
            if (binding.tvNavLetterRoot.text == selectedName) {
                binding.tvNavLetterRoot.setTextColor(context.resources.getColor(typedValue.resourceId))
            } else {
                binding.tvNavLetterRoot.setTextColor(context.resources.getColor(R.color.gray_aaaaaf))
            }
            // Reports the position captured at bind time, not the holder's current adapter
            // position.
            binding.tvNavLetterRoot.setOnClickListener {
                listener.onClick(position)
            }
        }
    }

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }

}

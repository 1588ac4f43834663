package cn.com.velsatro.page.wisdomnest.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.util.ScreenUtils
import kotlinx.android.synthetic.main.item_nav_letter.view.*

class LetterAdapter (
    val context: Context,
    val listData: List<SelectAddBean.DataBean.ObjBean>,
    val listener: OnLetterClickListener
) : RecyclerView.Adapter<LetterAdapter.ViewHolder>() {


    var selectedName = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.tvNavLetterRoot.layoutParams
        // Usable height is screen height minus 100dp and the status bar, split into 27 rows; on a
        // 2000px screen with 300px taken, each row is 1700 / 27 = 62px.
        val screenHeight =
            ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 100f) - ScreenUtils.getStatusHeight(
                context
            )
        // Each letter row gets an equal share of the usable screen height
        params.height = (screenHeight) / 27
        holder.itemView.tvNavLetterRoot.layoutParams = params

        if (listData[position].lettername == "HOT") {
            // The "HOT" row shows the layout's compound drawable as its only visible content, set
            // again here since a recycled holder may have cleared it; other rows clear theirs
            // because recycled holders may still carry it.
            holder.itemView.tvNavLetterRoot.text = ""
            val drawables = holder.itemView.tvNavLetterRoot.tag as? Array<*>
            if (drawables != null && drawables.size == 4) {
                holder.itemView.tvNavLetterRoot.setCompoundDrawablesWithIntrinsicBounds(
                    drawables[0] as Drawable?, drawables[1] as Drawable?,
                    drawables[2] as Drawable?, drawables[3] as Drawable?
                )
            }
        } else {
            holder.itemView.tvNavLetterRoot.text = " ${listData[position].lettername}"
            holder.itemView.tvNavLetterRoot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // Rows other than "HOT" carry a leading space, so selectedName is matched with the same
        // prefix; the "HOT" row's text is empty and can only match when selectedName is empty.
        if (holder.itemView.tvNavLetterRoot.text == " $selectedName") {
            holder.itemView.tvNavLetterRoot.setTextColor(context.resources.getColor(R.color.blue_primary))
        } else {
            holder.itemView.tvNavLetterRoot.setTextColor(context.resources.getColor(R.color.gray_lightGray))
        }

        holder.itemView.tvNavLetterRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The bound position is captured at bind time, which holds because every change
                // goes through notifyDataSetChanged.
                listener.onClick(position)
            }
        })
    }

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }


    class ViewHolder(view: View): RecyclerView.ViewHolder(view)


    // Rebinds every row so the old highlight is cleared and the new one applied.
    fun showSelectedName(name:String){
        selectedName = name
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View = LayoutInflater.from(context).inflate(R.layout.item_nav_letter, parent, false)
        // Keep the layout's compound drawables so the "HOT" row can show them on a recycled holder
        itemView.tvNavLetterRoot.tag = itemView.tvNavLetterRoot.compoundDrawables
        return ViewHolder(itemView)
    }

}

/*
 * Pages through a fixed list of views that already exist. Each holder is an empty FrameLayout
 * sized to fill its parent. Binding clears that FrameLayout and moves the view at that position
 * into it, after first detaching the view from any earlier parent.
 */
package cn.com.velsatro.page.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class  MySimplePagerAdapter(private val views: MutableList<out View>) : RecyclerView.Adapter<MySimplePagerAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
       if (holder.itemView is ViewGroup){
           val view=holder.itemView as? ViewGroup
           view?.removeAllViews()
           val newView=views.getOrNull(position)
           // A View can have only one parent, so addView would throw if the view were still inside
           // another holder's container. It is removed from that container first.
           if (newView?.parent is ViewGroup){
               (newView.parent as ViewGroup).removeView(newView)//移除原有
           }
           if (holder.itemView is ViewGroup){
               val  curent=holder.itemView as ViewGroup
               curent.addView(newView ,  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT))
           }

       }
    }

    override fun getItemCount(): Int = views.size

    class MyViewHolder(var container: FrameLayout) : RecyclerView.ViewHolder(container)

}

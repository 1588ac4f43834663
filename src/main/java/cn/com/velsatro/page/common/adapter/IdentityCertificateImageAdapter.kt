/*
 * Shows up to six identity-certificate image slots in a RecyclerView: one per URL in imgList, plus
 * a trailing empty add slot while there is room. Each bound slot loads its URL with Glide, with
 * the camera icon as placeholder, error and fallback. It shows a delete button only when the slot
 * holds a URL. Taps go out through listener: type 0 for tapping an empty slot, type 1 for delete.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_identity_ertificate_image.view.*

class IdentityCertificateImageAdapter(var mContext: Context, var imgList: ArrayList<String>) :
    RecyclerView.Adapter<IdentityCertificateImageAdapter.ViewHolder>() {
    var width = 0
    // Receives slot taps; when null, a delete tap still resets the slot's icon locally.
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, type: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_identity_ertificate_image, parent, false)
        return ViewHolder(view)
    }

    // One extra slot for the "add image" entry, at most 6 slots in total
    override fun getItemCount(): Int {
        // For example, 3 URLs give 4 slots with the last empty, while 6 or more URLs give 6 slots
        // and no add slot.
        return if (imgList.size + 1 <= 6) {
            imgList.size + 1
        } else {
            6
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var imgUrl = ""

        // Positions past the end of the list are the add slot and keep an empty imgUrl.
        if (imgList.size >= position + 1) {

            imgUrl = imgList[position]

        }
        holder.itemView.iv_delete_image.setOnClickListener {
            listener?.onItemClick(position, 1)

            // Resets the slot to the camera icon at once; the adapter itself leaves imgList
            // unchanged.
            Glide.with(mContext)
                .load(R.mipmap.upload_icon_camera)
                .apply(
                    RequestOptions().error(R.mipmap.upload_icon_camera)
                        .placeholder(R.mipmap.upload_icon_camera)
                        .fallback(R.mipmap.upload_icon_camera)
                )
                .into(holder.itemView.iv_identity_ensure)
            holder.itemView.iv_delete_image.visibility = View.INVISIBLE
        }
        holder.itemView.iv_identity_ensure.setOnClickListener {
            if (TextUtils.isEmpty(imgUrl)) {
                listener?.onItemClick(position, 0)
            }
        }
        Glide.with(mContext)
            .load(imgUrl)
            .apply(
                RequestOptions().error(R.mipmap.upload_icon_camera)
                    .placeholder(R.mipmap.upload_icon_camera)
                    .fallback(R.mipmap.upload_icon_camera)
            )
            .into(holder.itemView.iv_identity_ensure)
        if (!TextUtil.isEmpty(imgUrl)) {

            holder.itemView.iv_delete_image.visibility = View.VISIBLE
        } else {
            holder.itemView.iv_delete_image.visibility = View.INVISIBLE
        }
        // This is set after setOnClickListener, which makes the view clickable, so slots holding
        // an image ignore taps.
        holder.itemView.iv_identity_ensure.isClickable = TextUtils.isEmpty(imgUrl)
    }


}

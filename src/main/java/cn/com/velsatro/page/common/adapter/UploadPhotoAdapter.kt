/*
 * Shows up to six photo slots: one for each image string in imgList, plus one empty slot for
 * adding, up to the cap. Filled slots load their image with Glide and show a delete button, while
 * the empty slot alone stays clickable. Taps go to the listener with a type code, 0 for the empty
 * slot and 1 for delete. The adapter never changes imgList itself, so the listener must update the
 * list and refresh.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.databinding.ItemIdentityErtificateImageBinding
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class UploadPhotoAdapter(var mContext: Context, private val imgList: ArrayList<String>) :
    RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder>() {

    var listener: OnItemClickListener? = null

    var width = 0



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemIdentityErtificateImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, 0 images give 1 slot, 3 give 4 and 5 give 6, while 6 or more give 6, so
        // with six images there is no empty slot and images past the sixth are not shown.
        return if (imgList.size + 1 <= 6) imgList.size + 1 else 6
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ItemIdentityErtificateImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Any position past the end of the list gets "", which marks the add slot.
            val imgUrl: String? = if (imgList.size >= position + 1) imgList.getOrNull(position) else ""
            binding.apply {
                // Delete reports type 1 and hides its button at once, before the listener has
                // updated the list.
                ivDeleteImage.setOnClickListener {
                    listener?.onItemClick(position, 1)
                    Glide.with(mContext).load(imgUrl).apply(RequestOptions()).into(ivIdentityEnsure)
                    ivDeleteImage.visibility = View.INVISIBLE
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                ivIdentityEnsure.setOnClickListener {
                    // Only an empty slot reports type 0; a filled slot is also made non-clickable
                    // below.
                    if (TextUtils.isEmpty(imgUrl)) listener?.onItemClick(position, 0)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                Glide.with(mContext).load(imgUrl).apply(RequestOptions()).into(ivIdentityEnsure)
                // The delete button shows only for a slot that has an image string.
                ivDeleteImage.visibility =
                    if (TextUtil.isEmpty(imgUrl)) View.INVISIBLE else View.VISIBLE
                ivIdentityEnsure.isClickable = TextUtils.isEmpty(imgUrl)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, type: Int)
    }

}

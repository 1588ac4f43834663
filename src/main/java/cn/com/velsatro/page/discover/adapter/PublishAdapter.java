/*
 * Shows the picked media as thumbnails and, while fewer than selectMax pictures are held, one
 * trailing add cell. getItemCount and getItemViewType both work from list.size(): positions below
 * it are pictures, and position list.size() is the add cell. Tapping the add cell calls the
 * listener given to the constructor. Tapping a picture's delete button removes it from the shared
 * list and updates the view, and tapping a picture reports its position to the optional item
 * listener; each tap is also passed to the Sensors Data auto-track helper.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends RecyclerView.Adapter<PublishAdapter.ViewHolder> {
    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * setList stores the caller's reference, so deletions made here change the caller's list too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on pictures; once list.size() reaches it the add cell is no longer counted.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Both view types inflate the same layout: mImg shows either the picture or the add icon, and
     * ll_del is the delete button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.iv_publish_external_image);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_publish_delete_image);
        }
    }

    /**
     * The add listener is called directly when the add cell is tapped, so it must be non-null.
     */
    public PublishAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    private LayoutInflater mInflater;

    /**
     * Read on every getItemCount call and after every delete.
     */
    public void setSelectMax(int selectMax){
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * With 3 pictures and a max of 9 this returns 4 (3 pictures plus add); with 9 pictures it
     * returns 9, with no add cell.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * True only for the slot right after the last picture; with an empty list, position 0 is the
     * add cell. When the list is full that position is never asked for, because the count equals
     * the size.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        //如果相等，这时候就是增加按钮，就显示增加的布局。
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_publish_external_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.publish_choose_image);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // INVISIBLE hides the delete button but keeps its space, so both cell types keep the
            // same size.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current position rather than the bound one, since earlier
                    // removals shift items; NO_POSITION means the item is no longer laid out, so
                    // nothing is removed.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // A full list had no add cell; it comes back after the last picture.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds cells from the removed index onward so each holder's data and
                        // listeners match its shifted index.
                        notifyItemRangeChanged(position, list.size());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Chooses the display path: cropped but not compressed gives the crop path, any
            // compressed item gives the compress path, and anything else gives the original path.
            LocalMedia media = list.get(position);
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, e.g. 2047 bytes logs "1k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            // Crops to fill the cell, shows a flat colour while loading, and caches both the
            // source and the resized image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.whitef9f9f9)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(viewHolder.mImg);

            // Only set when a listener exists at bind time; a listener added later takes effect on
            // the next bind.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int viewPosition = viewHolder.getAdapterPosition();
                        // viewPosition is passed on unchecked, so it can be NO_POSITION (-1).
                        mItemClickListener.onItemClick(viewPosition, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Values returned by getItemViewType; TYPE_CAMERA marks the add cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}

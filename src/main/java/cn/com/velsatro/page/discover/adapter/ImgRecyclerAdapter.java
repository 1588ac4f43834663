/*
 * Shows a list of image URLs as cells, loading each with Glide. One placeholder image is used both
 * while loading and when loading fails. For any count other than four, every third cell hides its
 * right-hand spacer so that rows of three end flush. With exactly four images the spacers stay as
 * the layout sets them, giving a two-by-two square. Taps report the bound position to an optional
 * listener.
 */
package cn.com.velsatro.page.discover.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImgRecyclerAdapter extends RecyclerView.Adapter<ImgRecyclerAdapter.ImgViewHolder> {

    private OnItemClickLitener mOnItemClickLitener;
    private final FragmentActivity context;
    private final List<String> picList;

    public ImgRecyclerAdapter(FragmentActivity context, List<String> picList) {
        this.context = context;
        this.picList = picList;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_img_dynamic, parent, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImgViewHolder holder, final int position) {

        //适配显示多张图片，且数量为4张是，正方形排序
        if (picList.size() != 4) {
            // For example, positions 2, 5 and 8 give (position + 1) % 3 == 0 and hide the spacer;
            // all other positions show it again, undoing state left on a recycled holder.
            if ((position + 1) %3 == 0) {
                //最后1个不显示右侧间距
                holder.rightView.setVisibility(View.GONE);
            } else {
                //其余显示右侧间距
                holder.rightView.setVisibility(View.VISIBLE);
            }
        }

        Glide.with(context)
                .load(picList.get(position))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.app_global_bitmap)//占位图
                        .error(R.mipmap.app_global_bitmap))//错误占位图
                .into(holder.imageView);

        // The listener is checked inside onClick, so a listener set after binding still receives
        // taps on rows that are already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return picList.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        View rightView;
        ImageView imageView;

        /**
         * Looks up the image and spacer views by id once, when the holder is created.
         */
        ImgViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageview);
            rightView = itemView.findViewById(R.id.view_right);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}

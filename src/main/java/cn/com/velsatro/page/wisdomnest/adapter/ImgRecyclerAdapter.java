/*
 * Shows a list of picture sources as image cells, loading each with Glide and a shared placeholder
 * and error bitmap. Taps report the cell position to an optional callback. The callback is checked
 * at tap time, so one set after binding still works. The list is held as given and read directly
 * for the item count.
 */
package cn.com.velsatro.page.wisdomnest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImgRecyclerAdapter extends RecyclerView.Adapter<ImgRecyclerAdapter.ImgViewHolder> {
    private final FragmentActivity context;
    private final List<String> picList;
    private OnItemClickLitener mOnItemClickLitener;

    public ImgRecyclerAdapter(FragmentActivity context, List<String> picList) {
        this.context = context;
        this.picList = picList;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_img_dynamic, parent, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, final int position) {
        // With five pictures, positions 2 and 5 give (position+1)%3 == 0 and lose their right
        // spacer, while positions 0, 1, 3 and 4 keep it. With exactly four pictures, this method
        // leaves the spacer visibility unchanged.
        if (picList.size()!=4){//非四张图片时，每行第三张图片隐藏右侧的View
            holder.rightView.setVisibility((position+1)%3 == 0 ? View.GONE : View.VISIBLE);
        }
        // The same bitmap is used while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.app_global_bitmap)
                .error(R.mipmap.app_global_bitmap);
        Glide.with(context).load(picList.get(position)).apply(options).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View rightView;

        ImgViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            rightView = itemView.findViewById(R.id.view_right);
        }
    }
}

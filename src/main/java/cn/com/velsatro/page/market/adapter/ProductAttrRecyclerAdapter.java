/*
 * Shows name and value attribute pairs for ProductAttrActivity, one row each, reading from the
 * list passed to the constructor.
 */
package cn.com.velsatro.page.market.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.market.AttrBean;
import cn.com.velsatro.page.market.activity.ProductAttrActivity;

import java.util.List;

public class ProductAttrRecyclerAdapter extends RecyclerView.Adapter<ProductAttrRecyclerAdapter.ProductAttrViewHolder> {

    /**
     * Kept as passed and not copied, so later changes to the list show only after the adapter is
     * notified.
     */
    private List<AttrBean> dataList;
    private ProductAttrActivity context;

    public ProductAttrRecyclerAdapter(ProductAttrActivity context, List<AttrBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ProductAttrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_product_attr, parent, false);
        return new ProductAttrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAttrViewHolder holder, int position) {
        // Name and value are set as they are, with no formatting or fallback when either is
        // missing.
        AttrBean attrBean = dataList.get(position);
        holder.tvName.setText(attrBean.getName());
        holder.tvValue.setText(attrBean.getValue());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the row's container and its name and value text views once, when the row is created.
     */
    class ProductAttrViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll;
        TextView tvName;
        TextView tvValue;

        ProductAttrViewHolder(@NonNull View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}

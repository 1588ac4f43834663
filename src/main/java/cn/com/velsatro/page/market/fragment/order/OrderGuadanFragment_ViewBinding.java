/*
 * Binds the fragment's two view fields from its inflated layout and sets them back to null on
 * unbind. The constructor fails if either id is missing or has the wrong view type.
 */
package cn.com.velsatro.page.market.fragment.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class OrderGuadanFragment_ViewBinding implements Unbinder {
  private OrderGuadanFragment target;

  public OrderGuadanFragment_ViewBinding(OrderGuadanFragment target, View source) {
    this.target = target;

    target.recycler_Guadan = Utils.findRequiredViewAsType(source, R.id.recycler_Guadan, "field 'recycler_Guadan'", RecyclerView.class);
    target.img_noData = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'img_noData'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderGuadanFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_Guadan = null;
    target.img_noData = null;
  }
}

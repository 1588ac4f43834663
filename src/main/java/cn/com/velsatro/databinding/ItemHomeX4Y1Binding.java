/*
 * Binds the item_home_x4_y1 layout to typed fields for five required child views under a
 * LinearLayout root: a CircleImageView, a plain View and three TextViews. Both inflate overloads
 * funnel into bind. bind looks each child up and hands all of them, with the root, to the private
 * constructor, so an instance exists only when every child was found.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeX4Y1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final View lineX1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemHomeX4Y1Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull View lineX1, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.lineX1 = lineX1;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeX4Y1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeX4Y1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params. Attaching happens
    // through addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_home_x4_y1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeX4Y1Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.civ_head;
      // Lookups run in field order and stop at the first miss, so the earliest absent id in this
      // sequence is the one reported.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.line_x1;
      View lineX1 = ViewBindings.findChildViewById(rootView, id);
      if (lineX1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast then requires a
      // LinearLayout root and throws ClassCastException for any other type.
      return new ItemHomeX4Y1Binding((LinearLayout) rootView, civHead, lineX1, tvContent, tvDate,
          tvName);
    }
    // id is left at the failing lookup. For example, a layout lacking tv_date yields a message
    // ending in its full resource name, <package>:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

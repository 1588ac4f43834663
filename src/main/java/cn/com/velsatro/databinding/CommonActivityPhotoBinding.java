/*
 * Binds the photo screen layout, which has a back image, a counter text and a MyViewPager, to
 * typed fields. inflate builds the tree, then hands it to bind. bind looks up each id in turn,
 * throws on the first one missing, and otherwise casts the root to RelativeLayout and builds the
 * binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.MyViewPager;

public final class CommonActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MyViewPager viewpager;

  private CommonActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvNum, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityPhotoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path after the block can name whichever lookup
    // failed.
    int id;
    missingId:
    {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // MyViewPager is matched by the implicit cast here, so the layout must declare that class or
      // a subclass under this id.
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when every child id is present.
      return new CommonActivityPhotoBinding((RelativeLayout) rootView, ivBack, tvNum, viewpager);
    }
    // Example: if iv_back and tv_num are found but viewpager is not, id is still R.id.viewpager
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

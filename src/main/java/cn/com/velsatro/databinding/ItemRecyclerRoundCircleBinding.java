/*
 * Binds a row built from R.layout.item_recycler_round_circle whose RelativeLayout root is also
 * exposed as rlMain, with one ShapeTextView from the com.hjq.shape library as its title. inflate
 * creates the row and passes it to bind, which requires tv_title and otherwise throws naming it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemRecyclerRoundCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemRecyclerRoundCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRoundCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRoundCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_round_circle, parent, false);
    // True needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRoundCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast, not looked up: rlMain and getRoot return the same view, and a root that is not a
      // RelativeLayout fails here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerRoundCircleBinding((RelativeLayout) rootView, rlMain, tvTitle);
    }
    // Only the tv_title lookup can break to this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

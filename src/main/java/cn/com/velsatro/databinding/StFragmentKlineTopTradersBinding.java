/*
 * Binds the top traders layout: a LinearLayout root holding one required RecyclerView. inflate
 * inflates detached, optionally adds the root to the parent, then calls bind. bind casts the root,
 * looks up rv, and throws a NullPointerException naming rv's id if it is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StFragmentKlineTopTradersBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Public alias of the root, so callers can reach it both through this field and through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private StFragmentKlineTopTradersBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.root = root;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StFragmentKlineTopTradersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentKlineTopTradersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested; addView below attaches the layout root
    // itself.
    View root = inflater.inflate(R.layout.st_fragment_kline_top_traders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentKlineTopTradersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the rv lookup, so a root of the wrong type throws ClassCastException
      // even when rv exists.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new StFragmentKlineTopTradersBinding((LinearLayout) rootView,
          rootView_, rv);
    }
    // Reached only through the break, with id still R.id.rv, so the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_artificial_service layout, rooted at a RelativeLayout, into seven typed
 * fields: an EditText, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout, a
 * NestedScrollView and a plain View. inflate loads the layout and passes its root to bind, which
 * checks each id in field order and stops at the first one missing. The instance only holds
 * references and sets no adapter or listener on them.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtificialServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerArtificialService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as base View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View viewLine;

  private ActivityArtificialServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView imgSend, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerArtificialService, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgSend = imgSend;
    this.llBottom = llBottom;
    this.recyclerArtificialService = recyclerArtificialService;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtificialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtificialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_artificial_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtificialServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each break leaves with id set to the view that was not found, for the message after the
    // block.
    missingId: {
      id = R.id.et_Input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_Send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_ArtificialService;
      // Found anywhere below rootView, since findChildViewById calls findViewById on each direct
      // child.
      RecyclerView recyclerArtificialService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArtificialService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_Line;
      // Checked like the typed views even though it is a bare View, so a missing view_Line also
      // fails the whole bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // RelativeLayout cast: a different root type ends in ClassCastException after all seven
      // lookups succeed.
      return new ActivityArtificialServiceBinding((RelativeLayout) rootView, etInput, imgSend,
          llBottom, recyclerArtificialService, refreshLayout, scrollView, viewLine);
    }
    // Example: with recycler_ArtificialService missing, the first three lookups pass and the
    // message names recycler_ArtificialService; refreshLayout, scrollView and view_Line are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

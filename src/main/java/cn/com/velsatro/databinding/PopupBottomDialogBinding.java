/*
 * Binds popup_bottom_dialog's RelativeLayout root to three LinearLayout containers and three text
 * views for description, done and title. Callers inflate the layout, optionally attaching it to a
 * parent, or bind a root they already hold. bind looks the six children up by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * View Binding 类
 * 包名: cn.com.velsatro.databinding
 * 说明: 将布局编译时为该类，用于View事件获取、findViewById 减少重复代码、安全、效率
 * 布局: popup_bottom_dialog.xml
 */
public final class PopupBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final LinearLayout llDefaultView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvPopDesc;

  @NonNull
  public final TextView tvPopDone;

  @NonNull
  public final TextView tvPopTitle;

  private PopupBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCustomView, @NonNull LinearLayout llDefaultView,
      @NonNull LinearLayout llPopup, @NonNull TextView tvPopDesc, @NonNull TextView tvPopDone,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.llCustomView = llCustomView;
    this.llDefaultView = llDefaultView;
    this.llPopup = llPopup;
    this.tvPopDesc = tvPopDesc;
    this.tvPopDone = tvPopDone;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so a true flag with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.popup_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in this order: ll_customView, ll_defaultView, ll_popup, tv_pop_desc,
    // tv_pop_done, tv_pop_title. If, say, ll_popup is absent, id still holds ll_popup's id at the
    // break, and the later text views are never searched.
    missingId: {
      id = R.id.ll_customView;
      LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
        break missingId;
      }

      id = R.id.ll_defaultView;
      LinearLayout llDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultView == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_pop_desc;
      TextView tvPopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_done;
      TextView tvPopDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDone == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned views. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new PopupBottomDialogBinding((RelativeLayout) rootView, llCustomView, llDefaultView,
          llPopup, tvPopDesc, tvPopDone, tvPopTitle);
    }
    // getResourceName maps the stored id back to its resource name, so the message identifies the
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

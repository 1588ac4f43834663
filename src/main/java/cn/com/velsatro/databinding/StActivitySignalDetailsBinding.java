package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the {@code st_activity_signal_details.xml} layout resource.
 */
public final class StActivitySignalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The view binding field corresponding to the {@code clUserInfo} view.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * The view binding field corresponding to the {@code frameLayout} view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The view binding field corresponding to the {@code group_hide} view.
   */
  @NonNull
  public final Group groupHide;

  /**
   * The view binding field corresponding to the {@code iv_addr} view.
   */
  @NonNull
  public final ImageView ivAddr;

  /**
   * The view binding field corresponding to the {@code iv_avatar} view.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The view binding field corresponding to the {@code iv_symbol_ques} view.
   */
  @NonNull
  public final ImageView ivSymbolQues;

  /**
   * The view binding field corresponding to the {@code lin_manage} view.
   */
  @NonNull
  public final ShapeLinearLayout linManage;

  /**
   * The view binding field corresponding to the {@code line1} view.
   */
  @NonNull
  public final View line1;

  /**
   * The view binding field for the root layout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view binding field corresponding to the {@code rv_symbol} view.
   */
  @NonNull
  public final RecyclerView rvSymbol;

  /**
   * The view binding field corresponding to the {@code tabLayout} view.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view binding field corresponding to the {@code titleBar} view.
   */
  @NonNull
  public final StCommonTitleLayoutBinding titleBar;

  /**
   * The view binding field corresponding to the {@code tvAccountNo} view.
   */
  @NonNull
  public final TextView tvAccountNo;

  /**
   * The view binding field corresponding to the {@code tv_addr} view.
   */
  @NonNull
  public final TextView tvAddr;

  /**
   * The view binding field corresponding to the {@code tv_bto_copy} view.
   */
  @NonNull
  public final ShapeTextView tvBtoCopy;

  /**
   * The view binding field corresponding to the {@code tv_copiers_count} view.
   */
  @NonNull
  public final TextView tvCopiersCount;

  /**
   * The view binding field corresponding to the {@code tv_copy} view.
   */
  @NonNull
  public final ShapeTextView tvCopy;

  /**
   * The view binding field corresponding to the {@code tv_desc1} view.
   */
  @NonNull
  public final TextView tvDesc1;

  /**
   * The view binding field corresponding to the {@code tv_manage} view.
   */
  @NonNull
  public final TextView tvManage;

  /**
   * The view binding field corresponding to the {@code tv_nick} view.
   */
  @NonNull
  public final TextView tvNick;

  /**
   * The view binding field corresponding to the {@code tv_open_count} view.
   */
  @NonNull
  public final TextView tvOpenCount;

  /**
   * rootView_ backs getRoot() while rootView is the public field for the same root; bind() passes
   * the same object for both.
   */
  private StActivitySignalDetailsBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clUserInfo, @NonNull FrameLayout frameLayout,
      @NonNull Group groupHide, @NonNull ImageView ivAddr, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSymbolQues, @NonNull ShapeLinearLayout linManage, @NonNull View line1,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvSymbol, @NonNull TabLayout tabLayout,
      @NonNull StCommonTitleLayoutBinding titleBar, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAddr, @NonNull ShapeTextView tvBtoCopy,
      @NonNull TextView tvCopiersCount, @NonNull ShapeTextView tvCopy, @NonNull TextView tvDesc1,
      @NonNull TextView tvManage, @NonNull TextView tvNick, @NonNull TextView tvOpenCount) {
    this.rootView_ = rootView_;
    this.clUserInfo = clUserInfo;
    this.frameLayout = frameLayout;
    this.groupHide = groupHide;
    this.ivAddr = ivAddr;
    this.ivAvatar = ivAvatar;
    this.ivSymbolQues = ivSymbolQues;
    this.linManage = linManage;
    this.line1 = line1;
    this.rootView = rootView;
    this.rvSymbol = rvSymbol;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAccountNo = tvAccountNo;
    this.tvAddr = tvAddr;
    this.tvBtoCopy = tvBtoCopy;
    this.tvCopiersCount = tvCopiersCount;
    this.tvCopy = tvCopy;
    this.tvDesc1 = tvDesc1;
    this.tvManage = tvManage;
    this.tvNick = tvNick;
    this.tvOpenCount = tvOpenCount;
  }

  /**
   * Returns rootView_, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StActivitySignalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static StActivitySignalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root that bind()
    // casts; attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.st_activity_signal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in declaration order and throws on the first missing one; rootView
   * must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static StActivitySignalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to the missing view's ID, which the error message
    // below reports.
    missingId: {
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.group_hide;
      Group groupHide = ViewBindings.findChildViewById(rootView, id);
      if (groupHide == null) {
        break missingId;
      }

      id = R.id.iv_addr;
      ImageView ivAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_symbol_ques;
      ImageView ivSymbolQues = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolQues == null) {
        break missingId;
      }

      id = R.id.lin_manage;
      ShapeLinearLayout linManage = ViewBindings.findChildViewById(rootView, id);
      if (linManage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; it is cast here to fill the
      // public rootView field and cast again for rootView_ below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_symbol;
      RecyclerView rvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbol == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // titleBar is found as a plain View and wrapped in its own binding, so a missing title bar
      // stops here while a missing child inside it fails in StCommonTitleLayoutBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      StCommonTitleLayoutBinding binding_titleBar = StCommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_bto_copy;
      ShapeTextView tvBtoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtoCopy == null) {
        break missingId;
      }

      id = R.id.tv_copiers_count;
      TextView tvCopiersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopiersCount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      return new StActivitySignalDetailsBinding((LinearLayout) rootView, clUserInfo, frameLayout,
          groupHide, ivAddr, ivAvatar, ivSymbolQues, linManage, line1, rootView_, rvSymbol,
          tabLayout, binding_titleBar, tvAccountNo, tvAddr, tvBtoCopy, tvCopiersCount, tvCopy,
          tvDesc1, tvManage, tvNick, tvOpenCount);
    }
    // Reached only when a lookup above returned null; the resource name identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

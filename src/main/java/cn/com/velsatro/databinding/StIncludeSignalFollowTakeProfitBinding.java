/*
 * Binds the take-profit include layout to typed fields. inflate builds the tree from
 * R.layout.st_include_signal_follow_take_profit, optionally adds it to a parent, then calls bind.
 * bind looks up thirteen required children by ID, including a ShapeCheckBox, an EditText, a
 * BubbleSeekBar and two plain Views, and passes them with the root to the private constructor. A
 * view tree inflated elsewhere can be given straight to bind, which applies the same checks. A
 * missing child ends the lookup at once with a NullPointerException naming that child's resource.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.seekbar.BubbleSeekBar;

import com.hjq.shape.view.ShapeCheckBox;

public final class StIncludeSignalFollowTakeProfitBinding implements ViewBinding {
  /**
   * The layout root handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ShapeCheckBox tpCb;

  @NonNull
  public final EditText tpEtValue;

  @NonNull
  public final ImageView tpIvAdd;

  @NonNull
  public final ImageView tpIvSub;

  @NonNull
  public final ImageView tpIvTitleQues;

  @NonNull
  public final BubbleSeekBar tpSeekBar;

  @NonNull
  public final TextView tpTvBalance;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget class with this ID passes the lookup.
   */
  @NonNull
  public final View viewKeepBto;

  @NonNull
  public final View viewKeepTop;

  /**
   * The constructor is private; bind is the only caller, and it passes every argument only after
   * its null check has passed.
   */
  private StIncludeSignalFollowTakeProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull Guideline guideline1,
      @NonNull ShapeCheckBox tpCb, @NonNull EditText tpEtValue, @NonNull ImageView tpIvAdd,
      @NonNull ImageView tpIvSub, @NonNull ImageView tpIvTitleQues,
      @NonNull BubbleSeekBar tpSeekBar, @NonNull TextView tpTvBalance, @NonNull TextView tvDesc1,
      @NonNull TextView tvTitle, @NonNull View viewKeepBto, @NonNull View viewKeepTop) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.guideline1 = guideline1;
    this.tpCb = tpCb;
    this.tpEtValue = tpEtValue;
    this.tpIvAdd = tpIvAdd;
    this.tpIvSub = tpIvSub;
    this.tpIvTitleQues = tpIvTitleQues;
    this.tpSeekBar = tpSeekBar;
    this.tpTvBalance = tpTvBalance;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
    this.viewKeepBto = viewKeepBto;
    this.viewKeepTop = viewKeepTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeSignalFollowTakeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalFollowTakeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate itself, so addView below is the single point where
    // it joins the parent. parent is still passed so the inflater can build matching layout
    // params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.st_include_signal_follow_take_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or freshly attached root alike; attaching does not change which
    // children it finds.
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalFollowTakeProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is updated before each search, it identifies exactly the child that was not found.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tp_cb;
      ShapeCheckBox tpCb = ViewBindings.findChildViewById(rootView, id);
      if (tpCb == null) {
        break missingId;
      }

      id = R.id.tp_et_value;
      EditText tpEtValue = ViewBindings.findChildViewById(rootView, id);
      if (tpEtValue == null) {
        break missingId;
      }

      id = R.id.tp_iv_add;
      ImageView tpIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tpIvAdd == null) {
        break missingId;
      }

      id = R.id.tp_iv_sub;
      ImageView tpIvSub = ViewBindings.findChildViewById(rootView, id);
      if (tpIvSub == null) {
        break missingId;
      }

      id = R.id.tp_iv_title_ques;
      ImageView tpIvTitleQues = ViewBindings.findChildViewById(rootView, id);
      if (tpIvTitleQues == null) {
        break missingId;
      }

      id = R.id.tp_seekBar;
      BubbleSeekBar tpSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tpSeekBar == null) {
        break missingId;
      }

      id = R.id.tp_tv_balance;
      TextView tpTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tpTvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_keep_bto;
      View viewKeepBto = ViewBindings.findChildViewById(rootView, id);
      if (viewKeepBto == null) {
        break missingId;
      }

      id = R.id.view_keep_top;
      View viewKeepTop = ViewBindings.findChildViewById(rootView, id);
      if (viewKeepTop == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new StIncludeSignalFollowTakeProfitBinding((ConstraintLayout) rootView, clProgress,
          guideline1, tpCb, tpEtValue, tpIvAdd, tpIvSub, tpIvTitleQues, tpSeekBar, tpTvBalance,
          tvDesc1, tvTitle, viewKeepBto, viewKeepTop);
    }
    // getResourceName converts the last id tried into its full resource name for the exception
    // message. Later views in the sequence are not checked, so only one missing ID is reported per
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

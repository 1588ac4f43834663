/*
 * Binds the stop-loss include layout to typed fields. inflate builds the view tree from
 * R.layout.st_include_signal_follow_stop_loss and passes its root to bind. bind looks up ten
 * required child views by ID and stores them, with the root, in final fields. Callers then reach
 * the value field, the add and subtract icons, the seek bar and the text views through those
 * public fields, and getRoot returns the ConstraintLayout root. If any child is absent, bind
 * throws instead of returning a partly filled binding.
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

public final class StIncludeSignalFollowStopLossBinding implements ViewBinding {
  /**
   * The inflated layout root; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final EditText slEtValue;

  @NonNull
  public final ImageView slIvAdd;

  @NonNull
  public final ImageView slIvSub;

  @NonNull
  public final ImageView slIvTitleQues;

  @NonNull
  public final BubbleSeekBar slSeekBar;

  @NonNull
  public final TextView slTvBalance;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private StIncludeSignalFollowStopLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull Guideline guideline1,
      @NonNull EditText slEtValue, @NonNull ImageView slIvAdd, @NonNull ImageView slIvSub,
      @NonNull ImageView slIvTitleQues, @NonNull BubbleSeekBar slSeekBar,
      @NonNull TextView slTvBalance, @NonNull TextView tvDesc1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.guideline1 = guideline1;
    this.slEtValue = slEtValue;
    this.slIvAdd = slIvAdd;
    this.slIvSub = slIvSub;
    this.slIvTitleQues = slIvTitleQues;
    this.slSeekBar = slSeekBar;
    this.slTvBalance = slTvBalance;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeSignalFollowStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, the root gets no parent-derived layout params and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalFollowStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though it still uses parent to
    // build matching layout params. Attaching then happens once, on the next lines. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.st_include_signal_follow_stop_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalFollowStopLossBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. When a lookup returns null and breaks out of this
    // block, id still holds the missing view's ID, and the code after the block reports it.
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

      id = R.id.slEtValue;
      EditText slEtValue = ViewBindings.findChildViewById(rootView, id);
      if (slEtValue == null) {
        break missingId;
      }

      id = R.id.sl_iv_add;
      ImageView slIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (slIvAdd == null) {
        break missingId;
      }

      id = R.id.sl_iv_sub;
      ImageView slIvSub = ViewBindings.findChildViewById(rootView, id);
      if (slIvSub == null) {
        break missingId;
      }

      id = R.id.sl_iv_title_ques;
      ImageView slIvTitleQues = ViewBindings.findChildViewById(rootView, id);
      if (slIvTitleQues == null) {
        break missingId;
      }

      id = R.id.sl_seekBar;
      BubbleSeekBar slSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (slSeekBar == null) {
        break missingId;
      }

      id = R.id.slTvBalance;
      TextView slTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (slTvBalance == null) {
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

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new StIncludeSignalFollowStopLossBinding((ConstraintLayout) rootView, clProgress,
          guideline1, slEtValue, slIvAdd, slIvSub, slIvTitleQues, slSeekBar, slTvBalance, tvDesc1,
          tvTitle);
    }
    // Only the first missing view in lookup order is reported. getResourceName turns its numeric
    // id into a "package:id/name" string; for example, the name ends in id/cl_progress if the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

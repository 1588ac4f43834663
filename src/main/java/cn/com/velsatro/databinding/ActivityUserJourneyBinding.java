/*
 * Binds the activity_user_journey layout, whose RelativeLayout root holds an editable description
 * field, a date row with an icon and text, an empty-state container, a MyRecyclerView, a submit
 * text view and an included title bar. Callers use inflate to create the tree, or bind to wrap an
 * existing one. bind fetches each required view by id in order and returns an immutable holder, or
 * throws with the resource name of the first missing view. The title bar is exposed as its own
 * TitleLayoutBinding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

public final class ActivityUserJourneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUserDesc;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * This is the same object as rootView; bind assigns it by casting the root, not through an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmitJournal;

  /**
   * The field is typed as MyRecyclerView, so a view of another type under this id fails the typed
   * lookup with a ClassCastException.
   */
  @NonNull
  public final MyRecyclerView userJournalRecyclerView;

  private ActivityUserJourneyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etUserDesc,
      @NonNull ImageView ivDate, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlRoot, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvDate, @NonNull TextView tvSubmitJournal,
      @NonNull MyRecyclerView userJournalRecyclerView) {
    this.rootView = rootView;
    this.etUserDesc = etUserDesc;
    this.ivDate = ivDate;
    this.llEmpty = llEmpty;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvSubmitJournal = tvSubmitJournal;
    this.userJournalRecyclerView = userJournalRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation; the tree is attached
    // separately below.
    View root = inflater.inflate(R.layout.activity_user_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If et_user_desc is present but iv_date is not, the next check breaks with id equal to
      // R.id.iv_date, and no later views are searched.
      id = R.id.et_user_desc;
      EditText etUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (etUserDesc == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // The lookups search only the root's descendants, so the root itself cannot be found by id
      // and is cast instead. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title binding is built before the remaining views are checked, so it runs even when a
      // later lookup then fails.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_SubmitJournal;
      TextView tvSubmitJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitJournal == null) {
        break missingId;
      }

      id = R.id.user_journal_recyclerView;
      MyRecyclerView userJournalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userJournalRecyclerView == null) {
        break missingId;
      }

      return new ActivityUserJourneyBinding((RelativeLayout) rootView, etUserDesc, ivDate, llEmpty,
          rlDate, rlRoot, binding_titleLayout, tvDate, tvSubmitJournal, userJournalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

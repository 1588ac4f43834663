/*
 * Binds the views of the activity_st_create_and_edit_strategy layout to typed final fields, so
 * callers can read them without repeated lookups. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a root they inflated themselves. bind looks
 * up each required child by resource ID in a fixed order and wraps the two included layouts in
 * their own binding classes. It builds the object only after every lookup has succeeded, and the
 * first missing ID aborts with a NullPointerException naming that ID. Once constructed, none of
 * the references change.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; it keeps no listeners
 * or state beyond the view references set in the constructor.
 */
public final class ActivityStCreateAndEditStrategyBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; it is the same object stored in main,
   * kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCopierReview;

  @NonNull
  public final FrameLayout flCopierReviewTitle;

  @NonNull
  public final FrameLayout flCurrentSettlementFrequencyTitle;

  @NonNull
  public final FrameLayout flProfitSharingRatioTitle;

  @NonNull
  public final FrameLayout flSettlementFrequencyTitle;

  @NonNull
  public final FrameLayout flSourceAccountTitle;

  /**
   * The four Group fields are ConstraintLayout helpers that reference other views by ID, so
   * setting a Group's visibility changes every view it references at once; which views those are
   * is set in the layout XML, not here.
   */
  @NonNull
  public final Group groupAuto;

  @NonNull
  public final Group groupId;

  @NonNull
  public final Group groupNewFrequency;

  @NonNull
  public final Group groupSelectFrequency;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as a nested binding rather than a View because this position holds an included layout;
   * its inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutStThresholdForCopiersBinding layoutEditThreshold;

  /**
   * Nested binding for the included title layout, created from the included view during bind.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * bind assigns the root itself here instead of looking it up, so this is the very object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAutoReview;

  @NonNull
  public final AppCompatTextView tvAutoReviewPrompt;

  @NonNull
  public final AppCompatTextView tvAutoReviewTitle;

  @NonNull
  public final AppCompatTextView tvCopierReviewTitle;

  @NonNull
  public final AppCompatTextView tvCurrentSettlementFrequency;

  @NonNull
  public final AppCompatTextView tvCurrentSettlementFrequencyTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvFrequencyTimePrompt;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvIDTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvNextSettlementFrequency;

  @NonNull
  public final AppCompatTextView tvNextSettlementFrequencyTitle;

  @NonNull
  public final AppCompatTextView tvPaymentAccount;

  @NonNull
  public final AppCompatTextView tvPaymentAccountTitle;

  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvProfitSharingRatio;

  @NonNull
  public final AppCompatTextView tvProfitSharingRatioTitle;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSettlementFrequency;

  @NonNull
  public final AppCompatTextView tvSettlementFrequencyTitle;

  @NonNull
  public final AppCompatTextView tvSourceAccount;

  @NonNull
  public final AppCompatTextView tvSourceAccountTitle;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view; the body stores each argument and does nothing else.
   */
  private ActivityStCreateAndEditStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbCopierReview, @NonNull FrameLayout flCopierReviewTitle,
      @NonNull FrameLayout flCurrentSettlementFrequencyTitle,
      @NonNull FrameLayout flProfitSharingRatioTitle,
      @NonNull FrameLayout flSettlementFrequencyTitle,
      @NonNull FrameLayout flSourceAccountTitle, @NonNull Group groupAuto, @NonNull Group groupId,
      @NonNull Group groupNewFrequency, @NonNull Group groupSelectFrequency,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeableImageView ivAvatar,
      @NonNull LayoutStThresholdForCopiersBinding layoutEditThreshold,
      @NonNull CommonTitleLayoutBinding layoutTitle, @NonNull LinearLayout llSubmit,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvAutoReview,
      @NonNull AppCompatTextView tvAutoReviewPrompt, @NonNull AppCompatTextView tvAutoReviewTitle,
      @NonNull AppCompatTextView tvCopierReviewTitle,
      @NonNull AppCompatTextView tvCurrentSettlementFrequency,
      @NonNull AppCompatTextView tvCurrentSettlementFrequencyTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescriptionTitle,
      @NonNull AppCompatTextView tvFrequencyTimePrompt, @NonNull AppCompatTextView tvID,
      @NonNull AppCompatTextView tvIDTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvNextSettlementFrequency,
      @NonNull AppCompatTextView tvNextSettlementFrequencyTitle,
      @NonNull AppCompatTextView tvPaymentAccount,
      @NonNull AppCompatTextView tvPaymentAccountTitle, @NonNull AppCompatTextView tvPic,
      @NonNull AppCompatTextView tvProfitSharingRatio,
      @NonNull AppCompatTextView tvProfitSharingRatioTitle, @NonNull AppCompatTextView tvPublish,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSettlementFrequency,
      @NonNull AppCompatTextView tvSettlementFrequencyTitle,
      @NonNull AppCompatTextView tvSourceAccount,
      @NonNull AppCompatTextView tvSourceAccountTitle, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.cbCopierReview = cbCopierReview;
    this.flCopierReviewTitle = flCopierReviewTitle;
    this.flCurrentSettlementFrequencyTitle = flCurrentSettlementFrequencyTitle;
    this.flProfitSharingRatioTitle = flProfitSharingRatioTitle;
    this.flSettlementFrequencyTitle = flSettlementFrequencyTitle;
    this.flSourceAccountTitle = flSourceAccountTitle;
    this.groupAuto = groupAuto;
    this.groupId = groupId;
    this.groupNewFrequency = groupNewFrequency;
    this.groupSelectFrequency = groupSelectFrequency;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.layoutEditThreshold = layoutEditThreshold;
    this.layoutTitle = layoutTitle;
    this.llSubmit = llSubmit;
    this.main = main;
    this.tvAutoReview = tvAutoReview;
    this.tvAutoReviewPrompt = tvAutoReviewPrompt;
    this.tvAutoReviewTitle = tvAutoReviewTitle;
    this.tvCopierReviewTitle = tvCopierReviewTitle;
    this.tvCurrentSettlementFrequency = tvCurrentSettlementFrequency;
    this.tvCurrentSettlementFrequencyTitle = tvCurrentSettlementFrequencyTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFrequencyTimePrompt = tvFrequencyTimePrompt;
    this.tvID = tvID;
    this.tvIDTitle = tvIDTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNextSettlementFrequency = tvNextSettlementFrequency;
    this.tvNextSettlementFrequencyTitle = tvNextSettlementFrequencyTitle;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountTitle = tvPaymentAccountTitle;
    this.tvPic = tvPic;
    this.tvProfitSharingRatio = tvProfitSharingRatio;
    this.tvProfitSharingRatioTitle = tvProfitSharingRatioTitle;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvSettlementFrequency = tvSettlementFrequency;
    this.tvSettlementFrequencyTitle = tvSettlementFrequencyTitle;
    this.tvSourceAccount = tvSourceAccount;
    this.tvSourceAccountTitle = tvSourceAccountTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which callers typically hand to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityStCreateAndEditStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot create layout parameters for the root from its XML
    // attributes, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStCreateAndEditStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than parent; parent is used only to generate that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_st_create_and_edit_strategy, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly even
    // though the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than parent, so its lookups search only this layout's
    // views, even when parent holds other children with the same IDs.
    return bind(root);
  }

  /**
   * Runs every lookup in declaration order inside a labelled block and returns a fully populated
   * binding only if all of them succeed. The root is cast to ConstraintLayout without a check, so
   * a view of another type throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityStCreateAndEditStrategyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the error path after the block can report exactly
    // which view was missing.
    int id;
    // Each break missingId skips the remaining lookups and the return, jumping straight to the
    // exception after the block.
    missingId: {
      id = R.id.cbCopierReview;
      // findChildViewById searches the root's children and their descendants; a null result means
      // no view under rootView carries this ID.
      AppCompatCheckBox cbCopierReview = ViewBindings.findChildViewById(rootView, id);
      if (cbCopierReview == null) {
        break missingId;
      }

      id = R.id.flCopierReviewTitle;
      FrameLayout flCopierReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (flCopierReviewTitle == null) {
        break missingId;
      }

      id = R.id.flCurrentSettlementFrequencyTitle;
      FrameLayout flCurrentSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.flProfitSharingRatioTitle;
      FrameLayout flProfitSharingRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (flProfitSharingRatioTitle == null) {
        break missingId;
      }

      id = R.id.flSettlementFrequencyTitle;
      FrameLayout flSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (flSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.flSourceAccountTitle;
      FrameLayout flSourceAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (flSourceAccountTitle == null) {
        break missingId;
      }

      id = R.id.groupAuto;
      Group groupAuto = ViewBindings.findChildViewById(rootView, id);
      if (groupAuto == null) {
        break missingId;
      }

      id = R.id.groupId;
      Group groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.groupNewFrequency;
      Group groupNewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (groupNewFrequency == null) {
        break missingId;
      }

      id = R.id.groupSelectFrequency;
      Group groupSelectFrequency = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectFrequency == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutEditThreshold;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is handled by the nested binding class.
      View layoutEditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditThreshold == null) {
        break missingId;
      }
      // Wraps the included view in its own binding class before the remaining lookups run, so that
      // binding already exists if a later lookup fails and the method throws.
      LayoutStThresholdForCopiersBinding binding_layoutEditThreshold = LayoutStThresholdForCopiersBinding.bind(layoutEditThreshold);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Follows the same pattern as layoutEditThreshold: the class stores the nested binding
      // object rather than the raw included view.
      CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly and becomes both main and rootView in the
      // constructor call below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAutoReview;
      AppCompatTextView tvAutoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReview == null) {
        break missingId;
      }

      id = R.id.tvAutoReviewPrompt;
      AppCompatTextView tvAutoReviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReviewPrompt == null) {
        break missingId;
      }

      id = R.id.tvAutoReviewTitle;
      AppCompatTextView tvAutoReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvCopierReviewTitle;
      AppCompatTextView tvCopierReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopierReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentSettlementFrequency;
      AppCompatTextView tvCurrentSettlementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettlementFrequency == null) {
        break missingId;
      }

      id = R.id.tvCurrentSettlementFrequencyTitle;
      AppCompatTextView tvCurrentSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvFrequencyTimePrompt;
      AppCompatTextView tvFrequencyTimePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTimePrompt == null) {
        break missingId;
      }

      id = R.id.tvID;
      AppCompatTextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvIDTitle;
      AppCompatTextView tvIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIDTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNextSettlementFrequency;
      AppCompatTextView tvNextSettlementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSettlementFrequency == null) {
        break missingId;
      }

      id = R.id.tvNextSettlementFrequencyTitle;
      AppCompatTextView tvNextSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      AppCompatTextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccountTitle;
      AppCompatTextView tvPaymentAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvPic;
      AppCompatTextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvProfitSharingRatio;
      AppCompatTextView tvProfitSharingRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatio == null) {
        break missingId;
      }

      id = R.id.tvProfitSharingRatioTitle;
      AppCompatTextView tvProfitSharingRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSharingRatioTitle == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSettlementFrequency;
      AppCompatTextView tvSettlementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFrequency == null) {
        break missingId;
      }

      id = R.id.tvSettlementFrequencyTitle;
      AppCompatTextView tvSettlementFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvSourceAccount;
      AppCompatTextView tvSourceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAccount == null) {
        break missingId;
      }

      id = R.id.tvSourceAccountTitle;
      AppCompatTextView tvSourceAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order exactly; many neighbouring
      // parameters share the type AppCompatTextView, so swapping two would still compile but bind
      // the wrong views to those fields.
      return new ActivityStCreateAndEditStrategyBinding((ConstraintLayout) rootView, cbCopierReview,
          flCopierReviewTitle, flCurrentSettlementFrequencyTitle, flProfitSharingRatioTitle,
          flSettlementFrequencyTitle, flSourceAccountTitle, groupAuto, groupId, groupNewFrequency,
          groupSelectFrequency, ivArrow, ivAvatar, binding_layoutEditThreshold, binding_layoutTitle,
          llSubmit, main, tvAutoReview, tvAutoReviewPrompt, tvAutoReviewTitle, tvCopierReviewTitle,
          tvCurrentSettlementFrequency, tvCurrentSettlementFrequencyTitle, tvDescription,
          tvDescriptionTitle, tvFrequencyTimePrompt, tvID, tvIDTitle, tvName, tvNameTitle,
          tvNextSettlementFrequency, tvNextSettlementFrequencyTitle, tvPaymentAccount,
          tvPaymentAccountTitle, tvPic, tvProfitSharingRatio, tvProfitSharingRatioTitle,
          tvPublish, tvSave, tvSettlementFrequency, tvSettlementFrequencyTitle, tvSourceAccount,
          tvSourceAccountTitle, tvUpdate);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into the package:type/entry form, so a missing tvSave gives a message ending in
    // id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

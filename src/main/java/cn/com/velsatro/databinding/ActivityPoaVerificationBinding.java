/*
 * Holds typed references to the views of the activity_poa_verification layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which can also be called on a root that is
 * already inflated. bind looks up each required view by id, wraps the included title layout in its
 * own binding, and only then calls the private constructor. If a required view is absent,
 * construction stops with a NullPointerException naming that id, so every field of a returned
 * instance is non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityPoaVerificationBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes the same object in as llOpenAccount.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypePOATips;

  /**
   * Not looked up by id: bind stores the cast root view here.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * The address, city and country inputs are EditText and their title labels are TextView. A
   * lookup whose view has a different widget class fails with ClassCastException when it is
   * assigned, not with the missing-view error.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final EditText tvCityOfResidence;

  @NonNull
  public final TextView tvCityOfResidenceTitle;

  @NonNull
  public final EditText tvCountryResidence;

  @NonNull
  public final TextView tvCountryResidenceTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Resolved from the id tv_Next, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTypePOA;

  @NonNull
  public final TextView tvTypePOATitle;

  private ActivityPoaVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTypePOATips, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull TitleLayoutBinding titleLayout,
      @NonNull EditText tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull EditText tvCityOfResidence, @NonNull TextView tvCityOfResidenceTitle,
      @NonNull EditText tvCountryResidence, @NonNull TextView tvCountryResidenceTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvNext, @NonNull TextView tvTypePOA,
      @NonNull TextView tvTypePOATitle) {
    this.rootView = rootView;
    this.ivTypePOATips = ivTypePOATips;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCityOfResidence = tvCityOfResidence;
    this.tvCityOfResidenceTitle = tvCityOfResidenceTitle;
    this.tvCountryResidence = tvCountryResidence;
    this.tvCountryResidenceTitle = tvCountryResidenceTitle;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTypePOA = tvTypePOA;
    this.tvTypePOATitle = tvTypePOATitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoaVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set it returns the parent,
    // while bind needs the layout root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_poa_verification, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoaVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before testing the result. A break therefore leaves id holding the
    // first required view not found, in the order below, and the code after the block reports it.
    missingId: {
      id = R.id.ivTypePOATips;
      ImageView ivTypePOATips = ViewBindings.findChildViewById(rootView, id);
      if (ivTypePOATips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and then none of the
      // later lookups run.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View and passed to TitleLayoutBinding.bind, which resolves the views
      // inside the included layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvAddress;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCityOfResidence;
      EditText tvCityOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOfResidence == null) {
        break missingId;
      }

      id = R.id.tvCityOfResidenceTitle;
      TextView tvCityOfResidenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOfResidenceTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryResidence;
      EditText tvCountryResidence = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryResidence == null) {
        break missingId;
      }

      id = R.id.tvCountryResidenceTitle;
      TextView tvCountryResidenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryResidenceTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTypePOA;
      TextView tvTypePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePOA == null) {
        break missingId;
      }

      id = R.id.tvTypePOATitle;
      TextView tvTypePOATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePOATitle == null) {
        break missingId;
      }

      return new ActivityPoaVerificationBinding((LinearLayout) rootView, ivTypePOATips, llOpenAccount,
          llOpenAcountCommonTitle, binding_titleLayout, tvAddress, tvAddressTitle, tvCityOfResidence,
          tvCityOfResidenceTitle, tvCountryResidence, tvCountryResidenceTitle, tvDesc, tvNext,
          tvTypePOA, tvTypePOATitle);
    }
    // Example: if tvAddress is absent, the block is left with id equal to R.id.tvAddress, and the
    // message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

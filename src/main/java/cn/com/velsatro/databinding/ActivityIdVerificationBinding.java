/*
 * Builds a typed holder for the activity_id_verification layout. inflate creates the view tree
 * from that layout and hands its root to bind. bind looks up each required child by resource id,
 * in a fixed order, and passes them all to the private constructor; bind can also be called
 * directly on a tree inflated elsewhere. The root must itself be a LinearLayout, and it is stored
 * twice, as rootView and as llOpenAccount. The title area is wrapped in its own TitleLayoutBinding
 * rather than exposed as a raw view, and once built the holder only keeps final references.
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

/**
 * Every public field is non-null because bind never reaches the constructor while any required
 * view is absent, and getRoot lets generic ViewBinding code reach the root without knowing this
 * class.
 */
public final class ActivityIdVerificationBinding implements ViewBinding {
  /**
   * Same object as llOpenAccount, since bind casts the incoming root into both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCitySuburb;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etProvinceState;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final EditText etStreetNum;

  @NonNull
  public final ImageView ivTypeIdTips;

  @NonNull
  public final LinearLayout llExtraVerify;

  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  /**
   * A nested binding over the view found at R.id.title_layout, so the title's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCitySuburbTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as EditText, as are tvLastName, tvMiddleName and tvNation, while the other tv-prefixed
   * fields are TextView; code that treats them as TextView still works because EditText extends
   * TextView.
   */
  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final TextView tvFirstNameTitle;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdentificationTitle;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final TextView tvLastNameTitle;

  @NonNull
  public final EditText tvMiddleName;

  @NonNull
  public final EditText tvNation;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPostCodeTitle;

  @NonNull
  public final TextView tvProvinceStateTitle;

  @NonNull
  public final TextView tvStreetNameTitle;

  @NonNull
  public final TextView tvStreetNumTitle;

  @NonNull
  public final TextView tvTypeId;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and performs no checks of its own.
   */
  private ActivityIdVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardNumber, @NonNull EditText etCitySuburb, @NonNull EditText etPostCode,
      @NonNull EditText etProvinceState, @NonNull EditText etStreetName,
      @NonNull EditText etStreetNum, @NonNull ImageView ivTypeIdTips,
      @NonNull LinearLayout llExtraVerify, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvCardType, @NonNull TextView tvCitySuburbTitle, @NonNull TextView tvDesc,
      @NonNull EditText tvFirstName, @NonNull TextView tvFirstNameTitle,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdentificationTitle,
      @NonNull EditText tvLastName, @NonNull TextView tvLastNameTitle,
      @NonNull EditText tvMiddleName, @NonNull EditText tvNation, @NonNull TextView tvNationTitle,
      @NonNull TextView tvNext, @NonNull TextView tvPostCodeTitle,
      @NonNull TextView tvProvinceStateTitle, @NonNull TextView tvStreetNameTitle,
      @NonNull TextView tvStreetNumTitle, @NonNull TextView tvTypeId) {
    this.rootView = rootView;
    this.etCardNumber = etCardNumber;
    this.etCitySuburb = etCitySuburb;
    this.etPostCode = etPostCode;
    this.etProvinceState = etProvinceState;
    this.etStreetName = etStreetName;
    this.etStreetNum = etStreetNum;
    this.ivTypeIdTips = ivTypeIdTips;
    this.llExtraVerify = llExtraVerify;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.titleLayout = titleLayout;
    this.tvCardType = tvCardType;
    this.tvCitySuburbTitle = tvCitySuburbTitle;
    this.tvDesc = tvDesc;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdentificationTitle = tvIdentificationTitle;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvMiddleName = tvMiddleName;
    this.tvNation = tvNation;
    this.tvNationTitle = tvNationTitle;
    this.tvNext = tvNext;
    this.tvPostCodeTitle = tvPostCodeTitle;
    this.tvProvinceStateTitle = tvProvinceStateTitle;
    this.tvStreetNameTitle = tvStreetNameTitle;
    this.tvStreetNumTitle = tvStreetNumTitle;
    this.tvTypeId = tvTypeId;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's own root rather than
    // the parent; a non-null parent is still used by LayoutInflater to build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_id_verification, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; adding it here rather than inside inflate keeps bind receiving the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view, so if both etCardNumber and tvTypeId were missing,
    // only etCardNumber's id would be reported.
    missingId: {
      id = R.id.etCardNumber;
      // findChildViewById returns a generic type, so a view that has the right id but the wrong
      // class fails here with ClassCastException instead of the missing-view error.
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCitySuburb;
      EditText etCitySuburb = ViewBindings.findChildViewById(rootView, id);
      if (etCitySuburb == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.etProvinceState;
      EditText etProvinceState = ViewBindings.findChildViewById(rootView, id);
      if (etProvinceState == null) {
        break missingId;
      }

      id = R.id.etStreetName;
      EditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.etStreetNum;
      EditText etStreetNum = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNum == null) {
        break missingId;
      }

      id = R.id.ivTypeIdTips;
      ImageView ivTypeIdTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIdTips == null) {
        break missingId;
      }

      id = R.id.ll_extra_verify;
      LinearLayout llExtraVerify = ViewBindings.findChildViewById(rootView, id);
      if (llExtraVerify == null) {
        break missingId;
      }

      // The root itself serves as llOpenAccount, so there is no lookup or null check and id keeps
      // R.id.ll_extra_verify; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only its wrapper matters here; any checks on the title's
      // own children are left to TitleLayoutBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCitySuburbTitle;
      TextView tvCitySuburbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySuburbTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      EditText tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameTitle;
      TextView tvFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_identification_title;
      TextView tvIdentificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      EditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameTitle;
      TextView tvLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      EditText tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      EditText tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationTitle;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      // The same id name is looked up by ActivityIntoGoldBinding, but each lookup is scoped to its
      // own rootView, so the two layouts do not clash.
      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPostCodeTitle;
      TextView tvPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvProvinceStateTitle;
      TextView tvProvinceStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceStateTitle == null) {
        break missingId;
      }

      id = R.id.tvStreetNameTitle;
      TextView tvStreetNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetNameTitle == null) {
        break missingId;
      }

      id = R.id.tvStreetNumTitle;
      TextView tvStreetNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeId;
      TextView tvTypeId = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, matching the
      // llOpenAccount cast, so both fields hold one object.
      return new ActivityIdVerificationBinding((LinearLayout) rootView, etCardNumber, etCitySuburb,
          etPostCode, etProvinceState, etStreetName, etStreetNum, ivTypeIdTips, llExtraVerify,
          llOpenAccount, llOpenAcountCommonTitle, binding_titleLayout, tvCardType,
          tvCitySuburbTitle, tvDesc, tvFirstName, tvFirstNameTitle, tvIdNumber,
          tvIdentificationTitle, tvLastName, tvLastNameTitle, tvMiddleName, tvNation, tvNationTitle,
          tvNext, tvPostCodeTitle, tvProvinceStateTitle, tvStreetNameTitle, tvStreetNumTitle,
          tvTypeId);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into package:type/name form, so a missing tvDesc yields a message ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the activity_open_account_first layout, whose
 * root is a LinearLayout. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or call bind on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and wraps the included title_layout view in its own
 * TitleLayoutBinding. It constructs the instance only after every lookup has succeeded, and the
 * first missing id aborts with a NullPointerException naming that id. All fields are final, so a
 * binding keeps pointing at the views it was built from.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenAccountFirstBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind puts this same object into
   * llOpenAccount.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText etEmail;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  /**
   * Nested binding for the included title layout, built by TitleLayoutBinding.bind from the view
   * found under R.id.title_layout rather than stored as the raw view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTitle;

  /**
   * Declared as an EditText despite the tv prefix, as are tvLastName and tvMiddleName, so these
   * three accept typed input while the other tv fields are plain TextView instances.
   */
  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final TextView tvFirstNameTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final TextView tvLastNameTitle;

  @NonNull
  public final EditText tvMiddleName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonalInfoTitle;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAddressTitle;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores
   * references and performs no checks of its own.
   */
  private ActivityOpenAccountFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTitle, @NonNull EditText etEmail, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvBirth, @NonNull TextView tvBirthTitle, @NonNull EditText tvFirstName,
      @NonNull TextView tvFirstNameTitle, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTitle, @NonNull EditText tvLastName,
      @NonNull TextView tvLastNameTitle, @NonNull EditText tvMiddleName, @NonNull TextView tvNation,
      @NonNull TextView tvNationTitle, @NonNull TextView tvNext,
      @NonNull TextView tvPersonalInfoTitle, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserAddressTitle) {
    this.rootView = rootView;
    this.emailTitle = emailTitle;
    this.etEmail = etEmail;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.titleLayout = titleLayout;
    this.tvBirth = tvBirth;
    this.tvBirthTitle = tvBirthTitle;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvMiddleName = tvMiddleName;
    this.tvNation = tvNation;
    this.tvNationTitle = tvNationTitle;
    this.tvNext = tvNext;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAddressTitle = tvUserAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing getRoot() in the view hierarchy is left to the caller.
   */
  @NonNull
  public static ActivityOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent still
    // supplies layout params for the root, while a null parent leaves them unset.
    View root = inflater.inflate(R.layout.activity_open_account_first, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found beneath rootView, or
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityOpenAccountFirstBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.et_Email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The root plays this role itself, so it is cast instead of looked up; a root of another
      // type fails here with ClassCastException, but only after emailTitle and etEmail were
      // already found.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is fetched as a plain View, and the field stores the result of
      // TitleLayoutBinding.bind on it instead of the raw view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvBirthTitle;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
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

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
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

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationTitle;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_title;
      TextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserAddressTitle;
      TextView tvUserAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // root field, which is the same object as llOpenAccount.
      return new ActivityOpenAccountFirstBinding((LinearLayout) rootView, emailTitle, etEmail,
          llOpenAccount, llOpenAcountCommonTitle, binding_titleLayout, tvBirth, tvBirthTitle,
          tvFirstName, tvFirstNameTitle, tvGender, tvGenderTitle, tvLastName, tvLastNameTitle,
          tvMiddleName, tvNation, tvNationTitle, tvNext, tvPersonalInfoTitle, tvUserAddress,
          tvUserAddressTitle);
    }
    // Runs only after a break, with id still holding the failing lookup: if tv_birth were absent
    // after emailTitle through title_layout succeeded, id would be R.id.tv_birth and the message
    // would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds popup_ib_agreement, a LinearLayout root holding a card, a PDFView from the barteksc
 * pdfviewer library, an account-info block, a close image and several text views. The inflate
 * overloads create the tree and pass its root to bind, which resolves ten IDs in a fixed order
 * before constructing the binding. The first ID not found is converted to its resource name and
 * thrown in a NullPointerException. As a result, a layout change that drops or renames any of
 * these views fails at bind time rather than later, when a field is used.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class PopupIbAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so its absence is the one reported even if other views are also missing.
   */
  @NonNull
  public final CardView cvPdfView;

  @NonNull
  public final TextView ibAgreementDesc;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvAgreeBtn;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvRebateAccount;

  @NonNull
  public final TextView tvRebateAccountList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten child views and the root arrive in the order bind found them. The constructor only
   * stores them, so every check happens before it runs.
   */
  private PopupIbAgreementBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPdfView,
      @NonNull TextView ibAgreementDesc, @NonNull ImageView ivCloseBtn,
      @NonNull LinearLayout llAccountInfo, @NonNull PDFView pdfView, @NonNull TextView tvAgreeBtn,
      @NonNull TextView tvBackBtn, @NonNull TextView tvRebateAccount,
      @NonNull TextView tvRebateAccountList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPdfView = cvPdfView;
    this.ibAgreementDesc = ibAgreementDesc;
    this.ivCloseBtn = ivCloseBtn;
    this.llAccountInfo = llAccountInfo;
    this.pdfView = pdfView;
    this.tvAgreeBtn = tvAgreeBtn;
    this.tvBackBtn = tvBackBtn;
    this.tvRebateAccount = tvRebateAccount;
    this.tvRebateAccountList = tvRebateAccountList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIbAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIbAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ib_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIbAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups follow the alphabetical order of the IDs, from cv_pdf_view to tv_title. If
    // ll_account_info and tv_title are both gone, for example, id is left at ll_account_info and
    // that is the name in the exception.
    missingId: {
      id = R.id.cv_pdf_view;
      CardView cvPdfView = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfView == null) {
        break missingId;
      }

      id = R.id.ib_agreement_desc;
      TextView ibAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (ibAgreementDesc == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // findChildViewById is generic, so the cast to PDFView happens on this assignment. A
      // pdf_view of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_agree_btn;
      TextView tvAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_back_btn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_rebate_account;
      TextView tvRebateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAccount == null) {
        break missingId;
      }

      id = R.id.tv_rebate_account_list;
      TextView tvRebateAccountList = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAccountList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all ten references non-null, which is what lets every public field carry
      // NonNull.
      return new PopupIbAgreementBinding((LinearLayout) rootView, cvPdfView, ibAgreementDesc,
          ivCloseBtn, llAccountInfo, pdfView, tvAgreeBtn, tvBackBtn, tvRebateAccount,
          tvRebateAccountList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

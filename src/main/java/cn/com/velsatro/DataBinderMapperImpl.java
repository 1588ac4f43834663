/*
 * Maps Android layout resource ids to data-binding classes for twenty-five layouts, so the
 * data-binding runtime can build the right binding for an inflated view. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 25. That
 * number picks a switch case, and the case checks the root view's tag string before constructing
 * the matching binding class. InnerLayoutIdLookup runs the reverse path, from tag string back to
 * resource id, and InnerBrLookup turns binding-variable ids into names. collectDependencies hands
 * back further mappers alongside this one.
 */
package cn.com.velsatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.databinding.ActivityStFansListBindingImpl;
import cn.com.velsatro.databinding.ActivityStSignalDetailsBindingImpl;
import cn.com.velsatro.databinding.ActivityStStrategyAddOrRemoveFundsBindingImpl;
import cn.com.velsatro.databinding.ActivityStStrategyDetailsBindingImpl;
import cn.com.velsatro.databinding.ActivityStStrategyOrdersBindingImpl;
import cn.com.velsatro.databinding.ActivityStStrategyUpdateSettingsBindingImpl;
import cn.com.velsatro.databinding.ActivityTfaBindBindingImpl;
import cn.com.velsatro.databinding.ActivityTfaDisclaimerBindingImpl;
import cn.com.velsatro.databinding.ActivityTfaResetBindingImpl;
import cn.com.velsatro.databinding.ActivityTfaUnbindBindingImpl;
import cn.com.velsatro.databinding.ActivityTfaVerifyBindingImpl;
import cn.com.velsatro.databinding.ActivityVerificationBindingImpl;
import cn.com.velsatro.databinding.DialogCommonTitlleBindingImpl;
import cn.com.velsatro.databinding.DialogTpSlConfirmationBindingImpl;
import cn.com.velsatro.databinding.FragmentStStrategyDetailsPortfolioBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaBindLinkBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaBindPromptBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaInputPasswordBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaInputVerificationCodeBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaOtpBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaResetPromptBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaResultBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaUnbindPromptBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaVerifyBindingImpl;
import cn.com.velsatro.databinding.FragmentTfaVerifyVerificationCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper that keeps all of its data in static
 * tables, so every instance behaves the same and carries no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 25, in the same order as the static block and the switch cases. None
   * of them is 0, because 0 is the not-found result that getDataBinder checks for.
   */
  private static final int LAYOUT_ACTIVITYSTFANSLIST = 1;

  private static final int LAYOUT_ACTIVITYSTSIGNALDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSTSTRATEGYADDORREMOVEFUNDS = 3;

  private static final int LAYOUT_ACTIVITYSTSTRATEGYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYSTSTRATEGYORDERS = 5;

  private static final int LAYOUT_ACTIVITYSTSTRATEGYUPDATESETTINGS = 6;

  private static final int LAYOUT_ACTIVITYTFABIND = 7;

  private static final int LAYOUT_ACTIVITYTFADISCLAIMER = 8;

  private static final int LAYOUT_ACTIVITYTFARESET = 9;

  private static final int LAYOUT_ACTIVITYTFAUNBIND = 10;

  private static final int LAYOUT_ACTIVITYTFAVERIFY = 11;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 12;

  private static final int LAYOUT_DIALOGCOMMONTITLLE = 13;

  private static final int LAYOUT_DIALOGTPSLCONFIRMATION = 14;

  private static final int LAYOUT_FRAGMENTSTSTRATEGYDETAILSPORTFOLIO = 15;

  private static final int LAYOUT_FRAGMENTTFABINDLINK = 16;

  private static final int LAYOUT_FRAGMENTTFABINDPROMPT = 17;

  private static final int LAYOUT_FRAGMENTTFAINPUTPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTTFAINPUTVERIFICATIONCODE = 19;

  private static final int LAYOUT_FRAGMENTTFAOTP = 20;

  private static final int LAYOUT_FRAGMENTTFARESETPROMPT = 21;

  private static final int LAYOUT_FRAGMENTTFARESULT = 22;

  private static final int LAYOUT_FRAGMENTTFAUNBINDPROMPT = 23;

  private static final int LAYOUT_FRAGMENTTFAVERIFY = 24;

  private static final int LAYOUT_FRAGMENTTFAVERIFYVERIFICATIONCODE = 25;

  /**
   * Table from resource id to local id, sized for the 25 entries put below. It is filled once in
   * the static block when the class loads and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each R.layout id here also has a tag string in InnerLayoutIdLookup and a case in
    // getDataBinder. Adding or renaming a layout means changing all three places together, or a
    // lookup in one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_fans_list, LAYOUT_ACTIVITYSTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_signal_details, LAYOUT_ACTIVITYSTSIGNALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_strategy_add_or_remove_funds, LAYOUT_ACTIVITYSTSTRATEGYADDORREMOVEFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_strategy_details, LAYOUT_ACTIVITYSTSTRATEGYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_strategy_orders, LAYOUT_ACTIVITYSTSTRATEGYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_strategy_update_settings, LAYOUT_ACTIVITYSTSTRATEGYUPDATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfa_bind, LAYOUT_ACTIVITYTFABIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfa_disclaimer, LAYOUT_ACTIVITYTFADISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfa_reset, LAYOUT_ACTIVITYTFARESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfa_unbind, LAYOUT_ACTIVITYTFAUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tfa_verify, LAYOUT_ACTIVITYTFAVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_titlle, LAYOUT_DIALOGCOMMONTITLLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tp_sl_confirmation, LAYOUT_DIALOGTPSLCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_strategy_details_portfolio, LAYOUT_FRAGMENTSTSTRATEGYDETAILSPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_bind_link, LAYOUT_FRAGMENTTFABINDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_bind_prompt, LAYOUT_FRAGMENTTFABINDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_input_password, LAYOUT_FRAGMENTTFAINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_input_verification_code, LAYOUT_FRAGMENTTFAINPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_otp, LAYOUT_FRAGMENTTFAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_reset_prompt, LAYOUT_FRAGMENTTFARESETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_result, LAYOUT_FRAGMENTTFARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_unbind_prompt, LAYOUT_FRAGMENTTFAUNBINDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_verify, LAYOUT_FRAGMENTTFAVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tfa_verify_verification_code, LAYOUT_FRAGMENTTFAVERIFYVERIFICATIONCODE);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_tfa_bind maps to
   * local id 7, and case 7 requires the tag "layout/activity_tfa_bind_0". A matching tag gives a
   * new ActivityTfaBindBindingImpl, while any other tag throws IllegalArgumentException. Layout
   * ids missing from the table return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id outside the
    // static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read for known layouts, so an unknown id returns null without throwing, even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a fresh binding from the given component and view, and the component is
      // passed through unchanged.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTFANSLIST: {
          // The tag must match exactly, including the _0 suffix. Calling equals on the literal
          // also covers a tag that is not a String, which gives false and leads to the throw
          // below.
          if ("layout/activity_st_fans_list_0".equals(tag)) {
            return new ActivityStFansListBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually received, so a
          // mismatch can be traced to its view.
          throw new IllegalArgumentException("The tag for activity_st_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSIGNALDETAILS: {
          if ("layout/activity_st_signal_details_0".equals(tag)) {
            return new ActivityStSignalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_signal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSTRATEGYADDORREMOVEFUNDS: {
          if ("layout/activity_st_strategy_add_or_remove_funds_0".equals(tag)) {
            return new ActivityStStrategyAddOrRemoveFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_strategy_add_or_remove_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSTRATEGYDETAILS: {
          if ("layout/activity_st_strategy_details_0".equals(tag)) {
            return new ActivityStStrategyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_strategy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSTRATEGYORDERS: {
          if ("layout/activity_st_strategy_orders_0".equals(tag)) {
            return new ActivityStStrategyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_strategy_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTSTRATEGYUPDATESETTINGS: {
          if ("layout/activity_st_strategy_update_settings_0".equals(tag)) {
            return new ActivityStStrategyUpdateSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_st_strategy_update_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFABIND: {
          if ("layout/activity_tfa_bind_0".equals(tag)) {
            return new ActivityTfaBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tfa_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFADISCLAIMER: {
          if ("layout/activity_tfa_disclaimer_0".equals(tag)) {
            return new ActivityTfaDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tfa_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFARESET: {
          if ("layout/activity_tfa_reset_0".equals(tag)) {
            return new ActivityTfaResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tfa_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFAUNBIND: {
          if ("layout/activity_tfa_unbind_0".equals(tag)) {
            return new ActivityTfaUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tfa_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTFAVERIFY: {
          if ("layout/activity_tfa_verify_0".equals(tag)) {
            return new ActivityTfaVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tfa_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTITLLE: {
          if ("layout/dialog_common_titlle_0".equals(tag)) {
            return new DialogCommonTitlleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_titlle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTPSLCONFIRMATION: {
          if ("layout/dialog_tp_sl_confirmation_0".equals(tag)) {
            return new DialogTpSlConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tp_sl_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTSTRATEGYDETAILSPORTFOLIO: {
          if ("layout/fragment_st_strategy_details_portfolio_0".equals(tag)) {
            return new FragmentStStrategyDetailsPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_st_strategy_details_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFABINDLINK: {
          if ("layout/fragment_tfa_bind_link_0".equals(tag)) {
            return new FragmentTfaBindLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_bind_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFABINDPROMPT: {
          if ("layout/fragment_tfa_bind_prompt_0".equals(tag)) {
            return new FragmentTfaBindPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_bind_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAINPUTPASSWORD: {
          if ("layout/fragment_tfa_input_password_0".equals(tag)) {
            return new FragmentTfaInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAINPUTVERIFICATIONCODE: {
          if ("layout/fragment_tfa_input_verification_code_0".equals(tag)) {
            return new FragmentTfaInputVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_input_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAOTP: {
          if ("layout/fragment_tfa_otp_0".equals(tag)) {
            return new FragmentTfaOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFARESETPROMPT: {
          if ("layout/fragment_tfa_reset_prompt_0".equals(tag)) {
            return new FragmentTfaResetPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_reset_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFARESULT: {
          if ("layout/fragment_tfa_result_0".equals(tag)) {
            return new FragmentTfaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAUNBINDPROMPT: {
          if ("layout/fragment_tfa_unbind_prompt_0".equals(tag)) {
            return new FragmentTfaUnbindPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_unbind_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAVERIFY: {
          if ("layout/fragment_tfa_verify_0".equals(tag)) {
            return new FragmentTfaVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTFAVERIFYVERIFICATIONCODE: {
          if ("layout/fragment_tfa_verify_verification_code_0".equals(tag)) {
            return new FragmentTfaVerifyVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tfa_verify_verification_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since each of the 25 cases either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding built over several root views. A null or empty array returns null before
   * any lookup, and only views[0] has its tag checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id translation as the single-view method: 0 means unknown and skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view carries a tag falls through to
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. For example,
   * "layout/fragment_tfa_otp_0" gives R.layout.fragment_tfa_otp, while a null or unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because HashMap.get returns null for an
    // absent key and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 1 gives "onClickListener", and any other id
   * gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two further mappers, each constructed anew on every call. The
   * initial capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means the JVM initialises it lazily, so it is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Table from tag string to R.layout id, holding the same 25 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key wraps the layout name as "layout/<name>_0", the same
   * strings getDataBinder compares against. It loads lazily, on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 matches the number of tags put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_st_fans_list_0", R.layout.activity_st_fans_list);
      sKeys.put("layout/activity_st_signal_details_0", R.layout.activity_st_signal_details);
      sKeys.put("layout/activity_st_strategy_add_or_remove_funds_0", R.layout.activity_st_strategy_add_or_remove_funds);
      sKeys.put("layout/activity_st_strategy_details_0", R.layout.activity_st_strategy_details);
      sKeys.put("layout/activity_st_strategy_orders_0", R.layout.activity_st_strategy_orders);
      sKeys.put("layout/activity_st_strategy_update_settings_0", R.layout.activity_st_strategy_update_settings);
      sKeys.put("layout/activity_tfa_bind_0", R.layout.activity_tfa_bind);
      sKeys.put("layout/activity_tfa_disclaimer_0", R.layout.activity_tfa_disclaimer);
      sKeys.put("layout/activity_tfa_reset_0", R.layout.activity_tfa_reset);
      sKeys.put("layout/activity_tfa_unbind_0", R.layout.activity_tfa_unbind);
      sKeys.put("layout/activity_tfa_verify_0", R.layout.activity_tfa_verify);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/dialog_common_titlle_0", R.layout.dialog_common_titlle);
      sKeys.put("layout/dialog_tp_sl_confirmation_0", R.layout.dialog_tp_sl_confirmation);
      sKeys.put("layout/fragment_st_strategy_details_portfolio_0", R.layout.fragment_st_strategy_details_portfolio);
      sKeys.put("layout/fragment_tfa_bind_link_0", R.layout.fragment_tfa_bind_link);
      sKeys.put("layout/fragment_tfa_bind_prompt_0", R.layout.fragment_tfa_bind_prompt);
      sKeys.put("layout/fragment_tfa_input_password_0", R.layout.fragment_tfa_input_password);
      sKeys.put("layout/fragment_tfa_input_verification_code_0", R.layout.fragment_tfa_input_verification_code);
      sKeys.put("layout/fragment_tfa_otp_0", R.layout.fragment_tfa_otp);
      sKeys.put("layout/fragment_tfa_reset_prompt_0", R.layout.fragment_tfa_reset_prompt);
      sKeys.put("layout/fragment_tfa_result_0", R.layout.fragment_tfa_result);
      sKeys.put("layout/fragment_tfa_unbind_prompt_0", R.layout.fragment_tfa_unbind_prompt);
      sKeys.put("layout/fragment_tfa_verify_0", R.layout.fragment_tfa_verify);
      sKeys.put("layout/fragment_tfa_verify_verification_code_0", R.layout.fragment_tfa_verify_verification_code);
    }
  }
}

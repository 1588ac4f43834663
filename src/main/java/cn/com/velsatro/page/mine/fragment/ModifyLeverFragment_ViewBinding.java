/*
 * Connects ModifyLeverFragment to its layout by looking up each annotated view in the given source
 * view and storing it in the matching fragment field, then clearing those fields again in unbind.
 * The constructor must run once the layout exists, and unbind may run only once per binding.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class ModifyLeverFragment_ViewBinding implements Unbinder {
  private ModifyLeverFragment target;

  public ModifyLeverFragment_ViewBinding(ModifyLeverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name goes into that error.
    target.tv_ModifyLever = Utils.findRequiredViewAsType(source, R.id.tv_ModifyLever, "field 'tv_ModifyLever'", TextView.class);
    target.recycler_ModifyLeverRecord = Utils.findRequiredViewAsType(source, R.id.recycler_ModifyLeverRecord, "field 'recycler_ModifyLeverRecord'", RecyclerView.class);
    target.et_ApplyModifyLever = Utils.findRequiredViewAsType(source, R.id.et_ApplyModifyLever, "field 'et_ApplyModifyLever'", TextView.class);
    target.tv_OldLever = Utils.findRequiredViewAsType(source, R.id.tv_OldLever, "field 'tv_OldLever'", TextView.class);
    target.tv_original_lever_title = Utils.findRequiredViewAsType(source, R.id.tv_original_lever_title, "field 'tv_original_lever_title'", TextView.class);
    target.tv_apply_modification_of_lever_title = Utils.findRequiredViewAsType(source, R.id.tv_apply_modification_of_lever_title, "field 'tv_apply_modification_of_lever_title'", TextView.class);
    target.tv_allowed_modify_lever_title = Utils.findRequiredViewAsType(source, R.id.tv_allowed_modify_lever_title, "field 'tv_allowed_modify_lever_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyLeverFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is set to null so the fragment no longer holds views after unbinding.
    target.tv_ModifyLever = null;
    target.recycler_ModifyLeverRecord = null;
    target.et_ApplyModifyLever = null;
    target.tv_OldLever = null;
    target.tv_original_lever_title = null;
    target.tv_apply_modification_of_lever_title = null;
    target.tv_allowed_modify_lever_title = null;
  }
}

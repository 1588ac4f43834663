/*
 * Connects ModifyInfoActivity's annotated fields to views found by id under a root view, and
 * routes delete-icon clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and it can run only once.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
    private ModifyInfoActivity target;

    private View imgDeleteView;

    public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
        // With no root given, lookups start at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers and castView throw if an id is missing or has the
        // wrong type, so the layout must contain all seven views.
        target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
        target.ll_NickName = Utils.findRequiredViewAsType(source, R.id.ll_NickName, "field 'll_NickName'", LinearLayout.class);
        target.et_NickName = Utils.findRequiredViewAsType(source, R.id.et_NickName, "field 'et_NickName'", EditText.class);
        View img_Delete = Utils.findRequiredView(source, R.id.img_Delete, "field 'img_Delete' and method 'onViewClicked'");
        target.img_Delete = Utils.castView(img_Delete, R.id.img_Delete, "field 'img_Delete'", ImageView.class);
        // Kept so unbind can detach the click listener after the target's field is cleared.
        imgDeleteView = img_Delete;
        img_Delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.ll_Autograph = Utils.findRequiredViewAsType(source, R.id.ll_Autograph, "field 'll_Autograph'", LinearLayout.class);
        target.et_Autograph = Utils.findRequiredViewAsType(source, R.id.et_Autograph, "field 'et_Autograph'", EditText.class);
        target.tv_NumberLimit = Utils.findRequiredViewAsType(source, R.id.tv_NumberLimit, "field 'tv_NumberLimit'", TextView.class);

    }

    @Override
    public void unbind() {
        ModifyInfoActivity target = this.target;
        // A second unbind call throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_right = null;
        target.ll_NickName = null;
        target.et_NickName = null;
        target.img_Delete = null;
        target.ll_Autograph = null;
        target.et_Autograph = null;
        target.tv_NumberLimit = null;

        // Removes the listener so the view no longer holds a reference back to the activity.
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;

    }
}

/*
 * Binds the strategy details layout to typed view references that carry no data expressions. A
 * static id table tells mapBindings which slot each found view goes into, and the constructor
 * hands those slots to the superclass in its parameter order. The dirty-flag methods then report
 * and clear pending work. The layout declares no variables, so a rebind only resets the flag and
 * nothing in the views changes. invalidateAll runs last in the constructor and schedules one pass
 * through executeBindings.
 */
package cn.com.velsatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsatro.R;

public class ActivityStStrategyDetailsBindingImpl extends ActivityStStrategyDetailsBinding {

    /**
     * No entries go through an includes table; the title layout in slot 1 is wrapped directly in
     * the constructor instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 holds the root,
     * so the ids use 1 to 31 and the array needs 32 entries; for example R.id.tvRoi goes to slot
     * 10, and bindings[10] is then cast to TextView for the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.clUserInfo, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.tvStrategyNo, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tvRoiKey, 9);
        sViewsWithIds.put(R.id.tvRoi, 10);
        sViewsWithIds.put(R.id.tvCopiersKey, 11);
        sViewsWithIds.put(R.id.tvCopiers, 12);
        sViewsWithIds.put(R.id.linRisk, 13);
        sViewsWithIds.put(R.id.tvRiskKey, 14);
        sViewsWithIds.put(R.id.tvRisk, 15);
        sViewsWithIds.put(R.id.linProfitSharing, 16);
        sViewsWithIds.put(R.id.tvProfitSharingKey, 17);
        sViewsWithIds.put(R.id.tvProfitSharing, 18);
        sViewsWithIds.put(R.id.lin_manage, 19);
        sViewsWithIds.put(R.id.tvAboutTitle, 20);
        sViewsWithIds.put(R.id.tvIntro, 21);
        sViewsWithIds.put(R.id.rv_symbol, 22);
        sViewsWithIds.put(R.id.iv_symbol_ques, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.tvProviderDesc, 25);
        sViewsWithIds.put(R.id.tvProvider, 26);
        sViewsWithIds.put(R.id.ivArrowHighestReturn, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.viewPager2, 29);
        sViewsWithIds.put(R.id.ivCollect, 30);
        sViewsWithIds.put(R.id.tvNext, 31);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityStStrategyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 passed to mapBindings has to stay one more than the highest slot in
        // sViewsWithIds, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStStrategyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included title layout and is wrapped in its own binding
        // only when it was found; otherwise the superclass gets null. Slot 0, the root, becomes
        // the LinearLayout argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , bindings[1] != null ? StCommonTitleLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        // Clears the marker tag that the view walker read from the root, then setRootTag stores
        // this binding on the root so a later lookup on that view returns it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock, then asks the library to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only zeroes the flags;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}

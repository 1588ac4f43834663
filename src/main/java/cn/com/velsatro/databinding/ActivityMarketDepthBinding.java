/*
 * Inflates the activity_market_depth layout and collects its required child views into final
 * public fields, so callers reach each view through a field instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * in a fixed order and calls the private constructor only when all are present; the first absent
 * id ends the chain with a NullPointerException that names it. Two included layouts are wrapped by
 * their own binding classes, the root view also fills the llPopup field, and no field reference
 * changes after construction.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Implements ViewBinding so generic code can read the root through getRoot. Every public field is
 * final and is assigned once by the private constructor, which only bind calls.
 */
public final class ActivityMarketDepthBinding implements ViewBinding {

    /**
     * Filled from R.id.bottomRecyclerView. Like every field that bind checks against null, it is
     * non-null once an instance exists, because bind throws before constructing if any lookup
     * fails.
     */
    public final RecyclerView bottomRecyclerView;
    public final LinearLayout ctlTradeParam;
    public final View divideView;
    public final EditText edSl;
    public final EditText edTp;
    public final EditText edVolume;
    public final ImageView ivSlAdd;
    public final ImageView ivSlSub;
    public final ImageView ivTpAdd;
    public final ImageView ivTpSub;
    public final ImageView ivVolumeAdd;
    public final ImageView ivVolumeSub;
    /**
     * Wraps the child with id layout_details in ItemOrderMarketDepthBinding, so that included
     * layout's views are reached as fields of layoutDetails. It is a different field from
     * layoutdetails below; the two names differ only in letter case.
     */
    public final ItemOrderMarketDepthBinding layoutDetails;
    public final ConstraintLayout layoutTop;
    /**
     * RelativeLayout found by id layoutdetails. It is a separate view from the include held in
     * layoutDetails, although the two field names differ only in case.
     */
    public final RelativeLayout layoutdetails;
    public final RelativeLayout layoutrecycle;
    /**
     * Not looked up by id: bind passes the root view itself here, so llPopup and getRoot() return
     * the same LinearLayout.
     */
    public final LinearLayout llPopup;
    public final LinearLayout llStopLoss;
    public final LinearLayout llTakeProfit;
    public final LinearLayout llVolume;
    public final View measureView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout tctTrade;
    /**
     * Built by TitleLayoutBinding.bind from the child with id title_layout, so the title bar's own
     * views are reached through this nested binding.
     */
    public final TitleLayoutBinding titleLayout;
    public final RecyclerView topRecyclerView;
    public final TextView tvBuy;
    public final TextView tvClose;
    public final TextView tvSell;

    /**
     * Top-level view of the inflated layout. bind casts it to LinearLayout, so a layout whose root
     * is another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Narrows ViewBinding's return type to LinearLayout and returns the same instance that was
     * passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload that inflates with no parent and without attaching. With no parent, the
     * root's layout_ attributes are not resolved against any container.
     */
    public static ActivityMarketDepthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view itself when z is true. This
     * way bind receives the layout's own root and not the parent that an attaching inflate would
     * return. Passing z as true with a null viewGroup fails at addView with a
     * NullPointerException.
     */
    public static ActivityMarketDepthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_market_depth, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView. If a child is missing it still throws, even though
        // the view has already been attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Walks the required ids in a fixed order, from bottomRecyclerView through tvSell, with each
     * lookup nested inside the previous success. The id being sought is stored in i before each
     * lookup. If a lookup returns null, control falls out of every enclosing if to the throw,
     * which names i. For example, with edTp and tvBuy both absent, the message names only edTp,
     * because the chain stops there and tvBuy is never searched.
     */
    public static ActivityMarketDepthBinding bind(View view) {
        int i = R.id.bottomRecyclerView;
        // ViewBindings.findChildViewById searches the children of view and their descendants and
        // returns null when none has the id. When the id occurs more than once, the first match in
        // child order wins. The generic result is cast to the variable's declared type on
        // assignment, so a child with the right id but a different widget class throws
        // ClassCastException here rather than the NullPointerException below.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.bottomRecyclerView);
        if (recyclerView != null) {
            i = R.id.ctlTradeParam;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ctlTradeParam);
            if (linearLayout != null) {
                i = R.id.divideView;
                View findViewById = ViewBindings.findChildViewById(view, R.id.divideView);
                if (findViewById != null) {
                    i = R.id.edSl;
                    EditText editText = ViewBindings.findChildViewById(view, R.id.edSl);
                    if (editText != null) {
                        i = R.id.edTp;
                        EditText editText2 = ViewBindings.findChildViewById(view, R.id.edTp);
                        if (editText2 != null) {
                            i = R.id.edVolume;
                            EditText editText3 = ViewBindings.findChildViewById(view, R.id.edVolume);
                            if (editText3 != null) {
                                i = R.id.ivSlAdd;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivSlAdd);
                                if (imageView != null) {
                                    i = R.id.ivSlSub;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivSlSub);
                                    if (imageView2 != null) {
                                        i = R.id.ivTpAdd;
                                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.ivTpAdd);
                                        if (imageView3 != null) {
                                            i = R.id.ivTpSub;
                                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.ivTpSub);
                                            if (imageView4 != null) {
                                                i = R.id.ivVolumeAdd;
                                                ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.ivVolumeAdd);
                                                if (imageView5 != null) {
                                                    i = R.id.ivVolumeSub;
                                                    ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.ivVolumeSub);
                                                    if (imageView6 != null) {
                                                        i = R.id.layout_details;
                                                        // The include is fetched as a plain View and only
                                                        // then handed to ItemOrderMarketDepthBinding.bind.
                                                        // Any failure inside that nested bind is thrown from
                                                        // there, not through this method's final message.
                                                        View findViewById2 = ViewBindings.findChildViewById(view, R.id.layout_details);
                                                        if (findViewById2 != null) {
                                                            ItemOrderMarketDepthBinding bind = ItemOrderMarketDepthBinding.bind(findViewById2);
                                                            i = R.id.layout_top;
                                                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.layout_top);
                                                            if (constraintLayout != null) {
                                                                i = R.id.layoutdetails;
                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.layoutdetails);
                                                                if (relativeLayout != null) {
                                                                    i = R.id.layoutrecycle;
                                                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.layoutrecycle);
                                                                    if (relativeLayout2 != null) {
                                                                        // The root cast sits mid-chain, after the
                                                                        // layoutrecycle lookup. A root that is not a
                                                                        // LinearLayout therefore throws ClassCastException
                                                                        // only once all earlier lookups have succeeded. The
                                                                        // cast result is used twice in the constructor call
                                                                        // below.
                                                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                                                        i = R.id.ll_StopLoss;
                                                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.ll_StopLoss);
                                                                        if (linearLayout3 != null) {
                                                                            i = R.id.ll_take_profit;
                                                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.ll_take_profit);
                                                                            if (linearLayout4 != null) {
                                                                                i = R.id.ll_Volume;
                                                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.ll_Volume);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.measureView;
                                                                                    View findViewById3 = ViewBindings.findChildViewById(view, R.id.measureView);
                                                                                    if (findViewById3 != null) {
                                                                                        i = R.id.recyclerView;
                                                                                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                                        if (recyclerView2 != null) {
                                                                                            i = R.id.tctTrade;
                                                                                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.tctTrade);
                                                                                            if (constraintLayout2 != null) {
                                                                                                i = R.id.title_layout;
                                                                                                View findViewById4 = ViewBindings.findChildViewById(view, R.id.title_layout);
                                                                                                if (findViewById4 != null) {
                                                                                                    // Same pattern as layout_details: title_layout is
                                                                                                    // found as a View and bound by TitleLayoutBinding,
                                                                                                    // whose own errors surface from its bind.
                                                                                                    TitleLayoutBinding bind2 = TitleLayoutBinding.bind(findViewById4);
                                                                                                    i = R.id.topRecyclerView;
                                                                                                    RecyclerView recyclerView3 = ViewBindings.findChildViewById(view, R.id.topRecyclerView);
                                                                                                    if (recyclerView3 != null) {
                                                                                                        i = R.id.tvBuy;
                                                                                                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvBuy);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.tvClose;
                                                                                                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvClose);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.tvSell;
                                                                                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvSell);
                                                                                                                if (textView3 != null) {
                                                                                                                    // The argument order must match the constructor's
                                                                                                                    // parameter list exactly, and linearLayout2 appears
                                                                                                                    // twice: first as rootView, then in the slot stored
                                                                                                                    // into llPopup. Many neighbouring parameters share a
                                                                                                                    // type, so a swapped pair would still compile and
                                                                                                                    // bind the wrong view to a field.
                                                                                                                    return new ActivityMarketDepthBinding(linearLayout2, recyclerView, linearLayout, findViewById, editText, editText2, editText3, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, bind, constraintLayout, relativeLayout, relativeLayout2, linearLayout2, linearLayout3, linearLayout4, linearLayout5, findViewById3, recyclerView2, constraintLayout2, bind2, recyclerView3, textView, textView2, textView3);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a name of the
        // form package:id/entry, so a missing edSl gives a message ending in id/edSl.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Only stores references and does no checking, because bind has already tested each lookup for
     * null. The first parameter goes to rootView, and the rest map one-to-one onto the public
     * fields in declaration order.
     */
    private ActivityMarketDepthBinding(LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, View view, EditText editText, EditText editText2, EditText editText3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ItemOrderMarketDepthBinding itemOrderMarketDepthBinding, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, View view2, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, TitleLayoutBinding titleLayoutBinding, RecyclerView recyclerView3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.bottomRecyclerView = recyclerView;
        this.ctlTradeParam = linearLayout2;
        this.divideView = view;
        this.edSl = editText;
        this.edTp = editText2;
        this.edVolume = editText3;
        this.ivSlAdd = imageView;
        this.ivSlSub = imageView2;
        this.ivTpAdd = imageView3;
        this.ivTpSub = imageView4;
        this.ivVolumeAdd = imageView5;
        this.ivVolumeSub = imageView6;
        this.layoutDetails = itemOrderMarketDepthBinding;
        this.layoutTop = constraintLayout;
        this.layoutdetails = relativeLayout;
        this.layoutrecycle = relativeLayout2;
        // Receives the root view, per the call in bind, so this field does not hold a separate
        // child.
        this.llPopup = linearLayout3;
        this.llStopLoss = linearLayout4;
        this.llTakeProfit = linearLayout5;
        this.llVolume = linearLayout6;
        this.measureView = view2;
        this.recyclerView = recyclerView2;
        this.tctTrade = constraintLayout2;
        this.titleLayout = titleLayoutBinding;
        this.topRecyclerView = recyclerView3;
        this.tvBuy = textView;
        this.tvClose = textView2;
        this.tvSell = textView3;
    }
}

/*
 * Binds the item_ranking_symbol layout, whose LinearLayout root is exposed both through getRoot
 * and as the llItemRoot field. inflate creates the tree and delegates to bind, which needs only
 * one lookup, tv_symbol; if it is absent, bind throws a NullPointerException with that id's
 * resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRankingSymbolBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemRoot;

    @NonNull
    public final TextView tvSymbol;

    private ItemRankingSymbolBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llItemRoot, @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.llItemRoot = llItemRoot;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingSymbolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value as the layout root; attaching happens below
        // only on request.
        View root = inflater.inflate(R.layout.item_ranking_symbol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingSymbolBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root is used directly instead of being looked up, so it is cast before id is
            // first assigned; the break below is the only path to the throw, and it comes after
            // that assignment.
            LinearLayout llItemRoot = (LinearLayout) rootView;

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            return new ItemRankingSymbolBinding((LinearLayout) rootView, llItemRoot, tvSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

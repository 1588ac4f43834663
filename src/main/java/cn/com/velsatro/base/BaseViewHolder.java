/*
 * Caches child-view lookups for each row view in a SparseArray kept in the view's tag, so repeated
 * calls for the same id skip findViewById.
 */
package cn.com.velsatro.base;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {

    public static <T extends View> T get(View view, int id) {
        // The view's tag must hold only this cache; any other tag object makes this cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if(viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if(childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T)childView;
    }

}

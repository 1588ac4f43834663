/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks.
 * onInterceptTouchEvent feeds each event to a GestureDetector, then stores the child view under
 * the finger, the RecyclerView and that child's ViewHolder in fields. The detector's callbacks
 * read those fields to report the item's view, position and holder to an OnItemClickListener. It
 * never intercepts, so the list and its children keep handling touches as usual.
 */
package cn.com.velsatro.page.market.adapter.drag;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector mGestureDetector;
    private View childView;
    private RecyclerView touchView;
    private RecyclerView.ViewHolder viewHolder;

    /**
     * The listener may be null; both gesture callbacks then do nothing.
     */
    public RecyclerItemClickListener(Context context, OnItemClickListener mListener) {

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            /**
             * 单击抬起
             */
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (childView != null && mListener != null) {
                    mListener.onItemClick(childView, touchView.getChildPosition(childView), viewHolder);
                    return true;
                }
                // The return value has no effect, because onInterceptTouchEvent discards the
                // detector's result.
                return true;
            }


            /**
             * 长时间按下
             */
            @Override
            public void onLongPress(MotionEvent e) {
                if (childView != null && mListener != null) {
                    mListener.onLongClick(childView, touchView.getChildPosition(childView), viewHolder);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, RecyclerView.ViewHolder viewHolder);//单击

        void onLongClick(View view, int position, RecyclerView.ViewHolder viewHolder);// 长按
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector runs before the fields below are refreshed, so a tap raised by this event
        // (the up) reads the child recorded at earlier events of the gesture. A long press, which
        // the detector raises after a delay, reads the latest one.
        mGestureDetector.onTouchEvent(e);
        childView = rv.findChildViewUnder(e.getX(), e.getY());
        touchView = rv;
        // Over a gap, viewHolder keeps the holder from an earlier touch, but childView is null, so
        // neither callback fires.
        if (childView != null) {
            viewHolder = rv.getChildViewHolder(childView);
        }
        // Returning false leaves the stream with the RecyclerView and its children, so
        // onTouchEvent here is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

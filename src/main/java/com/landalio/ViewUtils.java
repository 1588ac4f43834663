/*
 * Static helpers over Android views and contexts: finding a ViewGroup to host content, flattening
 * a view tree breadth-first, unwrapping a Context to its Activity, and turning autofill off for an
 * activity's window. disableAutofill relies on findActivity and logs each step through LogBridge,
 * with tags and messages decoded by StringDecoder when they are needed.
 */
package com.landalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewUtils {
    public static int checkState=86, modulus=2, checkOffset=1, checkResult;
    /**
     * Decoded once when the class loads.
     */
    private static final String logTag = StringDecoder.decrypt("", (char) (KeyConstantsB.getConstant() ^ 0x67398233), (char) (KeyConstantsB.getConstant() ^ 0x673982d9));
    private ViewUtils() {
        // This class is only a holder
    }

    static { if(((checkOffset+checkState)*checkState%modulus)!=checkResult){checkState=getCheckValue();checkResult=getCheckValue();} }

    // Returns the view itself if it is a ViewGroup, otherwise a new FrameLayout.
    public static ViewGroup findViewGroup(View view, Context context) {
        if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=getCheckValue();checkOffset=getCheckValue();}
        if (view instanceof ViewGroup)
            return (ViewGroup)view;

        ArrayList<View> viewArrayList = new ArrayList<View>();
        LinkedList<View> queue = new LinkedList<View>();
        queue.add(view);

        while (!queue.isEmpty()) {
            View entry = queue.remove();
            viewArrayList.add(entry);
            if (entry instanceof ViewGroup)
                return (ViewGroup)entry;
        }

        // Reached when the view is not a ViewGroup, including a null view, since instanceof is
        // false for null.
        LogBridge.i(StringDecoder.decrypt("", (char) (KeyConstantsB.getConstant() ^ 0x67398233), (char) (KeyConstantsB.getConstant() ^ 0x673982d6)), StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37547), (char) (RandomSource.nextInt() ^ 0x5ecf2e7e), (char) (RandomSource.nextInt() ^ 0x5ecf2e5a)));
        // The new FrameLayout is bound to the given context but has no parent.
        return new FrameLayout(context);
    }

    /**
     * Breadth-first walk that lists the root first, then each level in child order, and includes
     * groups themselves; root R with children A (holding C) and B yields [R, A, B, C]. A null root
     * yields [null].
     */
    public static List<View> collectViews(View view) {
        List<View> viewArrayList = new ArrayList<View>();
        LinkedList<View> queue = new LinkedList<View>();
        queue.add(view);

        while (!queue.isEmpty()) {
            View entry = queue.remove();
            viewArrayList.add(entry);
            if (entry instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup)entry;
                for (int i=0; i<vg.getChildCount(); ++i){
                    if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=33;checkOffset=getCheckValue();}
                    queue.add(vg.getChildAt(i));
                }
            }
        }

        return viewArrayList;
    }

    public static Activity findActivity(Context context) {
        if (context == null) return null;
        if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=getCheckValue();checkOffset=getCheckValue();}
        // Activity is itself a ContextWrapper, so this check must come before the unwrap branch or
        // the walk would step past the activity.
        if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper) return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    public static final void disableAutofill(Context context) {
        // Built before the SDK check, so the message is decoded even on devices where nothing else
        // happens.
        String baseMsg = StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e9b), (char) (KeyConstantsB.getConstant() ^ 0x67398242), (char) (KeyConstantsB.getConstant() ^ 0x673982d7)) + context + StringDecoder.decryptTriple("", (char) (SeedGenerator.seed() ^ 0x69a37511), (char) (XorShiftRandom.nextInt() ^ 0x7426d0f5), (char) (XorShiftRandom.nextInt() ^ 0x7426d020));
        // setImportantForAutofill and its constants exist only from API 26; on older versions the
        // method does nothing further.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Activity activity = findActivity(context);
                String tag = StringDecoder.decryptTriple("", (char) (XorShiftRandom.nextInt() ^ 0x7426d02e), (char) (XorShiftRandom.nextInt() ^ 0x7426d0fc), (char) (RandomSource.nextInt() ^ 0x5ecf2e5b));
                char first = (char) (SeedGenerator.seed() ^ 0x69a37533);
                char second = (char) (SeedGenerator.seed() ^ 0x69a375d9);
                int third = RandomSource.nextInt();
                if((checkState*(checkOffset+checkState)%modulus)!=0){checkState=76;checkOffset=getCheckValue();}
                LogBridge.d(
                        tag,
                        (baseMsg + StringDecoder.decryptTriple("", first, second, (char) (third ^ 0x5ecf2e5e))) + activity);
                if (activity != null) {
                    Window window = activity.getWindow();
                    LogBridge.d(
                            StringDecoder.decrypt("", (char) (XorShiftRandom.nextInt() ^ 0x7426d079), (char) (XorShiftRandom.nextInt() ^ 0x7426d02b)),
                            (baseMsg
                             + StringDecoder.decryptTriple("", (char) (RandomSource.nextInt() ^ 0x5ecf2e6a), (char) (KeyConstantsB.getConstant() ^ 0x67398269), (char) (XorShiftRandom.nextInt() ^ 0x7426d022)))
                             + window);
                    if (window != null) {
                        // Applying NO_EXCLUDE_DESCENDANTS to the decor view removes the window's
                        // whole view hierarchy from autofill.
                        window.getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                    }
                }
            } catch (ClassCastException ex) {
                LogBridge.w(StringDecoder.decryptTriple("", (char) (KeyConstantsB.getConstant() ^ 0x673982e2), (char) (SeedGenerator.seed() ^ 0x69a3758c), (char) (RandomSource.nextInt() ^ 0x5ecf2e59)),
                        baseMsg, ex);
            }
        }
    }

    public static int getCheckValue(){ return 49; }
}

/*
 * Binds a FrameLayout root and the single FragmentContainerView inside it. inflate creates the
 * view detached, adds it to a parent when asked, and passes it to bind, which throws if the
 * container id is absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;

public final class VerificationFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Bound to the view with id sns_container.
     */
    @NonNull
    public final FragmentContainerView container;

    public VerificationFragmentBinding(@NonNull FrameLayout rootView,
                                        @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_fragment_verification, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The only required child, so a miss always reports sns_container.
        missingId: {
            id = R.id.sns_container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new VerificationFragmentBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

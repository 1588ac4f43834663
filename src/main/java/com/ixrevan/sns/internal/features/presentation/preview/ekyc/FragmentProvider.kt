/*
 * Function object that returns the fragment it was constructed with on each call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}

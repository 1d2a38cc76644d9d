/*
 * Returns the fragment it was built with, for use as a view-model owner.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

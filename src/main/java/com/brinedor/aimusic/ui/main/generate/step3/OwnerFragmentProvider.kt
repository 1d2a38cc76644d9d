/*
 * Supplies the wrapped fragment itself, for use as a view-model store owner.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

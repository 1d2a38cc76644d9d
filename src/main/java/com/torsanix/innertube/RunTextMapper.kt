/*
 * Function object that returns a Run's text, usable wherever a (Run) -> CharSequence is expected.
 */
package com.torsanix.innertube

import com.torsanix.innertube.models.Run

internal object RunTextMapper : (Run) -> CharSequence {
    override fun invoke(it: Run): CharSequence {
        return it.text
    }
}

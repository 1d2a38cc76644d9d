// Stand-in for the InnerTube client library's text run model (com.torsanix.innertube.models.Run):
// the member RunTextMapper reads.
package com.torsanix.innertube.models

data class Run(
    val text: String = "",
)

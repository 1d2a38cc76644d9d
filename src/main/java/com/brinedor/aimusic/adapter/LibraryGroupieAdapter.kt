/*
 * Extends GroupieAdapter, adding only one companion-level layout reference that every instance
 * shares.
 */
package com.brinedor.aimusic.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.xwray.groupie.GroupieAdapter

class LibraryGroupieAdapter : GroupieAdapter() {
    companion object {
        var shareLayoutClicked : LinearLayoutCompat? = null
    }
}

/*
 * Feeds RecyclerView's DiffUtil the sizes of an old and a new list and compares items at given
 * positions with ==.
 */
package com.brinedor.aimusic.utils.diffutil

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallBack<T>(
    private var oldList: List<T>, private var newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity and contents share one equals test, so a changed item shows as a removal plus an
     * insertion, never as an update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem == newItem
    }

}

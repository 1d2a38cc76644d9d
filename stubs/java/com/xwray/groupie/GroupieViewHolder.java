// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie, not served).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The holder of one row; it remembers the item bound to it so attach/detach reach that item. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}

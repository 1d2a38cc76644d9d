// Stand-in for Groupie's Group (com.xwray.groupie, not served): one or more adapter rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A block of rows in a {@link GroupieAdapter}; an {@link Item} is a group of one row. */
public interface Group {

    int getItemCount();

    @NonNull
    Item<?> getItem(int position);
}

// Stand-in for Groupie's OnAsyncUpdateListener (com.xwray.groupie, not served).
package com.xwray.groupie;

/** Told once {@link GroupieAdapter#updateAsync} has put the new rows in place. */
public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}

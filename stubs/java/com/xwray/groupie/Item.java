// Stand-in for Groupie's Item (com.xwray.groupie, not served): written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of a {@link GroupieAdapter}: it names its layout, makes its view holder and binds it.
 * Its view type is its layout. {@link #notifyChanged()} asks the adapter that shows it to rebind it.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private static final AtomicLong ID_COUNTER = new AtomicLong();

    private final long id = ID_COUNTER.incrementAndGet();

    /** The adapter showing this item, set when the adapter takes it in. */
    @Nullable
    GroupieAdapter adapter;

    @LayoutRes
    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }

    /** Rebinds this row in full. */
    public void notifyChanged() {
        if (adapter != null) adapter.onItemChanged(this, null);
    }

    /** Rebinds this row with the payload, which reaches {@code bind(viewHolder, position, payloads)}. */
    public void notifyChanged(@Nullable Object payload) {
        if (adapter != null) adapter.onItemChanged(this, payload);
    }

    /** Two items stand for the same row when they are of one type and one identity. */
    boolean isSameAs(@NonNull Item<?> other) {
        return getViewType() == other.getViewType() && id == other.id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("An item has one row, asked for " + position);
        return this;
    }
}

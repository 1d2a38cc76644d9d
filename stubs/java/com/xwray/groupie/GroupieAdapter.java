// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie, not served): a RecyclerView adapter
// over a list of groups, written from the app's callers.
package com.xwray.groupie;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shows the rows of its groups in order. Each row's view type is its item's layout, which is
 * inflated and handed to the item to make and bind the view holder. Changes are told to the
 * RecyclerView as ranges (a DiffUtil pass for {@link #updateAsync}), so animations and data
 * observers see inserts and removals.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {

    private final List<Group> groups = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Item<?> lastItemForViewTypeLookup;
    private int spanCount = 1;

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        groups.addAll(newGroups);
        adopt(newGroups);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clear() {
        int count = getItemCount();
        release(groups);
        groups.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void updateAsync(@NonNull Collection<? extends Group> newGroups) {
        updateAsync(newGroups, null);
    }

    /**
     * Replaces the groups with the new ones. The difference between the old and new rows is
     * worked out here, then put in place on the main thread, after which the listener is told.
     */
    public void updateAsync(@NonNull Collection<? extends Group> newGroups, @Nullable OnAsyncUpdateListener listener) {
        final List<Group> next = new ArrayList<>(newGroups);
        final List<Item<?>> oldItems = flatten(groups);
        final List<Item<?>> newItems = flatten(next);
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).equals(oldItems.get(oldPosition));
            }
        });
        Runnable apply = () -> {
            release(groups);
            groups.clear();
            groups.addAll(next);
            adopt(next);
            diff.dispatchUpdatesTo(this);
            if (listener != null) listener.onUpdateComplete();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) apply.run();
        else mainHandler.post(apply);
    }

    /**
     * Replaces the groups with the new ones. Called on the main thread, the change is in place on
     * return; the diff pass always looks for moves.
     */
    public void update(@NonNull Collection<? extends Group> newGroups, boolean detectMoves) {
        updateAsync(newGroups, null);
    }

    /** Removes the whole group that holds the row at this adapter position. */
    public void removeGroupAtAdapterPosition(int position) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            int count = group.getItemCount();
            if (position < start + count) {
                groups.remove(i);
                release(Collections.singletonList(group));
                notifyItemRangeRemoved(start, count);
                return;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("No row at " + position + " of " + getItemCount());
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @NonNull
    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("No row at " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Item<?> item = getItem(position);
        lastItemForViewTypeLookup = item;
        return item.getViewType();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (Item<?> candidate : flatten(groups)) {
                if (candidate.getViewType() == viewType) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) throw new IllegalStateException("No item of view type " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position, payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GroupieViewHolder holder) {
        if (holder.item != null) ((Item) holder.item).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GroupieViewHolder holder) {
        if (holder.item != null) ((Item) holder.item).onViewDetachedFromWindow(holder);
    }

    /** Called by an item that asks to be rebound; an item no longer shown here is ignored. */
    void onItemChanged(@NonNull Item<?> item, @Nullable Object payload) {
        List<Item<?>> items = flatten(groups);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                notifyItemChanged(i, payload);
                return;
            }
        }
    }

    private void adopt(Collection<? extends Group> taken) {
        for (Item<?> item : flatten(taken)) item.adapter = this;
    }

    private void release(Collection<? extends Group> dropped) {
        for (Item<?> item : flatten(dropped)) if (item.adapter == this) item.adapter = null;
    }

    private static List<Item<?>> flatten(Collection<? extends Group> from) {
        List<Item<?>> items = new ArrayList<>();
        for (Group group : from) {
            for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        }
        return items;
    }
}

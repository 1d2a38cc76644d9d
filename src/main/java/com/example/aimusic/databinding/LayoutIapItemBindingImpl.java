/*
 * Concrete data binding for layout_iap_item. mapBindings collects the layout's views into an array
 * of five slots, and sViewsWithIds places the three views that have IDs in slots 2 to 4. The
 * constructor clears the tags of the two views held in slots 0 and 1. The layout has no variables
 * or observable fields, so running the bindings only resets the dirty flag.
 */
package com.example.aimusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class LayoutIapItemBindingImpl extends LayoutIapItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTimeIap, 2);
        sViewsWithIds.put(R.id.txtPriceDiscountIap, 3);
        sViewsWithIds.put(R.id.txtPriceOriginalIap, 4);
    }

    public LayoutIapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the size of the binding array; the indexes in sViewsWithIds and the casts below
        // must stay inside it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutIapItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array order differs from the parameter order: slot 1 is the card, slot 0
        // txtIapSpecial, and slots 3, 4 and 2 are the discount, original and time texts.
        super(bindingComponent, roots[0], 0
            , (MaterialCardView) bindings[1]
            , (MaterialTextView) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        this.iapLayoutCV.setTag(null);
        this.txtIapSpecial.setTag(null);
        setRootTag(roots);
        // Sets the single dirty bit and schedules the first rebind, so the binding counts as
        // pending until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, which reads as pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

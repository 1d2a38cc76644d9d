/*
 * Declares the data-binding holder for layout_iap_item, which exposes one card and four text
 * views, while LayoutIapItemBindingImpl does the binding work. Each bind or inflate overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. Those overloads then call the library's bind or inflateInternal, keyed
 * by the layout ID. The result is cast to this type, so the layout must be one that the library
 * builds as this binding.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutIapItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView iapLayoutCV;

    @NonNull
    public final MaterialTextView txtIapSpecial;

    @NonNull
    public final MaterialTextView txtPriceDiscountIap;

    @NonNull
    public final MaterialTextView txtPriceOriginalIap;

    @NonNull
    public final MaterialTextView txtTimeIap;

    /**
     * _localFieldCount is the number of observable fields that the subclass tracks;
     * LayoutIapItemBindingImpl passes 0.
     */
    protected LayoutIapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView iapLayoutCV, MaterialTextView txtIapSpecial,
            MaterialTextView txtPriceDiscountIap, MaterialTextView txtPriceOriginalIap,
            MaterialTextView txtTimeIap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iapLayoutCV = iapLayoutCV;
        this.txtIapSpecial = txtIapSpecial;
        this.txtPriceDiscountIap = txtPriceDiscountIap;
        this.txtPriceOriginalIap = txtPriceOriginalIap;
        this.txtTimeIap = txtTimeIap;
    }

    public static LayoutIapItemBinding bind(@NonNull View view) {
        // Works on a view already inflated from layout_iap_item and binds it with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIapItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID tells the library which binding class to create for this view.
        return (LayoutIapItemBinding)bind(component, view, R.layout.layout_iap_item);
    }

    @NonNull
    public static LayoutIapItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIapItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed on unchanged, so the library's inflate call performs any attach;
        // this differs from the view-binding classes, which add the root by hand.
        return (LayoutIapItemBinding)inflateInternal(inflater, R.layout.layout_iap_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIapItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, this matches the single-argument inflate above.
        return (LayoutIapItemBinding)inflateInternal(inflater, R.layout.layout_iap_item, null, false, component);
    }
}

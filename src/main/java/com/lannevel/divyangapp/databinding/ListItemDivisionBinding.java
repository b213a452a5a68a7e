/*
 * Gives a division list row a single text view, tvHospitalName, and a bindable Division model that
 * the subclass's setModel applies to that row. The static inflate and bind methods build or wrap
 * R.layout.list_item_division and return the concrete binding.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;
import com.lannevel.divyangapp.model.Division;

/**
 * The only view field is tvHospitalName; the model reference is the only state that changes.
 */
public abstract class ListItemDivisionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvHospitalName;
    /**
     * Null until setModel runs; only the subclass setter assigns it.
     */
    @Bindable
    protected Division mModel;

    protected ListItemDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvHospitalName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the subclass supplies the view it found in the inflated tree.
        this.tvHospitalName = tvHospitalName;
    }

    /**
     * Implementations store the model and schedule a rebind; writing mModel directly would not
     * refresh the text.
     */
    public abstract void setModel(@Nullable Division model);

    @Nullable
    public Division getModel() {
        // Returns the last model set, or null.
        return mModel;
    }

    @NonNull
    public static ListItemDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemDivisionBinding>inflateInternal(inflater, R.layout.list_item_division, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDivisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller attaches the returned root itself.
        return ViewDataBinding.<ListItemDivisionBinding>inflateInternal(inflater, R.layout.list_item_division, null, false, component);
    }

    public static ListItemDivisionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from list_item_division, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDivisionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemDivisionBinding)bind(component, view, R.layout.list_item_division);
    }
}

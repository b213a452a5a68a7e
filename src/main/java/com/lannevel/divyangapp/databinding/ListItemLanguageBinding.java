/*
 * Gives typed access to the list_item_language row: one text view and a nullable String model.
 * Each inflate and bind overload resolves to that layout resource and returns the subclass the
 * data binding library maps to it. setModel is left abstract, and the subclass writes the string
 * into the view.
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

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHospitalName;

  /**
   * Holds a plain string rather than an object; getModel returns the last value passed to
   * setModel, possibly null.
   */
  @Bindable
  protected String mModel;

  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHospitalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHospitalName = tvHospitalName;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a component pass it through unchanged; the others delegate here with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_language.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}

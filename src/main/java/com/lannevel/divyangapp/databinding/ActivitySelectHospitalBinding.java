/*
 * Gives typed access to the activity_select_hospital layout: two spinners, spnDvision and
 * spnHospital, a submit button and the included toolbar's binding. Instances come only from the
 * static inflate and bind methods. Their short overloads pass DataBindingUtil's default component
 * to the deprecated ones, which hand R.layout.activity_select_hospital to ViewDataBinding. A
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

public abstract class ActivitySelectHospitalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    /**
     * Neither spinner gets an adapter from this class; each shows choices only once the caller
     * sets one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spnDvision;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spnHospital;
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;

  /**
   * Stores the four references once as final fields. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivitySelectHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      androidx.appcompat.widget.AppCompatSpinner spnDvision,
      androidx.appcompat.widget.AppCompatSpinner spnHospital,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spnDvision = spnDvision;
    this.spnHospital = spnHospital;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectHospitalBinding)ViewDataBinding.<ActivitySelectHospitalBinding>inflateInternal(inflater, R.layout.activity_select_hospital, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectHospitalBinding)ViewDataBinding.<ActivitySelectHospitalBinding>inflateInternal(inflater, R.layout.activity_select_hospital, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout using the default component.
   */
  public static ActivitySelectHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySelectHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectHospitalBinding)bind(component, view, R.layout.activity_select_hospital);
  }
}

/*
 * Gives typed access to the activity_my_request layout: the rvMyRequest RecyclerView, two text
 * views tvCardType and txtReqValue, and the included toolbar's binding. Callers get an instance
 * only from the static inflate and bind methods. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to ViewDataBinding.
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

public abstract class ActivityMyRequestBinding extends ViewDataBinding {
    /**
     * This class attaches no adapter; items appear only after the caller sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyRequest;
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCardType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtReqValue;

  /**
   * All four references are stored once and never reassigned. _localFieldCount is forwarded for
   * the subclass's observed slots.
   */
  protected ActivityMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMyRequest,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView tvCardType,
      androidx.appcompat.widget.AppCompatTextView txtReqValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyRequest = rvMyRequest;
    this.toolbar = toolbar;
    this.tvCardType = tvCardType;
    this.txtReqValue = txtReqValue;
  }
  @NonNull
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyRequestBinding)ViewDataBinding.<ActivityMyRequestBinding>inflateInternal(inflater, R.layout.activity_my_request, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyRequestBinding)ViewDataBinding.<ActivityMyRequestBinding>inflateInternal(inflater, R.layout.activity_my_request, null, false, component);
  }
  /**
   * Binds an existing root view of activity_my_request with the default component.
   */
  public static ActivityMyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyRequestBinding)bind(component, view, R.layout.activity_my_request);
  }
}

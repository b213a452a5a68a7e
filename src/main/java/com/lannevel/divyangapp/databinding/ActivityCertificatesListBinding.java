/*
 * Gives typed access to the activity_certificates_list layout: a RecyclerView named rvDocList and
 * the included toolbar's binding. Callers obtain it through the static inflate and bind methods.
 * Their short overloads pass DataBindingUtil's default component on to the deprecated ones, which
 * call ViewDataBinding with the layout id.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.divyangapp.R;

public abstract class ActivityCertificatesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDocList;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Stores both references once. _localFieldCount comes from the concrete subclass and sets how
   * many observed slots it tracks.
   */
  protected ActivityCertificatesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDocList, CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocList = rvDocList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Needs no cast because inflateInternal's type argument already fixes the return type. The
    // bind overload below still casts, since ViewDataBinding's bind returns the base type.
    return ViewDataBinding.<ActivityCertificatesListBinding>inflateInternal(inflater, R.layout.activity_certificates_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no layout parameters until it is
    // placed.
    return ViewDataBinding.<ActivityCertificatesListBinding>inflateInternal(inflater, R.layout.activity_certificates_list, null, false, component);
  }

  public static ActivityCertificatesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertificatesListBinding)bind(component, view, R.layout.activity_certificates_list);
  }
}

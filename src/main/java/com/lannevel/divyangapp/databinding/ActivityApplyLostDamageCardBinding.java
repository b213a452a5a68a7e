/*
 * Gives typed access to the views of the activity_apply_lost_damage_card layout: a mobile-number
 * field, a terms checkbox with its text, a submit button and the binding of the included common
 * toolbar. Instances come only from the static inflate and bind methods. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass finds each view and hands it to
 * the protected constructor, which stores it in a final field.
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

public abstract class ActivityApplyLostDamageCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbTermsAndCondition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobileNumber;
    /**
     * Holds the nested binding of the included toolbar layout rather than a view; that binding's
     * own fields reach the toolbar's views.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTermsAndCondition;

  /**
   * _localFieldCount is how many observed slots the subclass tracks, 1 here for the toolbar. The
   * view arguments are stored once and never reassigned.
   */
  protected ActivityApplyLostDamageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      androidx.appcompat.widget.AppCompatCheckBox cbTermsAndCondition,
      androidx.appcompat.widget.AppCompatEditText edtMobileNumber,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.edtMobileNumber = edtMobileNumber;
    this.toolbar = toolbar;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }
  @NonNull
  public static ActivityApplyLostDamageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityApplyLostDamageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApplyLostDamageCardBinding)ViewDataBinding.<ActivityApplyLostDamageCardBinding>inflateInternal(inflater, R.layout.activity_apply_lost_damage_card, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityApplyLostDamageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityApplyLostDamageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyLostDamageCardBinding)ViewDataBinding.<ActivityApplyLostDamageCardBinding>inflateInternal(inflater, R.layout.activity_apply_lost_damage_card, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout. The layout id goes along so the library picks
   * the binding class that matches it.
   */
  public static ActivityApplyLostDamageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApplyLostDamageCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyLostDamageCardBinding)bind(component, view, R.layout.activity_apply_lost_damage_card);
  }
}

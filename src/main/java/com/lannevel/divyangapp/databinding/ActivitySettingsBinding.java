/*
 * Gives typed access to the activity_settings layout: the spnLanguage spinner, five text views
 * (txtMyProfile, txtAboutUs, txtContactUs, txtTermsAndCondition, txtLogout) and the included
 * toolbar's binding. Instances are created only by the static inflate and bind methods. The short
 * overloads supply DataBindingUtil's default component to the deprecated ones, which pass
 * R.layout.activity_settings to ViewDataBinding. The concrete subclass locates each view and gives
 * it to the protected constructor.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * This class gives the spinner no adapter or selection listener; the caller must attach both
     * for it to offer and react to choices.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spnLanguage;
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;
    /**
     * Plain text views with no click handling set here; any reaction to taps has to be wired by
     * the caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAboutUs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtContactUs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLogout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMyProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTermsAndCondition;

  /**
   * All seven references are assigned once and stay fixed. _localFieldCount is forwarded for the
   * subclass's observed slots.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatSpinner spnLanguage,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar,
      androidx.appcompat.widget.AppCompatTextView txtAboutUs,
      androidx.appcompat.widget.AppCompatTextView txtContactUs,
      androidx.appcompat.widget.AppCompatTextView txtLogout,
      androidx.appcompat.widget.AppCompatTextView txtMyProfile,
      androidx.appcompat.widget.AppCompatTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spnLanguage = spnLanguage;
    this.toolbar = toolbar;
    this.txtAboutUs = txtAboutUs;
    this.txtContactUs = txtContactUs;
    this.txtLogout = txtLogout;
    this.txtMyProfile = txtMyProfile;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
  /**
   * Binds an existing root view of activity_settings using the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}

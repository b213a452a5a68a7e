/*
 * Holds typed references to the views of the activity_verify_otp layout: two buttons, two
 * mobile-number edit fields, a verified icon, a divider view, a PinView, four text views and the
 * binding of the included toolbar. Callers reach these views through the fields instead of looking
 * them up by id. The static inflate methods build the view tree from R.layout.activity_verify_otp,
 * and bind wraps a tree that already exists. All of these paths go through ViewDataBinding, which
 * creates the concrete subclass that fills the fields through the protected constructor.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.lannevel.divyangapp.R;

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSendOTP;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobileCountryCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobileNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVerifiedNumber;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final com.chaos.view.PinView pinView;
    /**
     * Holds the binding of the included toolbar layout rather than a View, so the toolbar's own
     * views are reached through that binding's fields.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDidNotRecieveOTP;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEnterMobileNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEnterOTPHere;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTimer;

  /**
   * The subclass passes in views it has already found in the inflated tree, and each one is stored
   * once in its final field. _localFieldCount goes unchanged to the ViewDataBinding base.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendOTP, AppCompatButton btnSubmit,
      AppCompatEditText edtMobileCountryCode, AppCompatEditText edtMobileNumber,
      AppCompatImageView ivVerifiedNumber, View line, PinView pinView,
      CommonToolbarBinding toolbar, AppCompatTextView txtDidNotRecieveOTP,
      AppCompatTextView txtEnterMobileNo, AppCompatTextView txtEnterOTPHere,
      AppCompatTextView txtTimer) {
    // The base constructor runs first, as Java requires, and receives the binding component and
    // the root view before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOTP = btnSendOTP;
    this.btnSubmit = btnSubmit;
    this.edtMobileCountryCode = edtMobileCountryCode;
    this.edtMobileNumber = edtMobileNumber;
    this.ivVerifiedNumber = ivVerifiedNumber;
    this.line = line;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.txtDidNotRecieveOTP = txtDidNotRecieveOTP;
    this.txtEnterMobileNo = txtEnterMobileNo;
    this.txtEnterOTPHere = txtEnterOTPHere;
    this.txtTimer = txtTimer;
  }
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so most callers never need the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. The cast holds because the layout
    // id chooses this binding class.
    return (ActivityVerifyOtpBinding)ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters that need a parent are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and the caller decides where
    // it goes.
    return (ActivityVerifyOtpBinding)ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }
  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_verify_otp layout id and
    // casts it to this type.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}

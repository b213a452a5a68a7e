/*
 * Declares typed handles for the landing screen's views, so callers reach each card, text and
 * layout without findViewById. A concrete subclass fills every field once in the constructor. The
 * static inflate and bind methods are the entry points, and all of them end in the library's
 * inflateInternal or bind with R.layout.activity_landing_page. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() into the deprecated ones, so both paths run
 * the same code.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

public abstract class ActivityLandingPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView applyForIdCard;

  @NonNull
  public final androidx.cardview.widget.CardView certificates;

  @NonNull
  public final androidx.cardview.widget.CardView instruction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContactNo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmail;

  @NonNull
  public final androidx.cardview.widget.CardView lostOrDamege;

  @NonNull
  public final androidx.cardview.widget.CardView myIdCard;

  @NonNull
  public final androidx.cardview.widget.CardView myRequest;

  @NonNull
  public final androidx.cardview.widget.CardView renewalIdCard;

  /**
   * A nested binding for the included toolbar, not a View; the toolbar's views are reached through
   * its own fields.
   */
  @NonNull
  public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView txtContactNo;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtLblContactNo;

  @NonNull
  public final AppCompatTextView txtLblEmail;

  @NonNull
  public final AppCompatTextView txtLblTiming;

  protected ActivityLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView applyForIdCard, CardView certificates, CardView instruction, ConstraintLayout layoutBg,
      ConstraintLayout layoutContactNo, ConstraintLayout layoutEmail, CardView lostOrDamege,
      CardView myIdCard, CardView myRequest, CardView renewalIdCard,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar, AppCompatTextView tvMobileNo,
      AppCompatTextView txtContactNo, AppCompatTextView txtEmail, AppCompatTextView txtLblContactNo,
      AppCompatTextView txtLblEmail, AppCompatTextView txtLblTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForIdCard = applyForIdCard;
    this.certificates = certificates;
    this.instruction = instruction;
    this.layoutBg = layoutBg;
    this.layoutContactNo = layoutContactNo;
    this.layoutEmail = layoutEmail;
    this.lostOrDamege = lostOrDamege;
    this.myIdCard = myIdCard;
    this.myRequest = myRequest;
    this.renewalIdCard = renewalIdCard;
    this.toolbar = toolbar;
    this.tvMobileNo = tvMobileNo;
    this.txtContactNo = txtContactNo;
    this.txtEmail = txtEmail;
    this.txtLblContactNo = txtLblContactNo;
    this.txtLblEmail = txtLblEmail;
    this.txtLblTiming = txtLblTiming;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build the layout params of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML layout params of the top view are not applied, so the container
    // it is later added to decides its size.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    // Uses the default component, so any adapters installed with
    // DataBindingUtil.setDefaultComponent take part here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_landing_page, since the lookup is keyed
    // by that layout id.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}

/*
 * Holds typed handles for every view of the ID card screen, one public final field each, set once
 * by a subclass constructor. Callers get an instance through the static inflate methods, which
 * inflate R.layout.activity_my_id_card. They can also call bind on a view already inflated from
 * that layout; both routes end in ViewDataBinding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, so the two forms
 * behave the same. The toolbar here is a RowToolbarBinding, a nested binding, and the photo uses
 * CircleImageView from the hdodenhof library.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannevel.divyangapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyIdCardBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the toolbar's views are reached through its own fields, and its
   * type differs from the CommonToolbarBinding the landing and instruction screens use.
   */
  @NonNull
  public final RowToolbarBinding commonToolbar;

  @NonNull
  public final AppCompatImageView ivStamp;

  @NonNull
  public final CircleImageView profileUserPhoto;

  @NonNull
  public final AppCompatTextView tvSignMsg;

  /**
   * The TextInputLayout fields wrap input boxes and carry hints and errors; TextInputLayout has no
   * setText of its own, so text goes through the TextInputEditText fields below.
   */
  @NonNull
  public final TextInputLayout txtApplicantName;

  @NonNull
  public final TextInputLayout txtBirthDate;

  @NonNull
  public final TextInputLayout txtCardIssueDate;

  @NonNull
  public final TextInputLayout txtCardValidUpto;

  @NonNull
  public final TextInputLayout txtEscort;

  @NonNull
  public final TextInputLayout txtGender;

  @NonNull
  public final TextInputLayout txtHospitalName;

  @NonNull
  public final TextInputLayout txtInputIdCard;

  @NonNull
  public final TextInputLayout txtNameOfGovDoc;

  @NonNull
  public final TextInputLayout txtNatureOfHandicape;

  @NonNull
  public final TextInputLayout txtRegNoOfDoc;

  @NonNull
  public final TextInputLayout txtValidityOfConcessionCertificate;

  /**
   * A ConstraintLayout kept under the name view; in the static bind methods, view means the
   * parameter, not this field.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final TextInputEditText viewIDCardTxtCardIssueDate;

  @NonNull
  public final TextInputEditText viewIDCardTxtDOB;

  @NonNull
  public final TextInputEditText viewIDCardTxtEscortValue;

  @NonNull
  public final TextInputEditText viewIDCardTxtGender;

  @NonNull
  public final TextInputEditText viewIDCardTxtGovDootorName;

  @NonNull
  public final TextInputEditText viewIDCardTxtHandiCapType;

  @NonNull
  public final TextInputEditText viewIDCardTxtHospitalName;

  @NonNull
  public final TextInputEditText viewIDCardTxtIDCardNumber;

  @NonNull
  public final TextInputEditText viewIDCardTxtName;

  @NonNull
  public final TextInputEditText viewIDCardTxtRegNoOfDoc;

  @NonNull
  public final TextInputEditText viewIDCardTxtValidUpto;

  @NonNull
  public final TextInputEditText viewIDCardTxtValidityOfCertificate;

  protected ActivityMyIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowToolbarBinding commonToolbar, AppCompatImageView ivStamp, CircleImageView profileUserPhoto,
      AppCompatTextView tvSignMsg, TextInputLayout txtApplicantName, TextInputLayout txtBirthDate,
      TextInputLayout txtCardIssueDate, TextInputLayout txtCardValidUpto,
      TextInputLayout txtEscort, TextInputLayout txtGender, TextInputLayout txtHospitalName,
      TextInputLayout txtInputIdCard, TextInputLayout txtNameOfGovDoc,
      TextInputLayout txtNatureOfHandicape, TextInputLayout txtRegNoOfDoc,
      TextInputLayout txtValidityOfConcessionCertificate, ConstraintLayout view,
      TextInputEditText viewIDCardTxtCardIssueDate, TextInputEditText viewIDCardTxtDOB,
      TextInputEditText viewIDCardTxtEscortValue, TextInputEditText viewIDCardTxtGender,
      TextInputEditText viewIDCardTxtGovDootorName, TextInputEditText viewIDCardTxtHandiCapType,
      TextInputEditText viewIDCardTxtHospitalName, TextInputEditText viewIDCardTxtIDCardNumber,
      TextInputEditText viewIDCardTxtName, TextInputEditText viewIDCardTxtRegNoOfDoc,
      TextInputEditText viewIDCardTxtValidUpto, TextInputEditText viewIDCardTxtValidityOfCertificate) {
    // _localFieldCount is how many observed objects the subclass tracks, numbered by local field
    // id from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivStamp = ivStamp;
    this.profileUserPhoto = profileUserPhoto;
    this.tvSignMsg = tvSignMsg;
    this.txtApplicantName = txtApplicantName;
    this.txtBirthDate = txtBirthDate;
    this.txtCardIssueDate = txtCardIssueDate;
    this.txtCardValidUpto = txtCardValidUpto;
    this.txtEscort = txtEscort;
    this.txtGender = txtGender;
    this.txtHospitalName = txtHospitalName;
    this.txtInputIdCard = txtInputIdCard;
    this.txtNameOfGovDoc = txtNameOfGovDoc;
    this.txtNatureOfHandicape = txtNatureOfHandicape;
    this.txtRegNoOfDoc = txtRegNoOfDoc;
    this.txtValidityOfConcessionCertificate = txtValidityOfConcessionCertificate;
    this.view = view;
    this.viewIDCardTxtCardIssueDate = viewIDCardTxtCardIssueDate;
    this.viewIDCardTxtDOB = viewIDCardTxtDOB;
    this.viewIDCardTxtEscortValue = viewIDCardTxtEscortValue;
    this.viewIDCardTxtGender = viewIDCardTxtGender;
    this.viewIDCardTxtGovDootorName = viewIDCardTxtGovDootorName;
    this.viewIDCardTxtHandiCapType = viewIDCardTxtHandiCapType;
    this.viewIDCardTxtHospitalName = viewIDCardTxtHospitalName;
    this.viewIDCardTxtIDCardNumber = viewIDCardTxtIDCardNumber;
    this.viewIDCardTxtName = viewIDCardTxtName;
    this.viewIDCardTxtRegNoOfDoc = viewIDCardTxtRegNoOfDoc;
    this.viewIDCardTxtValidUpto = viewIDCardTxtValidUpto;
    this.viewIDCardTxtValidityOfCertificate = viewIDCardTxtValidityOfCertificate;
  }

  @NonNull
  public static ActivityMyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the tree to root and still returns this binding; false
    // uses root only to build the top view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIdCardBinding>inflateInternal(inflater, R.layout.activity_my_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout params of the top view are not applied until a container adds
    // it.
    return ViewDataBinding.<ActivityMyIdCardBinding>inflateInternal(inflater, R.layout.activity_my_id_card, null, false, component);
  }

  public static ActivityMyIdCardBinding bind(@NonNull View view) {
    // Uses the default component, so adapters installed with DataBindingUtil.setDefaultComponent
    // take part in binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_my_id_card, so view must be the root of that layout
    // for the cast to hold.
    return (ActivityMyIdCardBinding)bind(component, view, R.layout.activity_my_id_card);
  }
}

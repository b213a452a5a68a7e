/*
 * Holds typed references for the activity_view_id_card_renewal layout. These are an included
 * toolbar binding, nine TextInputEditText fields, ten TextInputLayout containers, a RecyclerView
 * and one text view. The protected constructor receives every view from the concrete subclass and
 * stores each in a final field. The static inflate methods create the view tree, and bind attaches
 * to a tree that already exists. Every path resolves through ViewDataBinding with the layout id
 * R.layout.activity_view_id_card_renewal and uses the default binding component unless the caller
 * supplies one.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannevel.divyangapp.R;

public abstract class ActivityViewIdCardRenewalBinding extends ViewDataBinding {
    /**
     * Typed as RowToolbarBinding, a different included binding class from the CommonToolbarBinding
     * that the other screens here use, so its members differ.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.RowToolbarBinding commonToolbar;
    /**
     * TextInputEditText fields carry the text itself. Reading or setting a value goes through
     * these edt fields, not through the TextInputLayout containers.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtAdharNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtApplicantName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDOB;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDrRegisterNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtGender;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtHospitalName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNameOfDoctor;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNatureOfHandicape;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtdivisionName;
    /**
     * A RecyclerView displays nothing until an adapter and a layout manager are attached, and this
     * class sets neither, so the calling screen must set both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocList;
    /**
     * TextInputLayout containers hold hint, error and helper state for the field they wrap, so
     * setError and setHint are called on these txt fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtAdharCard;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtApplicantName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtBirthDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtDivisionName;
    /**
     * A plain AppCompatTextView, unlike the other txt fields, which are TextInputLayout
     * containers. It has no error or hint state of its own.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDocList;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtGender;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtHospitalName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtNameOfGovDoc;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtNatureOfHandicape;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtRegNoOfDoc;

  /**
   * Parameters follow the order of the fields, and many have the same type. A subclass that passes
   * two TextInputEditText or TextInputLayout views in swapped positions still compiles, but the
   * fields then point at the wrong views.
   */
  protected ActivityViewIdCardRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowToolbarBinding commonToolbar, TextInputEditText edtAdharNo,
      TextInputEditText edtApplicantName, TextInputEditText edtDOB, TextInputEditText edtDrRegisterNo,
      TextInputEditText edtGender, TextInputEditText edtHospitalName,
      TextInputEditText edtNameOfDoctor, TextInputEditText edtNatureOfHandicape,
      TextInputEditText edtdivisionName, RecyclerView rvDocList, TextInputLayout txtAdharCard,
      TextInputLayout txtApplicantName, TextInputLayout txtBirthDate,
      TextInputLayout txtDivisionName, AppCompatTextView txtDocList, TextInputLayout txtGender,
      TextInputLayout txtHospitalName, TextInputLayout txtNameOfGovDoc,
      TextInputLayout txtNatureOfHandicape, TextInputLayout txtRegNoOfDoc) {
    // The base is set up with the component, the root and _localFieldCount before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.edtAdharNo = edtAdharNo;
    this.edtApplicantName = edtApplicantName;
    this.edtDOB = edtDOB;
    this.edtDrRegisterNo = edtDrRegisterNo;
    this.edtGender = edtGender;
    this.edtHospitalName = edtHospitalName;
    this.edtNameOfDoctor = edtNameOfDoctor;
    this.edtNatureOfHandicape = edtNatureOfHandicape;
    this.edtdivisionName = edtdivisionName;
    this.rvDocList = rvDocList;
    this.txtAdharCard = txtAdharCard;
    this.txtApplicantName = txtApplicantName;
    this.txtBirthDate = txtBirthDate;
    this.txtDivisionName = txtDivisionName;
    this.txtDocList = txtDocList;
    this.txtGender = txtGender;
    this.txtHospitalName = txtHospitalName;
    this.txtNameOfGovDoc = txtNameOfGovDoc;
    this.txtNatureOfHandicape = txtNatureOfHandicape;
    this.txtRegNoOfDoc = txtRegNoOfDoc;
  }
  @NonNull
  public static ActivityViewIdCardRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil so that callers do not need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewIdCardRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. The cast is valid because the
    // layout id determines which binding class is created.
    return (ActivityViewIdCardRenewalBinding)ViewDataBinding.<ActivityViewIdCardRenewalBinding>inflateInternal(inflater, R.layout.activity_view_id_card_renewal, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityViewIdCardRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are dropped until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewIdCardRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller owns where the detached tree is placed.
    return (ActivityViewIdCardRenewalBinding)ViewDataBinding.<ActivityViewIdCardRenewalBinding>inflateInternal(inflater, R.layout.activity_view_id_card_renewal, null, false, component);
  }
  public static ActivityViewIdCardRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityViewIdCardRenewalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view from the layout id and casts it to this
    // type.
    return (ActivityViewIdCardRenewalBinding)bind(component, view, R.layout.activity_view_id_card_renewal);
  }
}

/*
 * Holds one final, typed reference to each identified view of the fragment_basic_detail layout and
 * offers static factories that produce a binding for that layout. The inflate overloads hand the
 * layout resource to ViewDataBinding.inflateInternal, which inflates it and returns the binding,
 * while bind wraps a view tree that already exists. Every overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor, which copies them into the fields once, so callers read widgets straight
 * from the fields with no findViewById lookups.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declared abstract, so code obtains instances from the static inflate and bind factories rather
 * than by construction; the subclass constructor is what fills every field.
 */
public abstract class FragmentBasicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtAdharNo;

  /**
   * Typed AppCompatTextView, unlike the AppCompatEditText fields that share its edt prefix, so it
   * exposes no EditText methods and a cast to EditText fails at run time.
   */
  @NonNull
  public final AppCompatTextView edtDOB;

  @NonNull
  public final AppCompatEditText edtDocName;

  @NonNull
  public final AppCompatEditText edtDocNo;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtNatureOfHandicape;

  @NonNull
  public final AppCompatImageView ivCalander;

  @NonNull
  public final AppCompatImageView ivDownArrowDivision;

  @NonNull
  public final AppCompatImageView ivDownArrowGender;

  @NonNull
  public final AppCompatImageView ivDownArrowHospital;

  @NonNull
  public final AppCompatImageView ivVoiceAdharNo;

  @NonNull
  public final AppCompatImageView ivVoiceDOB;

  @NonNull
  public final AppCompatImageView ivVoiceDivision;

  @NonNull
  public final AppCompatImageView ivVoiceDocName;

  @NonNull
  public final AppCompatImageView ivVoiceDocNo;

  @NonNull
  public final AppCompatImageView ivVoiceGender;

  @NonNull
  public final AppCompatImageView ivVoiceHospital;

  @NonNull
  public final AppCompatImageView ivVoiceName;

  @NonNull
  public final AppCompatImageView ivVoiceNatureOfHandicape;

  @NonNull
  public final ConstraintLayout layoutAdhar;

  /**
   * The NestedScrollView stored here is the layout's root view, slot 0 of the mapped views, so it
   * is the same object as the binding's root.
   */
  @NonNull
  public final NestedScrollView layoutBasicDetailMain;

  @NonNull
  public final ConstraintLayout layoutDOB;

  @NonNull
  public final ConstraintLayout layoutDivision;

  @NonNull
  public final ConstraintLayout layoutDocName;

  @NonNull
  public final ConstraintLayout layoutHospital;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNatureOfHandicape;

  @NonNull
  public final ConstraintLayout layoutRegNoOfDoc;

  @NonNull
  public final View lineAdhar;

  @NonNull
  public final View lineDivision;

  @NonNull
  public final View lineDob;

  @NonNull
  public final View lineDoc;

  @NonNull
  public final View lineDocNo;

  @NonNull
  public final View lineGender;

  @NonNull
  public final View lineHospital;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineNatureOfHandicape;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, not an AppCompat widget like
   * the other image fields.
   */
  @NonNull
  public final CircleImageView profileUserPhoto;

  @NonNull
  public final AppCompatSpinner spnDivision;

  @NonNull
  public final AppCompatSpinner spnGender;

  @NonNull
  public final AppCompatSpinner spnHospital;

  /**
   * A ConstraintLayout despite the spn prefix it shares with the three spinner fields; the spinner
   * it holds is spnGender.
   */
  @NonNull
  public final ConstraintLayout spnLayoutGender;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView txtAdharNo;

  @NonNull
  public final AppCompatTextView txtDOB;

  @NonNull
  public final AppCompatTextView txtDivisionName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtHospitalName;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNameOfDoc;

  @NonNull
  public final AppCompatTextView txtNatureOfHandicape;

  @NonNull
  public final AppCompatTextView txtRegNoOfDoc;

  /**
   * Parameters are positional and many neighbours share a type (thirteen image views run from
   * ivCalander to ivVoiceNatureOfHandicape), so a subclass that passes two of them in swapped
   * order still compiles and silently wires the wrong views; _localFieldCount tells
   * ViewDataBinding how many observable slots to track.
   */
  protected FragmentBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtAdharNo, AppCompatTextView edtDOB, AppCompatEditText edtDocName,
      AppCompatEditText edtDocNo, AppCompatEditText edtName, AppCompatEditText edtNatureOfHandicape,
      AppCompatImageView ivCalander, AppCompatImageView ivDownArrowDivision,
      AppCompatImageView ivDownArrowGender, AppCompatImageView ivDownArrowHospital,
      AppCompatImageView ivVoiceAdharNo, AppCompatImageView ivVoiceDOB,
      AppCompatImageView ivVoiceDivision, AppCompatImageView ivVoiceDocName,
      AppCompatImageView ivVoiceDocNo, AppCompatImageView ivVoiceGender,
      AppCompatImageView ivVoiceHospital, AppCompatImageView ivVoiceName,
      AppCompatImageView ivVoiceNatureOfHandicape, ConstraintLayout layoutAdhar,
      NestedScrollView layoutBasicDetailMain, ConstraintLayout layoutDOB,
      ConstraintLayout layoutDivision, ConstraintLayout layoutDocName,
      ConstraintLayout layoutHospital, ConstraintLayout layoutName,
      ConstraintLayout layoutNatureOfHandicape, ConstraintLayout layoutRegNoOfDoc, View lineAdhar,
      View lineDivision, View lineDob, View lineDoc, View lineDocNo, View lineGender,
      View lineHospital, View lineName, View lineNatureOfHandicape,
      CircleImageView profileUserPhoto, AppCompatSpinner spnDivision, AppCompatSpinner spnGender,
      AppCompatSpinner spnHospital, ConstraintLayout spnLayoutGender, AppCompatTextView tvTakePhoto,
      AppCompatTextView txtAdharNo, AppCompatTextView txtDOB, AppCompatTextView txtDivisionName,
      AppCompatTextView txtGender, AppCompatTextView txtHospitalName, AppCompatTextView txtName,
      AppCompatTextView txtNameOfDoc, AppCompatTextView txtNatureOfHandicape,
      AppCompatTextView txtRegNoOfDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAdharNo = edtAdharNo;
    this.edtDOB = edtDOB;
    this.edtDocName = edtDocName;
    this.edtDocNo = edtDocNo;
    this.edtName = edtName;
    this.edtNatureOfHandicape = edtNatureOfHandicape;
    this.ivCalander = ivCalander;
    this.ivDownArrowDivision = ivDownArrowDivision;
    this.ivDownArrowGender = ivDownArrowGender;
    this.ivDownArrowHospital = ivDownArrowHospital;
    this.ivVoiceAdharNo = ivVoiceAdharNo;
    this.ivVoiceDOB = ivVoiceDOB;
    this.ivVoiceDivision = ivVoiceDivision;
    this.ivVoiceDocName = ivVoiceDocName;
    this.ivVoiceDocNo = ivVoiceDocNo;
    this.ivVoiceGender = ivVoiceGender;
    this.ivVoiceHospital = ivVoiceHospital;
    this.ivVoiceName = ivVoiceName;
    this.ivVoiceNatureOfHandicape = ivVoiceNatureOfHandicape;
    this.layoutAdhar = layoutAdhar;
    this.layoutBasicDetailMain = layoutBasicDetailMain;
    this.layoutDOB = layoutDOB;
    this.layoutDivision = layoutDivision;
    this.layoutDocName = layoutDocName;
    this.layoutHospital = layoutHospital;
    this.layoutName = layoutName;
    this.layoutNatureOfHandicape = layoutNatureOfHandicape;
    this.layoutRegNoOfDoc = layoutRegNoOfDoc;
    this.lineAdhar = lineAdhar;
    this.lineDivision = lineDivision;
    this.lineDob = lineDob;
    this.lineDoc = lineDoc;
    this.lineDocNo = lineDocNo;
    this.lineGender = lineGender;
    this.lineHospital = lineHospital;
    this.lineName = lineName;
    this.lineNatureOfHandicape = lineNatureOfHandicape;
    this.profileUserPhoto = profileUserPhoto;
    this.spnDivision = spnDivision;
    this.spnGender = spnGender;
    this.spnHospital = spnHospital;
    this.spnLayoutGender = spnLayoutGender;
    this.tvTakePhoto = tvTakePhoto;
    this.txtAdharNo = txtAdharNo;
    this.txtDOB = txtDOB;
    this.txtDivisionName = txtDivisionName;
    this.txtGender = txtGender;
    this.txtHospitalName = txtHospitalName;
    this.txtName = txtName;
    this.txtNameOfDoc = txtNameOfDoc;
    this.txtNatureOfHandicape = txtNatureOfHandicape;
    this.txtRegNoOfDoc = txtRegNoOfDoc;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters. The default component is null unless the app registered one
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the fixed layout id decides which layout is inflated, and
   * the generic call types the result as this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicDetailBinding>inflateInternal(inflater, R.layout.fragment_basic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout attributes have no
   * parent to resolve against until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicDetailBinding>inflateInternal(inflater, R.layout.fragment_basic_detail, null, false, component);
  }

  /**
   * Meant for a view tree inflated elsewhere from fragment_basic_detail; the cast in the
   * two-argument form assumes the binding returned for that layout id is of this type.
   */
  public static FragmentBasicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicDetailBinding)bind(component, view, R.layout.fragment_basic_detail);
  }
}

/*
 * Gives typed access to bottom_sheet_language: a coordinator root, a radio group, three language
 * buttons, and close and save text views, all held as final fields. The video screen's binding
 * keeps one of these as its bottomSheetLanguage field and passes its invalidation, lifecycle owner
 * and rebinds down to it. The static inflate methods create a new instance of the layout, and bind
 * wraps a view already inflated. The overloads without a component argument use the default one.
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

public abstract class BottomSheetLanguageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout eventListBottomSheet;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbtEnglish;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbtGujrati;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbtHindi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSave;

  /**
   * Takes the views in the same order as the fields above and only stores them. The count of
   * observed fields goes to the base class.
   */
  protected BottomSheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout eventListBottomSheet,
      android.widget.RadioGroup radioGroup,
      androidx.appcompat.widget.AppCompatRadioButton rbtEnglish,
      androidx.appcompat.widget.AppCompatRadioButton rbtGujrati,
      androidx.appcompat.widget.AppCompatRadioButton rbtHindi,
      androidx.appcompat.widget.AppCompatTextView txtClose,
      androidx.appcompat.widget.AppCompatTextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventListBottomSheet = eventListBottomSheet;
    this.radioGroup = radioGroup;
    this.rbtEnglish = rbtEnglish;
    this.rbtGujrati = rbtGujrati;
    this.rbtHindi = rbtHindi;
    this.txtClose = txtClose;
    this.txtSave = txtSave;
  }
  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters. With true, the sheet is
    // added to root, and the binding is still what is returned.
    return (BottomSheetLanguageBinding)ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, root, attachToRoot, component);
  }
  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so no layout parameters come from a parent.
    return (BottomSheetLanguageBinding)ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, null, false, component);
  }
  public static BottomSheetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BottomSheetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from bottom_sheet_language instead of inflating a new one.
    return (BottomSheetLanguageBinding)bind(component, view, R.layout.bottom_sheet_language);
  }
}

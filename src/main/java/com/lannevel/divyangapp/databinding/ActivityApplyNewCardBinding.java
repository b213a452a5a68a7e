/*
 * Gives typed access to the views of the activity_apply_new_card layout. These are two text views,
 * btnBasicDetail and btnUploadDoc, each paired with a plain View ending in Line; a submit button;
 * and three nested bindings for the toolbar, fragment_basic_detail and fragment_upload_document.
 * Instances come only from the static inflate and bind methods. Their short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_apply_new_card. The subclass supplies every reference to the protected
 * constructor.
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

public abstract class ActivityApplyNewCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBasicDetail;
    /**
     * A plain View with no widget type, so only generic View calls such as visibility or
     * background apply to it.
     */
    @NonNull
    public final android.view.View btnBasicDetailLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnUploadDoc;
    @NonNull
    public final android.view.View btnUploadDocLine;
    /**
     * Nested binding of the included fragment_basic_detail layout, not a view. The subclass
     * invalidates, checks and rebinds it together with this binding.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding layotBasicDetail;
    @NonNull
    public final com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding layoutUploadDoc;
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;

  /**
   * _localFieldCount arrives as 3 from the subclass, one observed slot per included binding. All
   * eight references are final once set.
   */
  protected ActivityApplyNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnBasicDetail,
      android.view.View btnBasicDetailLine,
      androidx.appcompat.widget.AppCompatButton btnSubmit,
      androidx.appcompat.widget.AppCompatTextView btnUploadDoc,
      android.view.View btnUploadDocLine,
      com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding layotBasicDetail,
      com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding layoutUploadDoc,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBasicDetail = btnBasicDetail;
    this.btnBasicDetailLine = btnBasicDetailLine;
    this.btnSubmit = btnSubmit;
    this.btnUploadDoc = btnUploadDoc;
    this.btnUploadDocLine = btnUploadDocLine;
    this.layotBasicDetail = layotBasicDetail;
    this.layoutUploadDoc = layoutUploadDoc;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivityApplyNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityApplyNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApplyNewCardBinding)ViewDataBinding.<ActivityApplyNewCardBinding>inflateInternal(inflater, R.layout.activity_apply_new_card, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityApplyNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityApplyNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyNewCardBinding)ViewDataBinding.<ActivityApplyNewCardBinding>inflateInternal(inflater, R.layout.activity_apply_new_card, null, false, component);
  }
  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static ActivityApplyNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApplyNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyNewCardBinding)bind(component, view, R.layout.activity_apply_new_card);
  }
}

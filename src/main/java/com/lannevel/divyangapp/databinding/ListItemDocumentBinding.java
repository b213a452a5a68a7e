/*
 * Gives typed access to the list_item_document row: six view references plus a nullable Document
 * model that the subclass pushes into those views. Every inflate and bind overload resolves to
 * R.layout.list_item_document through ViewDataBinding, so the object returned is the subclass the
 * data binding library maps to that layout. Callers get an instance here and then call setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;
import com.lannevel.divyangapp.model.Document;

public abstract class ListItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountLable;

  @NonNull
  public final AppCompatTextView tvDocName;

  /**
   * Written only through the abstract setModel, so the subclass can mark its views dirty on every
   * change; getModel returns the last value set, possibly null.
   */
  @Bindable
  protected Document mModel;

  /**
   * Stores views the subclass has already located; the argument order must match the order the
   * subclass passes them from its bindings array.
   */
  protected ListItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutText, AppCompatImageView ivIcon,
      AppCompatImageView ivUpload, AppCompatTextView tvCount, AppCompatTextView tvCountLable,
      AppCompatTextView tvDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutText = constraintLayoutText;
    this.ivIcon = ivIcon;
    this.ivUpload = ivUpload;
    this.tvCount = tvCount;
    this.tvCountLable = tvCountLable;
    this.tvDocName = tvDocName;
  }

  public abstract void setModel(@Nullable Document model);

  @Nullable
  public Document getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDocumentBinding>inflateInternal(inflater, R.layout.list_item_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by passing null and false through the overload
   * below.
   */
  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDocumentBinding>inflateInternal(inflater, R.layout.list_item_document, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast below assumes that
   * view came from list_item_document.
   */
  @NonNull
  public static ListItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDocumentBinding)bind(component, view, R.layout.list_item_document);
  }
}

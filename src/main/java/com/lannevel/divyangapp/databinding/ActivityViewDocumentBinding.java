/*
 * Gives typed access to the activity_view_document layout, which exposes the included toolbar
 * binding and one AppCompatImageView field. The static inflate methods build the tree from
 * R.layout.activity_view_document, and bind wraps an existing tree. Each path resolves to this
 * type through ViewDataBinding, using the default component unless the caller passes one.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

public abstract class ActivityViewDocumentBinding extends ViewDataBinding {
    /**
     * Holds the included toolbar's binding, so its views are reached through that object rather
     * than through this class.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView webViewDocument;

  /**
   * Stores the two views that the concrete subclass found in the inflated tree. _localFieldCount
   * goes to the base unchanged.
   */
  protected ActivityViewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding toolbar, AppCompatImageView webViewDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webViewDocument = webViewDocument;
  }
  @NonNull
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers can avoid the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true. The cast holds because the layout
    // id selects this class.
    return (ActivityViewDocumentBinding)ViewDataBinding.<ActivityViewDocumentBinding>inflateInternal(inflater, R.layout.activity_view_document, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root, so the view comes back detached and parent-dependent layout
    // parameters are not applied.
    return (ActivityViewDocumentBinding)ViewDataBinding.<ActivityViewDocumentBinding>inflateInternal(inflater, R.layout.activity_view_document, null, false, component);
  }
  public static ActivityViewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityViewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that is already inflated, using the activity_view_document
    // layout id, and casts it to this type.
    return (ActivityViewDocumentBinding)bind(component, view, R.layout.activity_view_document);
  }
}

/*
 * Gives typed access to a list_item_my_request row. Five final fields hold a collapse icon, date,
 * message and status text views, and a plain line view. The static inflate methods build a fresh
 * row, while bind wraps a row that is already inflated. The overloads without a component argument
 * pass the default binding component on to those that take one.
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

public abstract class ListItemMyRequestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCollapseicon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewLineShape;

  /**
   * Stores the views found by a concrete subclass; no view is created or checked here.
   */
  protected ListItemMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgCollapseicon,
      androidx.appcompat.widget.AppCompatTextView txtDate,
      androidx.appcompat.widget.AppCompatTextView txtMessage,
      androidx.appcompat.widget.AppCompatTextView txtStatus,
      android.view.View viewLineShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollapseicon = imgCollapseicon;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtStatus = txtStatus;
    this.viewLineShape = viewLineShape;
  }
  @NonNull
  public static ListItemMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // added to it.
    return (ListItemMyRequestBinding)ViewDataBinding.<ListItemMyRequestBinding>inflateInternal(inflater, R.layout.list_item_my_request, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the row's root gets no layout parameters from a parent.
    return (ListItemMyRequestBinding)ViewDataBinding.<ListItemMyRequestBinding>inflateInternal(inflater, R.layout.list_item_my_request, null, false, component);
  }
  public static ListItemMyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_my_request instead of inflating a new one.
    return (ListItemMyRequestBinding)bind(component, view, R.layout.list_item_my_request);
  }
}

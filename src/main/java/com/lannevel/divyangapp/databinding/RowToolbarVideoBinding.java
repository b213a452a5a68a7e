/*
 * Gives typed access to the row_toolbar_video layout: a Toolbar plus skip and title text views.
 * The video screen's binding holds one of these as its toolbar field and passes invalidation and
 * rebinds down to it. The inflate and bind methods create or wrap an instance for this layout. The
 * overloads without a component argument fill in the default one.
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

public abstract class RowToolbarVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSkip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Keeps the three views a concrete subclass found; the field count is passed straight to the
   * base class.
   */
  protected RowToolbarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvSkip,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static RowToolbarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowToolbarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the toolbar is added to root or whether root only supplies its
    // layout parameters.
    return (RowToolbarVideoBinding)ViewDataBinding.<RowToolbarVideoBinding>inflateInternal(inflater, R.layout.row_toolbar_video, root, attachToRoot, component);
  }
  @NonNull
  public static RowToolbarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowToolbarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the toolbar on its own, with no parent and no attaching.
    return (RowToolbarVideoBinding)ViewDataBinding.<RowToolbarVideoBinding>inflateInternal(inflater, R.layout.row_toolbar_video, null, false, component);
  }
  public static RowToolbarVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RowToolbarVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_toolbar_video.
    return (RowToolbarVideoBinding)bind(component, view, R.layout.row_toolbar_video);
  }
}

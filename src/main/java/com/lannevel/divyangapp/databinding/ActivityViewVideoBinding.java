/*
 * Gives typed access to the video screen's layout. Four final fields hold a language bottom sheet
 * binding, a play icon, a toolbar binding and a VideoView. The static inflate and bind methods
 * create or wrap a binding for activity_view_video. The overloads without a component argument
 * fill in the default binding component and delegate to the overloads that take one.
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

public abstract class ActivityViewVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.lannevel.divyangapp.databinding.BottomSheetLanguageBinding bottomSheetLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final com.lannevel.divyangapp.databinding.RowToolbarVideoBinding toolbar;
    @NonNull
    public final android.widget.VideoView videoView;

  /**
   * Only stores the views a subclass has already found. The local field count tells the base class
   * how many observed fields to track.
   */
  protected ActivityViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lannevel.divyangapp.databinding.BottomSheetLanguageBinding bottomSheetLanguage,
      androidx.appcompat.widget.AppCompatImageView ivPlay,
      com.lannevel.divyangapp.databinding.RowToolbarVideoBinding toolbar,
      android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLanguage = bottomSheetLanguage;
    this.ivPlay = ivPlay;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root. With false, root only supplies
    // layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityViewVideoBinding)ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return (ActivityViewVideoBinding)ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, null, false, component);
  }
  public static ActivityViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_view_video rather than inflating a new one.
    return (ActivityViewVideoBinding)bind(component, view, R.layout.activity_view_video);
  }
}

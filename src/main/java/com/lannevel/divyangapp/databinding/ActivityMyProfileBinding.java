/*
 * Gives typed access to the activity_my_profile layout: five myProfiletxt text views, the
 * profileUserPhoto image view, the rvDocList RecyclerView and the included toolbar's binding.
 * Instances come only through the static inflate and bind methods. The short overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which pass
 * R.layout.activity_my_profile to ViewDataBinding. A concrete subclass locates each view and hands
 * it to the protected constructor.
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

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myProfiletxtAddharno;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myProfiletxtDob;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myProfiletxtGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myProfiletxtMobile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myProfiletxtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileUserPhoto;
    /**
     * No adapter is attached by this class; the list shows items only once the caller sets one on
     * this reference.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocList;
    /**
     * The toolbar's views are reached through this nested binding's fields, not directly from this
     * class.
     */
    @NonNull
    public final com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar;

  /**
   * Each of the eight references is assigned once here and stays fixed. _localFieldCount is passed
   * through to ViewDataBinding for the subclass's observed slots.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView myProfiletxtAddharno,
      androidx.appcompat.widget.AppCompatTextView myProfiletxtDob,
      androidx.appcompat.widget.AppCompatTextView myProfiletxtGender,
      androidx.appcompat.widget.AppCompatTextView myProfiletxtMobile,
      androidx.appcompat.widget.AppCompatTextView myProfiletxtName,
      androidx.appcompat.widget.AppCompatImageView profileUserPhoto,
      androidx.recyclerview.widget.RecyclerView rvDocList,
      com.lannevel.divyangapp.databinding.CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfiletxtAddharno = myProfiletxtAddharno;
    this.myProfiletxtDob = myProfiletxtDob;
    this.myProfiletxtGender = myProfiletxtGender;
    this.myProfiletxtMobile = myProfiletxtMobile;
    this.myProfiletxtName = myProfiletxtName;
    this.profileUserPhoto = profileUserPhoto;
    this.rvDocList = rvDocList;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyProfileBinding)ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyProfileBinding)ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }
  /**
   * Wraps a view already inflated from activity_my_profile using the default component.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}

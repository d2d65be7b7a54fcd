/*
 * Gives a screen typed access to the views of the activity_service_fee_project layout, so it does
 * not look them up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind overload ends in ViewDataBinding.bind. Both paths hand the views to
 * the protected constructor, which stores them once in public final fields. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.activity_service_fee_project: the included title bar as includeTitle
 * and the fee project list.
 */
public abstract class ActivityServiceFeeProjectBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title bar, not a View, so its own views are reached one step
   * further down.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * The parameter order must match the order of the casts in ActivityServiceFeeProjectBindingImpl.
   */
  protected ActivityServiceFeeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitle, RecyclerView rvMain) {
    // The base class receives _localFieldCount as given. The view fields below are final, so this
    // constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvMain = rvMain;
  }

  @NonNull
  public static ActivityServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeeProjectBinding>inflateInternal(inflater, R.layout.activity_service_fee_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added anywhere and takes no
    // layout params from a container. The caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityServiceFeeProjectBinding>inflateInternal(inflater, R.layout.activity_service_fee_project, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_service_fee_project layout.
   */
  public static ActivityServiceFeeProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeeProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceFeeProjectBinding)bind(component, view, R.layout.activity_service_fee_project);
  }
}

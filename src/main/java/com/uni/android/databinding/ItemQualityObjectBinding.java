/*
 * Gives typed references to three views of the item_quality_object layout: an image, a
 * RecyclerView and a text label. The static inflate and bind overloads all pass this layout's
 * resource id to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each final field once from views
 * a subclass has already located.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * View references for item_quality_object; the layout declares no variables.
 */
public abstract class ItemQualityObjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imStatus;

  /**
   * Only the reference is held; no adapter or layout manager is set up for the list here.
   */
  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvObjName;

  /**
   * The subclass decides which located view fills each parameter, so the parameter order must
   * match its call.
   */
  protected ItemQualityObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imStatus, RecyclerView rlView, TextView tvObjName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imStatus = imStatus;
    this.rlView = rlView;
    this.tvObjName = tvObjName;
  }

  @NonNull
  public static ItemQualityObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go unchanged to inflateInternal; attaching or not is
    // left entirely to the caller.
    return ViewDataBinding.<ItemQualityObjectBinding>inflateInternal(inflater, R.layout.item_quality_object, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ItemQualityObjectBinding>inflateInternal(inflater, R.layout.item_quality_object, null, false, component);
  }

  public static ItemQualityObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for an existing view tree, and the result
    // is cast to this type.
    return (ItemQualityObjectBinding)bind(component, view, R.layout.item_quality_object);
  }
}

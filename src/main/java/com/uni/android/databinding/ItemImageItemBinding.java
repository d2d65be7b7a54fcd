/*
 * Exposes the two ImageViews of the item_image_item layout, one for the picture and one for
 * deleting it, along with static helpers that inflate the layout or bind an existing view. Helpers
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * component-aware helper. That helper hands R.layout.item_image_item to ViewDataBinding to create
 * the concrete binding.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_image_item; the layout declares no variables.
 */
public abstract class ItemImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * Parameters follow the alphabetical order of the fields, ivDelete before ivImage, so callers
   * must pass them in that order.
   */
  protected ItemImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageItemBinding>inflateInternal(inflater, R.layout.item_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemImageItemBinding>inflateInternal(inflater, R.layout.item_image_item, null, false, component);
  }

  public static ItemImageItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_image_item instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageItemBinding)bind(component, view, R.layout.item_image_item);
  }
}

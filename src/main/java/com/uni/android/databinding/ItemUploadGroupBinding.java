/*
 * Binds item_upload_group, which exposes one text view for the group title. A caller either
 * inflates the layout with an inflate overload or wraps an existing view with bind. In both cases
 * ViewDataBinding gets this layout's id, creates the concrete subclass, and that subclass passes
 * the title view to the constructor here.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_upload_group; the layout declares no variables.
 */
public abstract class ItemUploadGroupBinding extends ViewDataBinding {
  /**
   * The group heading; it is final, so it cannot be swapped for another view after construction.
   */
  @NonNull
  public final TextView tvGroupTitle;

  /**
   * The subclass passes in the view it found under tv_group_title.
   */
  protected ItemUploadGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static ItemUploadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form that most callers use; the component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the header is returned
    // detached.
    return ViewDataBinding.<ItemUploadGroupBinding>inflateInternal(inflater, R.layout.item_upload_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false: no parent is used, so the result has no layout params from one.
    return ViewDataBinding.<ItemUploadGroupBinding>inflateInternal(inflater, R.layout.item_upload_group, null, false, component);
  }

  public static ItemUploadGroupBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to pick the matching class before the cast.
    return (ItemUploadGroupBinding)bind(component, view, R.layout.item_upload_group);
  }
}

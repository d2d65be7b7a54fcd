/*
 * Binds item_upload_footer, a layout that exposes no child views to callers, so the binding has no
 * view fields. It still gives callers the standard entry points: inflate to create a new footer,
 * and bind to wrap one that already exists. Each entry point ends in ViewDataBinding with this
 * layout's id.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_upload_footer; the layout declares no variables.
 */
public abstract class ItemUploadFooterBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the footer exposes no child views; only the base state is set
   * up.
   */
  protected ItemUploadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments work as in LayoutInflater: the footer is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemUploadFooterBinding>inflateInternal(inflater, R.layout.item_upload_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemUploadFooterBinding>inflateInternal(inflater, R.layout.item_upload_footer, null, false, component);
  }

  public static ItemUploadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the footer's binding class.
    return (ItemUploadFooterBinding)bind(component, view, R.layout.item_upload_footer);
  }
}

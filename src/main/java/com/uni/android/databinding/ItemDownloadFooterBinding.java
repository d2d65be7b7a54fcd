/*
 * Represents the item_download_footer layout, which exposes no views with ids. The binding
 * therefore carries no view fields and serves only to inflate the layout or attach to an existing
 * tree. Factory overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those hand R.layout.item_download_footer to the
 * ViewDataBinding helpers, which create ItemDownloadFooterBindingImpl.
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
 * View references for item_download_footer; the layout declares no variables.
 */
public abstract class ItemDownloadFooterBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed, since there are no views to receive.
   */
  protected ItemDownloadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params, and adds the view to it only if attachToRoot is true.
    return ViewDataBinding.<ItemDownloadFooterBinding>inflateInternal(inflater, R.layout.item_download_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout params are ignored.
    return ViewDataBinding.<ItemDownloadFooterBinding>inflateInternal(inflater, R.layout.item_download_footer, null, false, component);
  }

  public static ItemDownloadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadFooterBinding)bind(component, view, R.layout.item_download_footer);
  }
}

/*
 * Holds the single text view of item_project_item and provides static helpers to inflate that
 * layout or bind an existing view from it. Helpers without a component argument use
 * DataBindingUtil's default component and forward to the component-aware versions, which pass
 * R.layout.item_project_item to ViewDataBinding. The concrete subclass provides the TextView
 * through the protected constructor.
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
 * View references for item_project_item; the layout declares no variables.
 */
public abstract class ItemProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * The local field count is passed through; the subclass uses 0 since nothing is observed.
   */
  protected ItemProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, but then attachToRoot cannot add the view anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectItemBinding>inflateInternal(inflater, R.layout.item_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectItemBinding>inflateInternal(inflater, R.layout.item_project_item, null, false, component);
  }

  public static ItemProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when the view came from
    // item_project_item.
    return (ItemProjectItemBinding)bind(component, view, R.layout.item_project_item);
  }
}

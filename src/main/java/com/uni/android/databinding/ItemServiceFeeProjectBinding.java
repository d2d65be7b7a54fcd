/*
 * Gives a typed reference to the single text view of the item_service_fee_project layout. The
 * static inflate overloads create the view tree, and the bind overloads wrap one inflated earlier.
 * Each passes this layout's resource id to ViewDataBinding, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor sets the one final field and leaves the
 * rest to the superclass.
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
 * View references for item_service_fee_project; the layout declares no variables.
 */
public abstract class ItemServiceFeeProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * The superclass receives the component, root and observed-field count, and tvItem is stored as
   * given.
   */
  protected ItemServiceFeeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged, so attaching the new tree is up to the caller.
    return ViewDataBinding.<ItemServiceFeeProjectBinding>inflateInternal(inflater, R.layout.item_service_fee_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root keeps no layout parameters from one and is not attached.
    return ViewDataBinding.<ItemServiceFeeProjectBinding>inflateInternal(inflater, R.layout.item_service_fee_project, null, false, component);
  }

  public static ItemServiceFeeProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceFeeProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the cast narrows it
    // to this type.
    return (ItemServiceFeeProjectBinding)bind(component, view, R.layout.item_service_fee_project);
  }
}

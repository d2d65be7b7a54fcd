/*
 * Gives typed access to the four TextViews of item_base_select, along with static factories that
 * inflate the layout or bind to one that is already inflated. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the
 * ViewDataBinding helpers with R.layout.item_base_select, and the resulting
 * ItemBaseSelectBindingImpl fills the fields through the protected constructor. The root
 * LinearLayout has no public field here.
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
 * View references for item_base_select; the layout declares no variables.
 */
public abstract class ItemBaseSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvText;

  /**
   * The parameters are in alphabetical field order, and ItemBaseSelectBindingImpl feeds them slots
   * 4, 3, 2 and 1, so tvHint receives tv_hint from slot 4.
   */
  protected ItemBaseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvLocation, TextView tvReport, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvReport = tvReport;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, the root argument is still used for layout params.
    return ViewDataBinding.<ItemBaseSelectBinding>inflateInternal(inflater, R.layout.item_base_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are dropped.
    return ViewDataBinding.<ItemBaseSelectBinding>inflateInternal(inflater, R.layout.item_base_select, null, false, component);
  }

  public static ItemBaseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base type that the helper returns.
    return (ItemBaseSelectBinding)bind(component, view, R.layout.item_base_select);
  }
}

/*
 * Keeps references to the views of item_quality_inspector: the root LinearLayout (llContainer) and
 * TextViews for plan name, plan number, plan date, state, user name and completion. Static inflate
 * and bind helpers create the binding or attach it to an existing view. The forms without a
 * component use DataBindingUtil's default component and forward to the component-aware forms,
 * which pass R.layout.item_quality_inspector to ViewDataBinding.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_quality_inspector; the layout declares no variables.
 */
public abstract class ItemQualityInspectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUsername;

  /**
   * Six same-typed TextViews follow llContainer in alphabetical field order. A subclass that
   * passes them in another order would compile but attach the wrong text views.
   */
  protected ItemQualityInspectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvComplete, TextView tvPlanDate, TextView tvPlanName,
      TextView tvPlanNum, TextView tvState, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvComplete = tvComplete;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
    this.tvPlanNum = tvPlanNum;
    this.tvState = tvState;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's choice of parent and attach behavior to
    // ViewDataBinding.
    return ViewDataBinding.<ItemQualityInspectorBinding>inflateInternal(inflater, R.layout.item_quality_inspector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a standalone view.
    return ViewDataBinding.<ItemQualityInspectorBinding>inflateInternal(inflater, R.layout.item_quality_inspector, null, false, component);
  }

  public static ItemQualityInspectorBinding bind(@NonNull View view) {
    // Uses the default component so callers do not need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityInspectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQualityInspectorBinding)bind(component, view, R.layout.item_quality_inspector);
  }
}

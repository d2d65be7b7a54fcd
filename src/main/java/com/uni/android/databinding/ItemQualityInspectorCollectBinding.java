/*
 * Gives typed, non-null references to the six views of the item_quality_inspector_collect layout,
 * which it can get in two ways: by inflating the layout fresh or by wrapping a view tree already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and both bind overloads end in ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once by the constructor, so a binding keeps pointing at the views it was built with.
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
 * View references for item_quality_inspector_collect; the layout declares no variables.
 */
public abstract class ItemQualityInspectorCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvSamplingScore;

  @NonNull
  public final TextView tvSamplingStandardCount;

  @NonNull
  public final TextView tvStandardNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that a subclass has already found and matched to each parameter; the superclass
   * gets the component, the root and the count of observed fields.
   */
  protected ItemQualityInspectorCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llView, TextView tvCheckedNum, TextView tvSamplingScore,
      TextView tvSamplingStandardCount, TextView tvStandardNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.tvCheckedNum = tvCheckedNum;
    this.tvSamplingScore = tvSamplingScore;
    this.tvSamplingStandardCount = tvSamplingStandardCount;
    this.tvStandardNum = tvStandardNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQualityInspectorCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends the default component into the four-argument overload, so both paths inflate the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass straight through; with attachToRoot false the root
    // only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ItemQualityInspectorCollectBinding>inflateInternal(inflater, R.layout.item_quality_inspector_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityInspectorCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree standalone, with no layout
    // parameters taken from a parent.
    return ViewDataBinding.<ItemQualityInspectorCollectBinding>inflateInternal(inflater, R.layout.item_quality_inspector_collect, null, false, component);
  }

  public static ItemQualityInspectorCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityInspectorCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the cast then
    // narrows the result to this type.
    return (ItemQualityInspectorCollectBinding)bind(component, view, R.layout.item_quality_inspector_collect);
  }
}

/*
 * Binds the fragment_quality_standard layout to public final fields, which the protected
 * constructor fills once from the views that inflate or bind find. inflate creates the tree from
 * this layout id. bind wraps a tree that is already inflated and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads that take a component are where both paths end.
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
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.fragment_quality_standard: three summary counts, the check item list and
 * the two actions (mark as checked, mark as dropped).
 */
public abstract class FragmentQualityStandardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llShuaixiang;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvDeductionScoreNum;

  @NonNull
  public final TextView tvUncheckNum;

  /**
   * The parameter order must match the order of the casts in FragmentQualityStandardBindingImpl.
   */
  protected FragmentQualityStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelect, LinearLayout llShuaixiang, RecyclerView rlView, TextView tvCheckedNum,
      TextView tvDeductionScoreNum, TextView tvUncheckNum) {
    // The parameters follow the order in which the fields are declared. Several share a type, such
    // as the three TextViews and the two LinearLayouts. Swapping two of them would compile but
    // bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.llShuaixiang = llShuaixiang;
    this.rlView = rlView;
    this.tvCheckedNum = tvCheckedNum;
    this.tvDeductionScoreNum = tvDeductionScoreNum;
    this.tvUncheckNum = tvUncheckNum;
  }

  @NonNull
  public static FragmentQualityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding with this layout id. The returned object is
    // therefore the binding of that layout rather than a plain view.
    return ViewDataBinding.<FragmentQualityStandardBinding>inflateInternal(inflater, R.layout.fragment_quality_standard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityStandardBinding>inflateInternal(inflater, R.layout.fragment_quality_standard, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_quality_standard layout.
   */
  public static FragmentQualityStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated fragment_quality_standard layout makes this cast hold. The
    // layout id passed here selects which binding is built.
    return (FragmentQualityStandardBinding)bind(component, view, R.layout.fragment_quality_standard);
  }
}

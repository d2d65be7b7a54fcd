/*
 * Gives typed access to the views of fragment_quality_plus_point. The static inflate overloads
 * create the tree from this layout, and the static bind overloads wrap a tree that is already
 * inflated. The protected constructor stores the views it receives in public final fields, which
 * are never reassigned. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.fragment_quality_plus_point: two summary counts and the plus/minus
 * item list.
 */
public abstract class FragmentQualityPlusPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddScore;

  /**
   * The parameter order must match the order of the casts in FragmentQualityPlusPointBindingImpl.
   */
  protected FragmentQualityPlusPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlView, TextView tvAddNum, TextView tvAddScore) {
    // The three view parameters are stored as handed in. The two TextViews share a type, so
    // passing them in swapped order would still compile but fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlView = rlView;
    this.tvAddNum = tvAddNum;
    this.tvAddScore = tvAddScore;
  }

  /**
   * Delegates to the four-argument form with the default component, so both overloads go through
   * the same inflateInternal call.
   */
  @NonNull
  public static FragmentQualityPlusPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityPlusPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityPlusPointBinding>inflateInternal(inflater, R.layout.fragment_quality_plus_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityPlusPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityPlusPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the returned root has
    // no parent and no layout params taken from one.
    return ViewDataBinding.<FragmentQualityPlusPointBinding>inflateInternal(inflater, R.layout.fragment_quality_plus_point, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_quality_plus_point layout.
   */
  public static FragmentQualityPlusPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityPlusPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view roots this layout. The one-argument bind reaches this same code
    // with the default component.
    return (FragmentQualityPlusPointBinding)bind(component, view, R.layout.fragment_quality_plus_point);
  }
}

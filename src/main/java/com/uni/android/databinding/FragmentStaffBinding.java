/*
 * Gives typed access to the fragment_staff views through an abstract ViewDataBinding with
 * twenty-three public final view fields. The generated subclass sets these fields once, through
 * the protected constructor. Nine pairs of TextViews share a name, one with a tv prefix and one
 * without, and tvTitle and four LinearLayouts complete the set. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_staff, and every bind overload reaches
 * ViewDataBinding.bind. The short forms pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_staff: a board title and nine title/value rows. The last three rows
 * are hidden through their containers when the board returns fewer items.
 */
public abstract class FragmentStaffBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[17], the slot of R.id.bybs, right after tv_bybs at 16.
   */
  @NonNull
  public final TextView bybs;

  @NonNull
  public final TextView bygd;

  @NonNull
  public final TextView bygz;

  @NonNull
  public final TextView byhj;

  @NonNull
  public final TextView bypz;

  @NonNull
  public final TextView bywb;

  @NonNull
  public final TextView bywx;

  @NonNull
  public final TextView byxj;

  /**
   * Slot 4, directly after tv_dangqian at slot 3.
   */
  @NonNull
  public final TextView dangqian;

  /**
   * Slot 15, directly before tv_bybs (16) and bybs (17).
   */
  @NonNull
  public final LinearLayout llBybs;

  /**
   * Slot 18, directly before tv_bygd (19) and bygd (20).
   */
  @NonNull
  public final LinearLayout llBygd;

  /**
   * Slot 21, directly before tv_byhj (22) and byhj (23), the highest slots.
   */
  @NonNull
  public final LinearLayout llByhj;

  /**
   * Slot 2, mapped before every pair of row views.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvBybs;

  @NonNull
  public final TextView tvBygd;

  @NonNull
  public final TextView tvBygz;

  @NonNull
  public final TextView tvByhj;

  @NonNull
  public final TextView tvBypz;

  @NonNull
  public final TextView tvBywb;

  @NonNull
  public final TextView tvBywx;

  @NonNull
  public final TextView tvByxj;

  @NonNull
  public final TextView tvDangqian;

  /**
   * Slot 1, the first id mapped.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order of the casts in FragmentStaffBindingImpl.
   */
  protected FragmentStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bybs, TextView bygd, TextView bygz, TextView byhj, TextView bypz, TextView bywb,
      TextView bywx, TextView byxj, TextView dangqian, LinearLayout llBybs, LinearLayout llBygd,
      LinearLayout llByhj, LinearLayout llView, TextView tvBybs, TextView tvBygd, TextView tvBygz,
      TextView tvByhj, TextView tvBypz, TextView tvBywb, TextView tvBywx, TextView tvByxj,
      TextView tvDangqian, TextView tvTitle) {
    // _localFieldCount is 0 from the subclass, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bybs = bybs;
    this.bygd = bygd;
    this.bygz = bygz;
    this.byhj = byhj;
    this.bypz = bypz;
    this.bywb = bywb;
    this.bywx = bywx;
    this.byxj = byxj;
    this.dangqian = dangqian;
    this.llBybs = llBybs;
    this.llBygd = llBygd;
    this.llByhj = llByhj;
    this.llView = llView;
    this.tvBybs = tvBybs;
    this.tvBygd = tvBygd;
    this.tvBygz = tvBygz;
    this.tvByhj = tvByhj;
    this.tvBypz = tvBypz;
    this.tvBywb = tvBywb;
    this.tvBywx = tvBywx;
    this.tvByxj = tvByxj;
    this.tvDangqian = tvDangqian;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class the inflated tree gets.
    return ViewDataBinding.<FragmentStaffBinding>inflateInternal(inflater, R.layout.fragment_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not applied, and the caller must attach the
    // view.
    return ViewDataBinding.<FragmentStaffBinding>inflateInternal(inflater, R.layout.fragment_staff, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_staff layout.
   */
  public static FragmentStaffBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, and R.layout.fragment_staff selects the binding built
    // for the view.
    return (FragmentStaffBinding)bind(component, view, R.layout.fragment_staff);
  }
}

/*
 * Typed access to the views of the activity_coust_input layout. Each public final field holds one
 * view, or the included title bar's own binding, and is assigned once by the constructor from what
 * the concrete subclass maps. The static inflate and bind methods create instances. The forms
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class ActivityCoustInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFee;

  @NonNull
  public final EditText etDueAmount;

  @NonNull
  public final EditText etFeeMemo;

  @NonNull
  public final EditText etNumber;

  /**
   * Declared a TextView despite its prefix, so only TextView methods are available on it here.
   */
  @NonNull
  public final TextView etStandardFormula;

  @NonNull
  public final ImageView imHouse;

  @NonNull
  public final ImageView imUser;

  /**
   * A nested binding for the included title bar layout, not a View; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final TextView tvFeeDate;

  @NonNull
  public final TextView tvFeeEndDate;

  @NonNull
  public final TextView tvFeeProject;

  @NonNull
  public final TextView tvFeeStandard;

  @NonNull
  public final TextView tvFeeStartDate;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvShouldFeeDate;

  @NonNull
  public final TextView tvStandardAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view argument in its field after super() records the component, root and local
   * field count. Arguments follow the field order, which is alphabetical by name, not the slot
   * order used when mapping.
   */
  protected ActivityCoustInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFee, EditText etDueAmount, EditText etFeeMemo, EditText etNumber,
      TextView etStandardFormula, ImageView imHouse, ImageView imUser,
      IncludeTitleBarBinding includeTitle, TextView tvFeeDate, TextView tvFeeEndDate,
      TextView tvFeeProject, TextView tvFeeStandard, TextView tvFeeStartDate, TextView tvFeeType,
      TextView tvHouse, TextView tvShouldFeeDate, TextView tvStandardAmount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFee = btnAddFee;
    this.etDueAmount = etDueAmount;
    this.etFeeMemo = etFeeMemo;
    this.etNumber = etNumber;
    this.etStandardFormula = etStandardFormula;
    this.imHouse = imHouse;
    this.imUser = imUser;
    this.includeTitle = includeTitle;
    this.tvFeeDate = tvFeeDate;
    this.tvFeeEndDate = tvFeeEndDate;
    this.tvFeeProject = tvFeeProject;
    this.tvFeeStandard = tvFeeStandard;
    this.tvFeeStartDate = tvFeeStartDate;
    this.tvFeeType = tvFeeType;
    this.tvHouse = tvHouse;
    this.tvShouldFeeDate = tvShouldFeeDate;
    this.tvStandardAmount = tvStandardAmount;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates the layout under the given parent, which may be null; attachToRoot decides whether
   * the new root is added to it.
   */
  @NonNull
  public static ActivityCoustInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoustInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_coust_input and returns the binding attached to
    // the resulting root view.
    return ViewDataBinding.<ActivityCoustInputBinding>inflateInternal(inflater, R.layout.activity_coust_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityCoustInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoustInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoustInputBinding>inflateInternal(inflater, R.layout.activity_coust_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_coust_input instead of inflating a new one.
   */
  public static ActivityCoustInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoustInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoustInputBinding)bind(component, view, R.layout.activity_coust_input);
  }
}

/*
 * Gives typed access to the views of the fragment_mian_user layout through an abstract
 * ViewDataBinding with sixteen public final view fields. The generated subclass sets these fields
 * once, through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mian_user, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. Callers read the
 * fields only after inflate or bind returns, and the fields never change afterwards.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * Binding for R.layout.fragment_mian_user: avatar and user texts, the setting rows (the agreement and
 * map rows and their dividers start hidden), the version text and the logout button.
 */
public abstract class FragmentMianUserBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[16], the slot it gives R.id.bt_clean.
   */
  @NonNull
  public final Button btClean;

  @NonNull
  public final ImageView imUser;

  @NonNull
  public final RelativeLayout rlAlter;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlFunctionSetting;

  @NonNull
  public final RelativeLayout rlJhMap;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * viewJhMap, viewPrivacy and viewUser are typed as plain View, so without a cast only View
   * methods such as setVisibility apply.
   */
  @NonNull
  public final View viewJhMap;

  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final View viewUser;

  /**
   * The parameter order must match the order of the casts in FragmentMianUserBindingImpl.
   */
  protected FragmentMianUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClean, ImageView imUser, RelativeLayout rlAlter, RelativeLayout rlCleanCache,
      RelativeLayout rlFunctionSetting, RelativeLayout rlJhMap, RelativeLayout rlPrivacyAgreement,
      RelativeLayout rlUser, RelativeLayout rlUserAgreement, TextView tvName, TextView tvUserPhone,
      TextView tvUsername, TextView tvVersion, View viewJhMap, View viewPrivacy, View viewUser) {
    // The subclass passes 0 for _localFieldCount because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClean = btClean;
    this.imUser = imUser;
    this.rlAlter = rlAlter;
    this.rlCleanCache = rlCleanCache;
    this.rlFunctionSetting = rlFunctionSetting;
    this.rlJhMap = rlJhMap;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlUser = rlUser;
    this.rlUserAgreement = rlUserAgreement;
    this.tvName = tvName;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.viewJhMap = viewJhMap;
    this.viewPrivacy = viewPrivacy;
    this.viewUser = viewUser;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMianUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fixes the component to the default one and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMianUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for the inflated tree.
    return ViewDataBinding.<FragmentMianUserBinding>inflateInternal(inflater, R.layout.fragment_mian_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMianUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentMianUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentMianUserBinding>inflateInternal(inflater, R.layout.fragment_mian_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mian_user layout.
   */
  public static FragmentMianUserBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMianUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; the layout id passed along selects which binding the
    // view gets.
    return (FragmentMianUserBinding)bind(component, view, R.layout.fragment_mian_user);
  }
}

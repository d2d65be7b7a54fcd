/*
 * Gives typed access to the fragment_yiwujiantou_user views through an abstract ViewDataBinding
 * with twenty-one public final view fields. Twelve of the fields are LinearLayouts, three are
 * RelativeLayouts, four are TextViews, and one each is a Button and an ImageView. The protected
 * constructor sets the fields once from arguments given in the same order. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_yiwujiantou_user, and every bind
 * overload reaches ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * Binding for R.layout.fragment_yiwujiantou_user: avatar and user texts, the setting rows, the
 * request entries, the version text and the logout button.
 */
public abstract class FragmentYiwujiantouUserBinding extends ViewDataBinding {
  /**
   * btClean, imUser, rlAlter, rlCleanCache, rlUser and the four TextViews share their names with
   * FragmentMianUserBinding fields, but the two classes share no type below ViewDataBinding, so
   * code written against one cannot take the other.
   */
  @NonNull
  public final Button btClean;

  @NonNull
  public final ImageView imUser;

  /**
   * This field begins the twelve LinearLayout fields, which run through llXiaojiashenqing in
   * alphabetical order, the order the constructor expects.
   */
  @NonNull
  public final LinearLayout llBaozhangshenqing;

  @NonNull
  public final LinearLayout llDakayichangshenqing;

  @NonNull
  public final LinearLayout llJiabanshenqing;

  @NonNull
  public final LinearLayout llJianxizhuanzhengshenqing;

  @NonNull
  public final LinearLayout llNianjiayanqishenqing;

  @NonNull
  public final LinearLayout llQingjiashenqing;

  @NonNull
  public final LinearLayout llShiyongzhuanzhengshenqing;

  @NonNull
  public final LinearLayout llTiaobanshenqing;

  @NonNull
  public final LinearLayout llWanchushenqing;

  @NonNull
  public final LinearLayout llWodedangan;

  @NonNull
  public final LinearLayout llWodegongzi;

  @NonNull
  public final LinearLayout llXiaojiashenqing;

  /**
   * rlAlter, rlCleanCache and rlUser are the only RelativeLayouts here.
   */
  @NonNull
  public final RelativeLayout rlAlter;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * The four TextViews come last in the field list and in the constructor arguments.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order must match the order of the casts in FragmentYiwujiantouUserBindingImpl.
   */
  protected FragmentYiwujiantouUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClean, ImageView imUser, LinearLayout llBaozhangshenqing,
      LinearLayout llDakayichangshenqing, LinearLayout llJiabanshenqing,
      LinearLayout llJianxizhuanzhengshenqing, LinearLayout llNianjiayanqishenqing,
      LinearLayout llQingjiashenqing, LinearLayout llShiyongzhuanzhengshenqing,
      LinearLayout llTiaobanshenqing, LinearLayout llWanchushenqing, LinearLayout llWodedangan,
      LinearLayout llWodegongzi, LinearLayout llXiaojiashenqing, RelativeLayout rlAlter,
      RelativeLayout rlCleanCache, RelativeLayout rlUser, TextView tvName, TextView tvUserPhone,
      TextView tvUsername, TextView tvVersion) {
    // A value put in the wrong argument position would land in the wrong field, and since several
    // arguments share a type, the compiler would not notice.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClean = btClean;
    this.imUser = imUser;
    this.llBaozhangshenqing = llBaozhangshenqing;
    this.llDakayichangshenqing = llDakayichangshenqing;
    this.llJiabanshenqing = llJiabanshenqing;
    this.llJianxizhuanzhengshenqing = llJianxizhuanzhengshenqing;
    this.llNianjiayanqishenqing = llNianjiayanqishenqing;
    this.llQingjiashenqing = llQingjiashenqing;
    this.llShiyongzhuanzhengshenqing = llShiyongzhuanzhengshenqing;
    this.llTiaobanshenqing = llTiaobanshenqing;
    this.llWanchushenqing = llWanchushenqing;
    this.llWodedangan = llWodedangan;
    this.llWodegongzi = llWodegongzi;
    this.llXiaojiashenqing = llXiaojiashenqing;
    this.rlAlter = rlAlter;
    this.rlCleanCache = rlCleanCache;
    this.rlUser = rlUser;
    this.tvName = tvName;
    this.tvUserPhone = tvUserPhone;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentYiwujiantouUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fixes the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYiwujiantouUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the inflated tree gets.
    return ViewDataBinding.<FragmentYiwujiantouUserBinding>inflateInternal(inflater, R.layout.fragment_yiwujiantou_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYiwujiantouUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentYiwujiantouUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root to a hierarchy.
    return ViewDataBinding.<FragmentYiwujiantouUserBinding>inflateInternal(inflater, R.layout.fragment_yiwujiantou_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_yiwujiantou_user layout.
   */
  public static FragmentYiwujiantouUserBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYiwujiantouUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, and R.layout.fragment_yiwujiantou_user selects the
    // binding built for the view.
    return (FragmentYiwujiantouUserBinding)bind(component, view, R.layout.fragment_yiwujiantou_user);
  }
}

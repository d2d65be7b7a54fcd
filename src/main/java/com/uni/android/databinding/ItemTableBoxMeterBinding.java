/*
 * Gives typed references to seven views of the item_table_box_meter layout: one button and six
 * text views. The inflate overloads build a new tree and the bind overloads wrap an existing one,
 * all passing this layout's resource id to ViewDataBinding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once in the constructor,
 * from views the subclass has already located.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_table_box_meter; the layout declares no variables.
 */
public abstract class ItemTableBoxMeterBinding extends ViewDataBinding {
  /**
   * Holds only the reference; no click listener is attached here.
   */
  @NonNull
  public final Button btnMeter;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvEndDegree;

  @NonNull
  public final TextView tvMeterDate;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomSign;

  /**
   * Parameters are positional, so the subclass must pass the views in exactly this order for each
   * field to get the right view.
   */
  protected ItemTableBoxMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMeter, TextView tvDosage, TextView tvEndDegree, TextView tvMeterDate,
      TextView tvMeterName, TextView tvRoomName, TextView tvRoomSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeter = btnMeter;
    this.tvDosage = tvDosage;
    this.tvEndDegree = tvEndDegree;
    this.tvMeterDate = tvMeterDate;
    this.tvMeterName = tvMeterName;
    this.tvRoomName = tvRoomName;
    this.tvRoomSign = tvRoomSign;
  }

  @NonNull
  public static ItemTableBoxMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBoxMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go to inflateInternal unchanged, along with this layout's
    // id.
    return ViewDataBinding.<ItemTableBoxMeterBinding>inflateInternal(inflater, R.layout.item_table_box_meter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableBoxMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBoxMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemTableBoxMeterBinding>inflateInternal(inflater, R.layout.item_table_box_meter, null, false, component);
  }

  public static ItemTableBoxMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableBoxMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching binding for an already inflated view, and
    // the result is cast to this type.
    return (ItemTableBoxMeterBinding)bind(component, view, R.layout.item_table_box_meter);
  }
}

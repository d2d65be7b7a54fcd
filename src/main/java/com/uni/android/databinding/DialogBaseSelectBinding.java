/*
 * Gives typed, non-null access to the views of the dialog_base_select layout: a search field,
 * clear controls, a ListView and confirm and cancel texts. The static inflate methods build the
 * tree from R.layout.dialog_base_select, and bind wraps a tree already inflated from it. Short
 * overloads supply DataBindingUtil's default component and forward to the longer forms, which call
 * ViewDataBinding with this layout id.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class DialogBaseSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClean;

  /**
   * The list widget only; items come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * The subclass passes in views already cast from its bindings array. The root layout is not
   * among them; the subclass holds it privately.
   */
  protected DialogBaseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivClean, ListView lvList, TextView tvClean, TextView tvNo,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivClean = ivClean;
    this.lvList = lvList;
    this.tvClean = tvClean;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // tree.
    return ViewDataBinding.<DialogBaseSelectBinding>inflateInternal(inflater, R.layout.dialog_base_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<DialogBaseSelectBinding>inflateInternal(inflater, R.layout.dialog_base_select, null, false, component);
  }

  public static DialogBaseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from dialog_base_select. The cast relies on the lookup
    // keyed by that layout id returning this type.
    return (DialogBaseSelectBinding)bind(component, view, R.layout.dialog_base_select);
  }
}

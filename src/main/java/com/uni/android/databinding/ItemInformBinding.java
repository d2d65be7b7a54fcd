/*
 * Keeps references to the seven views of the item_inform layout: the state image, the LinearLayout
 * root, and the grade, read count, title, write time and author TextViews. Static inflate and bind
 * helpers create or attach the binding. Each one without a component uses DataBindingUtil's
 * default component and forwards to the component-taking form, which passes R.layout.item_inform
 * to ViewDataBinding.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_inform; the layout declares no variables.
 */
public abstract class ItemInformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteTime;

  @NonNull
  public final TextView tvWriteUser;

  /**
   * Fields are assigned in alphabetical order: imState, llView and then the five text views. A
   * caller that reorders arguments of the same type, such as the TextViews, would silently swap
   * them.
   */
  protected ItemInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imState, LinearLayout llView, TextView tvGrade, TextView tvReadCount,
      TextView tvTitle, TextView tvWriteTime, TextView tvWriteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imState = imState;
    this.llView = llView;
    this.tvGrade = tvGrade;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
    this.tvWriteTime = tvWriteTime;
    this.tvWriteUser = tvWriteUser;
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is added to root immediately.
    return ViewDataBinding.<ItemInformBinding>inflateInternal(inflater, R.layout.item_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root with no parent, so layout parameters from a container are not
    // applied here.
    return ViewDataBinding.<ItemInformBinding>inflateInternal(inflater, R.layout.item_inform, null, false, component);
  }

  public static ItemInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInformBinding)bind(component, view, R.layout.item_inform);
  }
}

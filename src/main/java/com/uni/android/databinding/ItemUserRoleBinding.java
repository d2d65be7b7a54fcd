/*
 * Binds item_user_role, a row with three text views for a department name, a role name and a
 * system role name. A caller gets an instance by inflating the layout with an inflate overload or
 * by wrapping an existing view with bind. Both routes pass this layout's id to ViewDataBinding,
 * which creates the concrete subclass. That subclass gives the constructor the three views, which
 * are then stored in final fields.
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

import com.uni.android.R;

/**
 * View references for item_user_role; the layout declares no variables.
 */
public abstract class ItemUserRoleBinding extends ViewDataBinding {
  /**
   * The view from slot 1 in the subclass, found under tv_dep_name.
   */
  @NonNull
  public final TextView tvDepName;

  /**
   * The view from slot 2, found under tv_role_name.
   */
  @NonNull
  public final TextView tvRoleName;

  /**
   * The view from slot 3, found under tv_sys_role_name.
   */
  @NonNull
  public final TextView tvSysRoleName;

  /**
   * The three text views arrive in the same order as the fields. _localFieldCount is passed
   * straight through to the base class.
   */
  protected ItemUserRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDepName, TextView tvRoleName, TextView tvSysRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepName = tvDepName;
    this.tvRoleName = tvRoleName;
    this.tvSysRoleName = tvSysRoleName;
  }

  @NonNull
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params; the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemUserRoleBinding>inflateInternal(inflater, R.layout.item_user_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a row that is not yet in any view tree.
    return ViewDataBinding.<ItemUserRoleBinding>inflateInternal(inflater, R.layout.item_user_role, null, false, component);
  }

  public static ItemUserRoleBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class.
    return (ItemUserRoleBinding)bind(component, view, R.layout.item_user_role);
  }
}

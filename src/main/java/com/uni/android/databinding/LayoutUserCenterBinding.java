/*
 * Holds 23 final handles for the user center layout: six Buttons, three EditTexts, three
 * LinearLayouts, the root RelativeLayout, one RecyclerView, eight TextViews and the
 * IncludeTitleBarBinding of the title bar. The constructor only assigns what it is handed, so the
 * subclass must locate and cast each view and pass it in the same parameter order. The static
 * factories resolve every path to R.layout.layout_user_center, and the forms without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

public abstract class LayoutUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearResource;

  @NonNull
  public final Button btnClearTable;

  @NonNull
  public final Button btnClearWork;

  @NonNull
  public final Button btnError;

  @NonNull
  public final Button btnModifyPassword;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * A binding rather than a View; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  /**
   * Only the view is exposed; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvUserRole;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewVer;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvThisVer;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Parameters run alphabetically by field name, not in layout order. LayoutUserCenterBindingImpl
   * must pass arguments in exactly this order, since adjacent parameters of the same type, such as
   * the six Buttons, would swap silently if misordered.
   */
  protected LayoutUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearResource, Button btnClearTable, Button btnClearWork, Button btnError,
      Button btnModifyPassword, Button btnUpdate, EditText etConfirmPwd, EditText etNewPwd,
      EditText etOldPwd, LinearLayout llClean, LinearLayout llPassword, LinearLayout llUser,
      RelativeLayout mainContent, IncludeTitleBarBinding myInclude, RecyclerView rvUserRole,
      TextView tvError, TextView tvMobile, TextView tvName, TextView tvNewVer, TextView tvResource,
      TextView tvThisVer, TextView tvUsername, TextView tvVersionTitle) {
    // _localFieldCount comes from the subclass, which passes 1 for the watched include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearResource = btnClearResource;
    this.btnClearTable = btnClearTable;
    this.btnClearWork = btnClearWork;
    this.btnError = btnError;
    this.btnModifyPassword = btnModifyPassword;
    this.btnUpdate = btnUpdate;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.llClean = llClean;
    this.llPassword = llPassword;
    this.llUser = llUser;
    this.mainContent = mainContent;
    this.myInclude = myInclude;
    this.rvUserRole = rvUserRole;
    this.tvError = tvError;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNewVer = tvNewVer;
    this.tvResource = tvResource;
    this.tvThisVer = tvThisVer;
    this.tvUsername = tvUsername;
    this.tvVersionTitle = tvVersionTitle;
  }

  @NonNull
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_user_center under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<LayoutUserCenterBinding>inflateInternal(inflater, R.layout.layout_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutUserCenterBinding>inflateInternal(inflater, R.layout.layout_user_center, null, false, component);
  }

  @NonNull
  public static LayoutUserCenterBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_user_center tree.
    return (LayoutUserCenterBinding)bind(component, view, R.layout.layout_user_center);
  }
}

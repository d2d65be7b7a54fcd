/*
 * Typed access to the activity_function_setting layout: three buttons and the title bar's nested
 * binding, each assigned once by the constructor. The static inflate and bind methods create
 * instances. The forms without a component argument pass DataBindingUtil's default component to
 * deprecated overloads that do the work through ViewDataBinding.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class ActivityFunctionSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button bt15min;

  @NonNull
  public final Button bt30min;

  @NonNull
  public final Button btClose;

  /**
   * Nested binding of the included title bar, not a View.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  /**
   * Stores the arguments after super() records the component, root and local field count; the
   * three buttons come before the include binding.
   */
  protected ActivityFunctionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bt15min, Button bt30min, Button btClose,
      IncludeTitleBarBinding myInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt15min = bt15min;
    this.bt30min = bt30min;
    this.btClose = btClose;
    this.myInclude = myInclude;
  }

  /**
   * Inflates under an optional parent, adding the root to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFunctionSettingBinding>inflateInternal(inflater, R.layout.activity_function_setting, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach; the caller places the returned root view.
   */
  @NonNull
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFunctionSettingBinding>inflateInternal(inflater, R.layout.activity_function_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_function_setting.
   */
  public static ActivityFunctionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFunctionSettingBinding)bind(component, view, R.layout.activity_function_setting);
  }
}

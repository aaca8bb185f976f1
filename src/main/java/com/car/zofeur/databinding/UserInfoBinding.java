/*
 * Data-binding base for the online_menu_item layout, exposing its textView2 view and a bindable
 * user value held as a raw StateFlow. Subclasses implement setUser, while the getter returns the
 * stored field, which may be null. The static inflate and bind factories build or attach a binding
 * for that layout, with the default-component overloads delegating to the deprecated ones.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class UserInfoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The StateFlow is raw, so its element type is not fixed here, and the annotations on the setter
   * and getter allow null.
   */
  @Bindable
  protected StateFlow mUser;

  /**
   * The view is handed in by the subclass constructor and marked non-null.
   */
  @NonNull
  public final TextView textView2;

  public UserInfoBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.textView2 = textView2;
  }

  public abstract void setUser(@Nullable StateFlow user);

  @Nullable
  public StateFlow getUser() {
    return this.mUser;
  }

  public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates online_menu_item and wraps it in this binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.online_menu_item, root, attachToRoot, component);
  }

  public static UserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.online_menu_item, null, false, component);
  }

  public static UserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(View view, Object component) {
    // Binds to an already inflated view of online_menu_item and casts the library's result to this
    // type.
    return (UserInfoBinding)bind(component, view, R.layout.online_menu_item);
  }
}

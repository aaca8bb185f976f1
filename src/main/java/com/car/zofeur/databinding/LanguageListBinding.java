/*
 * Binds the language_list layout, whose single RecyclerView is exposed as languageList and whose
 * one variable, a LanguageListFragment, is held in mFragment. Instances come from inflate, which
 * creates the views, or from bind, which wraps a view already inflated from that layout. The
 * fragment is then passed through the abstract setFragment, and getFragment returns null until a
 * value has been stored.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;

import app.dialog.LanguageListFragment;

public abstract class LanguageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @Bindable
  protected LanguageListFragment mFragment;

  /**
   * Stores the list view once; the other three arguments go to ViewDataBinding unchanged.
   */
  public LanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
  }

  public abstract void setFragment(@Nullable LanguageListFragment fragment);

  @Nullable
  public LanguageListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageListBinding>inflateInternal(inflater, R.layout.language_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a parent itself.
   */
  @NonNull
  @Deprecated
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageListBinding>inflateInternal(inflater, R.layout.language_list, null, false, component);
  }

  public static LanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views from R.layout.language_list.
   */
  @Deprecated
  public static LanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageListBinding)bind(component, view, R.layout.language_list);
  }
}

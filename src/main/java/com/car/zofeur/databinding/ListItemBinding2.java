/*
 * Data-binding base for the keys_solrevan_item layout, holding a string item and a click listener
 * as bindable fields whose setters are left to concrete subclasses. The static inflate and bind
 * factories either create a new view tree for that layout or attach to an existing one. The short
 * overloads pass the default binding component to the deprecated overloads that take an explicit
 * component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.zofeur.R;

public abstract class ListItemBinding2 extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mListItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  public ListItemBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setListItem(String listItem);

  public String getListItem() {
    return this.mListItem;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return this.mClickListener;
  }

  public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ListItemBinding2>inflateInternal(inflater, R.layout.keys_solrevan_item, root, attachToRoot, component);
  }

  public static ListItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding2 inflate(LayoutInflater inflater, Object component) {
    // With a null root and no attaching, the view is inflated without parent layout parameters.
    return ViewDataBinding.<ListItemBinding2>inflateInternal(inflater, R.layout.keys_solrevan_item, null, false, component);
  }

  public static ListItemBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding2 bind(View view, Object component) {
    // The layout id lets the library pick the generated binding matching this layout, and the
    // result is cast to this type.
    return (ListItemBinding2)bind(component, view, R.layout.keys_solrevan_item);
  }
}

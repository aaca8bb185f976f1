/*
 * Binds the delay_list_heading layout and its single TextView. The getters return the protected
 * fields as they stand, null until a setter has run, while the setters are abstract and left to a
 * concrete subclass. Each static inflate and bind overload ends in the base ViewDataBinding call
 * with delay_list_heading. When no component is given, DataBindingUtil's default one is used.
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

import app.black.DelayReasonAdapter;
import app.black.LabelKey;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.R;

/**
 * Abstract binding for heading_item with three variables: a DelayReasonAdapter, a LabelKey item
 * and an StateFlow for the selection.
 */
public abstract class HeadingItemBinding extends ViewDataBinding {
  /**
   * The heading's TextView, found in the inflated layout and assigned once by the constructor.
   */
  @NonNull
  public final TextView headingName;

  @Bindable
  protected DelayReasonAdapter mAdapter;

  @Bindable
  protected LabelKey mItem;

  /**
   * Raw StateFlow with no type argument, so the type of the value it carries is not checked here.
   */
  @Bindable
  protected StateFlow mSelected;

  /**
   * headingName must be the TextView from the inflated layout; the base class receives the count
   * of observable fields.
   */
  public HeadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingName = headingName;
  }

  /**
   * Abstract like the other two setters; mAdapter stays null until an implementation assigns it.
   */
  public abstract void setAdapter(@Nullable DelayReasonAdapter adapter);

  @Nullable
  public DelayReasonAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable LabelKey item);

  @Nullable
  public LabelKey getItem() {
    return mItem;
  }

  /**
   * getSelected returns whatever flow this stores, so callers see null before it is called.
   */
  public abstract void setSelected(@Nullable StateFlow selected);

  @Nullable
  public StateFlow getSelected() {
    return mSelected;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the view joins root.
   */
  @NonNull
  public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is delay_list_heading, which is also the id used by both bind paths.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delay_list_heading, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.delay_list_heading, null, false, component);
  }

  /**
   * Wraps an existing view from delay_list_heading using the default component.
   */
  @NonNull
  public static HeadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast.
    return (HeadingItemBinding)bind(component, view, R.layout.delay_list_heading);
  }
}

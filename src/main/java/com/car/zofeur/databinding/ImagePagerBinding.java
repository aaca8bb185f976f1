/*
 * Declares the binding contract for the image_list_dialog layout, exposing a Guideline and a
 * ViewPager2 and holding nine bindable variables. Some variables are plain values (two Booleans, a
 * list of strings, the sheet fragment), and others are LiveData or StateFlow that a concrete
 * binding can observe. Getters return the stored fields, and the setters are abstract so that a
 * concrete binding can mark its dirty bits and rebind. Every static inflate and bind overload
 * resolves the default DataBindingComponent and delegates to the component-taking overload for the
 * same layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import ui.booking.ImagePreviewSheet;

import com.car.zofeur.R;

public abstract class ImagePagerBinding extends ViewDataBinding {
  public final Guideline bottomGuide;

  public final ViewPager2 imagePager;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mAllCompleted;

  /**
   * Raw list of strings; any null handling is left to the concrete binding.
   */
  protected List<String> mArray;

  /**
   * LiveData without a type argument; a concrete binding must cast its value when it reads it.
   */
  protected androidx.lifecycle.LiveData mAssignedPD;

  protected ImagePreviewSheet mFragment;

  protected androidx.lifecycle.LiveData mIsPicked;

  protected androidx.lifecycle.LiveData mLocation;

  protected Boolean mVallaRix;

  /**
   * StateFlows here, unlike the LiveData fields, always hold a current value once they are set.
   */
  protected kotlinx.coroutines.flow.StateFlow mMessage;

  protected kotlinx.coroutines.flow.StateFlow mTitle;

  /**
   * _localFieldCount sizes the observer slots for the LiveData and StateFlow variables that the
   * concrete subclass registers.
   */
  public ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, ViewPager2 imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.imagePager = imagePager;
  }

  public abstract void setAllCompleted(Boolean allCompleted);

  public Boolean getAllCompleted() {
    return mAllCompleted;
  }

  public abstract void setArray(List<String> array);

  public List<String> getArray() {
    return mArray;
  }

  public abstract void setAssignedPD(androidx.lifecycle.LiveData assignedPD);

  public androidx.lifecycle.LiveData getAssignedPD() {
    return mAssignedPD;
  }

  public abstract void setFragment(ImagePreviewSheet fragment);

  public ImagePreviewSheet getFragment() {
    return mFragment;
  }

  public abstract void setIsPicked(androidx.lifecycle.LiveData isPicked);

  public androidx.lifecycle.LiveData getIsPicked() {
    return mIsPicked;
  }

  public abstract void setLocation(androidx.lifecycle.LiveData location);

  public androidx.lifecycle.LiveData getLocation() {
    return mLocation;
  }

  public abstract void setVallaRix(Boolean vallaRix);

  public Boolean getVallaRix() {
    return mVallaRix;
  }

  public abstract void setMessage(kotlinx.coroutines.flow.StateFlow message);

  public kotlinx.coroutines.flow.StateFlow getMessage() {
    return mMessage;
  }

  public abstract void setTitle(kotlinx.coroutines.flow.StateFlow title);

  public kotlinx.coroutines.flow.StateFlow getTitle() {
    return mTitle;
  }

  public static ImagePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImagePagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImagePagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates image_list_dialog and returns its binding; the cast throws
    // ClassCastException if that binding is of another type.
    return (ImagePagerBinding)inflateInternal(inflater, R.layout.image_list_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ImagePagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return (ImagePagerBinding)inflateInternal(inflater, R.layout.image_list_dialog, null, false, component);
  }

  @Deprecated
  public static ImagePagerBinding bind(View view, Object component) {
    // Binds an existing view from image_list_dialog instead of inflating a new one.
    return (ImagePagerBinding)bind(component, view, R.layout.image_list_dialog);
  }
}

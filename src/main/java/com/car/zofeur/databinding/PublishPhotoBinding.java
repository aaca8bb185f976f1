/*
 * Abstract binding for the fragment_publish_photok layout, exposing a RecyclerView, a TextView and
 * the binding of an included toolbar layout, with a PublishPhotoFragment as its only variable. A
 * concrete subclass implements setFragment and stores the value that getFragment returns. All
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout,
 * the shorter ones adding the default component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;
import com.car.zofeur.fragment.login.PublishPhotoFragment;

public abstract class PublishPhotoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final TextView publishPhoto;

  /**
   * A binding object rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Null until the subclass setter stores a fragment.
   */
  protected PublishPhotoFragment mFragment;

  public PublishPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView documentList, TextView publishPhoto, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentList = documentList;
    this.publishPhoto = publishPhoto;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable PublishPhotoFragment fragment);

  @Nullable
  public PublishPhotoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishPhotoBinding>inflateInternal(inflater, R.layout.fragment_publish_photok, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishPhotoBinding>inflateInternal(inflater, R.layout.fragment_publish_photok, null, false, component);
  }

  public static PublishPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException if the view was not inflated from
    // fragment_publish_photok.
    return (PublishPhotoBinding)bind(component, view, R.layout.fragment_publish_photok);
  }
}

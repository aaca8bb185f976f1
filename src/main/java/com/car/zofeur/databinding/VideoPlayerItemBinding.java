/*
 * Declares the views and bindable variables of a video list item. The views are an ExoPlayer
 * StyledPlayerView inside a media container, a thumbnail and a progress bar. The variables are the
 * adapter, callback, data model, item index and three index StateFlows. Each setter is abstract,
 * so a concrete subclass decides how a new value marks views for rebinding, and each getter
 * returns only the last stored field. The static inflate and bind methods resolve the item layout
 * through ViewDataBinding and use the default component when none is passed.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.VideoConfigData;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import kotlinx.coroutines.flow.StateFlow;
import app.video.flow.VideoAdapter;
import app.video.flow.VideoCallback;
import com.car.zofeur.R;

public abstract class VideoPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView itemVideoExoplayer;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected VideoAdapter mAdapter;

  @Bindable
  protected VideoCallback mCallback;

  /**
   * This is the raw StateFlow type, so nothing here fixes what the current, next and previous
   * index flows emit.
   */
  @Bindable
  protected StateFlow mCurrentIndex;

  @Bindable
  protected VideoConfigData mDataModel;

  /**
   * Because it is a primitive, it reads 0 until setIndex is called, and getIndex cannot tell "not
   * set" apart from item 0.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected StateFlow mNextVideoIndex;

  @Bindable
  protected StateFlow mPreviousVideoIndex;

  /**
   * The view parameters must arrive in this order, since the subclass passes them positionally
   * from its bindings array.
   */
  public VideoPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView itemVideoExoplayer, FrameLayout mediaContainer, LinearLayout parent,
      ProgressBar progressBar, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoExoplayer = itemVideoExoplayer;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
  }

  public abstract void setAdapter(@Nullable VideoAdapter adapter);

  @Nullable
  public VideoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCallback(@Nullable VideoCallback callback);

  @Nullable
  public VideoCallback getCallback() {
    return mCallback;
  }

  public abstract void setCurrentIndex(@Nullable StateFlow currentIndex);

  @Nullable
  public StateFlow getCurrentIndex() {
    return mCurrentIndex;
  }

  public abstract void setDataModel(@Nullable VideoConfigData dataModel);

  @Nullable
  public VideoConfigData getDataModel() {
    return mDataModel;
  }

  /**
   * Takes an int rather than a nullable object, so no index can be cleared; a new value only
   * replaces the old one.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setNextVideoIndex(@Nullable StateFlow nextVideoIndex);

  @Nullable
  public StateFlow getNextVideoIndex() {
    return mNextVideoIndex;
  }

  public abstract void setPreviousVideoIndex(@Nullable StateFlow previousVideoIndex);

  @Nullable
  public StateFlow getPreviousVideoIndex() {
    return mPreviousVideoIndex;
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fall through to the deprecated ones with
    // DataBindingUtil.getDefaultComponent(), and those do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerItemBinding bind(@NonNull android.view.View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding attached to its root; with
    // attachToRoot true, the item is also added to root.
    return ViewDataBinding.<VideoPlayerItemBinding>inflateInternal(inflater, R.layout.facebook_timeline_item_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<VideoPlayerItemBinding>inflateInternal(inflater, R.layout.facebook_timeline_item_recycler_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayerItemBinding bind(@NonNull android.view.View root,
      @Nullable Object component) {
    // The cast applies to the binding that ViewDataBinding builds for this root and layout id, so
    // the root must come from that layout.
    return (VideoPlayerItemBinding)bind(component, root, R.layout.facebook_timeline_item_recycler_list);
  }
}

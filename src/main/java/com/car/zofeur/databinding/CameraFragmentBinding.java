/*
 * Declares the data-binding base for R.layout.fragment_camera, used with CameraFragment. Seventeen
 * views from the layout are kept as final fields, among them a CameraX PreviewView, a
 * MotionLayout, flash icons and Guideline anchors. Six bindable variables (controls, flash mode,
 * fragment, image name, sketch map and title) sit in protected fields. The static inflate and bind
 * methods delegate to ViewDataBinding and cast to this type, and a subclass implements the
 * abstract setters.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.camera2.CameraControls;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.fragment.camera.CameraFragment;
import com.car.zofeur.R;

public abstract class CameraFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView borderView1;
    @NonNull
    public final ImageButton cameraCaptureButton;
    @NonNull
    public final TextView cameraSwitchButton;
    @NonNull
    public final ConstraintLayout cameraUiContainer;
    @NonNull
    public final MotionLayout cameraView;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView flashAuto;
    @NonNull
    public final ImageView flashOff;
    @NonNull
    public final ImageView flashOn;
    /**
     * focusPoint is typed as a plain View, so only generic View operations such as position,
     * visibility or animation apply to it without a cast.
     */
    @NonNull
    public final View focusPoint;
    /**
     * Guidelines draw nothing. Holding them lets code move the constraint anchors after inflation,
     * for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline horizontalEnd;
    @NonNull
    public final Guideline horizontalStart;
    @NonNull
    public final TextView photoViewButton;
    @NonNull
    public final Guideline verticalEnd;
    @NonNull
    public final Guideline verticalOuterEnd;
    @NonNull
    public final Guideline verticalStart;
    /**
     * PreviewView is the CameraX widget that a Preview use case renders the live camera feed into.
     */
    @NonNull
    public final PreviewView viewFinder;
    @Bindable
    protected CameraControls mExt;
    /**
     * The StateFlow fields are raw types, so readers of getFlashMode or getSketchMap must cast the
     * value the flow holds.
     */
    @Bindable
    protected StateFlow mFlashMode;
    @Bindable
    protected CameraFragment mFragment;
    /**
     * This variable is a MutableLiveData rather than a LiveData, so anyone holding the result of
     * getImageName can post a new name into it.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData mImageName;
    @Bindable
    protected StateFlow mSketchMap;
    /**
     * mTitle is a plain String with no observable wrapper, so a changed title reaches the views
     * only through another setTitle call.
     */
    @Bindable
    protected String mTitle;

    /**
     * The view parameters run in alphabetical order of field name, and each is stored in its
     * namesake field. Several share a type (four Guidelines, three flash ImageViews), so arguments
     * passed out of order would still compile but bind the wrong views.
     */
    public CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView borderView12, ImageButton cameraCaptureButton2, TextView cameraSwitchButton2, ConstraintLayout cameraUiContainer2, MotionLayout cameraView2, ConstraintLayout constraintLayout22, ImageView flashAuto2, ImageView flashOff2, ImageView flashOn2, View focusPoint2, Guideline horizontalEnd2, Guideline horizontalStart2, TextView photoViewButton2, Guideline verticalEnd2, Guideline verticalOuterEnd2, Guideline verticalStart2, PreviewView viewFinder2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderView1 = borderView12;
        this.cameraCaptureButton = cameraCaptureButton2;
        this.cameraSwitchButton = cameraSwitchButton2;
        this.cameraUiContainer = cameraUiContainer2;
        this.cameraView = cameraView2;
        this.constraintLayout2 = constraintLayout22;
        this.flashAuto = flashAuto2;
        this.flashOff = flashOff2;
        this.flashOn = flashOn2;
        this.focusPoint = focusPoint2;
        this.horizontalEnd = horizontalEnd2;
        this.horizontalStart = horizontalStart2;
        this.photoViewButton = photoViewButton2;
        this.verticalEnd = verticalEnd2;
        this.verticalOuterEnd = verticalOuterEnd2;
        this.verticalStart = verticalStart2;
        this.viewFinder = viewFinder2;
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_camera into root, attaching only if
        // attachToRoot is true.
        return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller must add getRoot() to a hierarchy
        // itself.
        return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.fragment_camera instead of creating a new one.
     */
    public static CameraFragmentBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = g_2.a;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static CameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CameraFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera);
    }

    /**
     * Returns the stored value directly, with no rebinding; the result is null if no title has
     * been stored.
     */
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String str);

    @Nullable
    public StateFlow getFlashMode() {
        return this.mFlashMode;
    }

    /**
     * flashMode is an StateFlow, so the subclass can watch it and react without setFlashMode
     * being called again.
     */
    public abstract void setFlashMode(@Nullable StateFlow flashMode);

    @Nullable
    public androidx.lifecycle.MutableLiveData getImageName() {
        return this.mImageName;
    }

    public abstract void setImageName(@Nullable androidx.lifecycle.MutableLiveData imageName);

    @Nullable
    public StateFlow getSketchMap() {
        return this.mSketchMap;
    }

    /**
     * sketchMap is also an StateFlow. Its later changes can reach the views without another
     * setter call.
     */
    public abstract void setSketchMap(@Nullable StateFlow sketchMap);

    /**
     * The getters for ext and fragment read the protected fields the same way and may also return
     * null.
     */
    @Nullable
    public CameraControls getExt() {
        return this.mExt;
    }

    public abstract void setExt(@Nullable CameraControls cameraControls);

    @Nullable
    public CameraFragment getFragment() {
        return this.mFragment;
    }

    public abstract void setFragment(@Nullable CameraFragment cameraFragment);
}

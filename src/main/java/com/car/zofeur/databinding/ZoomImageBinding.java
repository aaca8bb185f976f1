/*
 * Declares the binding for the image_zoom_item layout, holding its single ZoomageView and two
 * variables: the owning ImagePreviewSheet and the ImageItem to show. The setters are left to a
 * concrete subclass, and callers obtain instances through the static inflate or bind methods.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;

import ui.booking.ImagePreviewSheet;

public abstract class ZoomImageBinding extends ViewDataBinding {

    // view holders
    public final com.jsibbold.zoomage.ZoomageView myZoomageView;
    // variables
    protected ImagePreviewSheet mDialog;
    protected com.car.zofeur.data.ImageItem mImage;

    /**
     * localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
     * is stored as found by the caller.
     */
    public ZoomImageBinding(Object bindingComponent, View root, int localFieldCount
        , com.jsibbold.zoomage.ZoomageView myZoomageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.myZoomageView = myZoomageView;
    }
    //getters and abstract setters


    public ImagePreviewSheet getDialog() {
        return mDialog;
    }


    public com.car.zofeur.data.ImageItem getImage() {
        return mImage;
    }


    /**
     * The setters are abstract, so whether a new dialog or image triggers a rebind depends on the
     * implementing class.
     */
    public abstract void setDialog(ImagePreviewSheet Dialog);
    public abstract void setImage(com.car.zofeur.data.ImageItem Image);

    /**
     * Overloads without a binding component pass null. Every path inflates R.layout.image_zoom_item and
     * casts the result to this type.
     */
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ZoomImageBinding) inflateInternal(inflater, R.layout.image_zoom_item, root, attachToRoot, bindingComponent);
    }
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ZoomImageBinding) inflateInternal(inflater, R.layout.image_zoom_item, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of R.layout.image_zoom_item instead of inflating a new one.
     */
    public static ZoomImageBinding bind(android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ZoomImageBinding bind(android.view.View view, Object bindingComponent) {
        return (ZoomImageBinding)bind(bindingComponent, view, R.layout.image_zoom_item);
    }

}

/*
 * Holds the views of the signature layout and one bindable variable, the
 * ImageSketchOverviewFragment2 behind the screen. The views are prompt texts, cancel and submit
 * texts, two guidelines and a SignaturePad. Static inflate and bind factories create the binding
 * for layout_signature. The constructor fixes the eight views once, and the fragment is attached
 * later through setFragment.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ImageSketchOverviewFragment2;
import com.car.zofeur.R;

public abstract class SignatureBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView addSignText;
    public final android.widget.TextView cancelSign;
    /**
     * The guidelines are exposed like the other views, so they can be adjusted from code, for
     * example with setGuidelinePercent.
     */
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    public final androidx.constraintlayout.widget.Guideline guideStart;
    public final android.widget.TextView instText;
    public final android.widget.TextView instruction;
    @Bindable
    protected ImageSketchOverviewFragment2 mFragment;
    /**
     * No bound variable feeds the pad in this class, so any use of its strokes goes through this
     * field directly, for example getSignatureBitmap or clear.
     */
    public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;
    public final android.widget.TextView submitSign;

    public ImageSketchOverviewFragment2 getFragment() {
        return mFragment;
    }
    /**
     * Null is allowed, as the annotation says. What the layout does with the value is left to the
     * subclass.
     */
    public abstract void setFragment(@Nullable ImageSketchOverviewFragment2 Fragment);

    /**
     * The eight views arrive in alphabetical order of their ids, not in screen order, and each one
     * must match the field it is assigned to.
     */
    public SignatureBinding2(@Nullable java.lang.Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView addSignText,
            @NonNull android.widget.TextView cancelSign,
            @NonNull androidx.constraintlayout.widget.Guideline guideEnd,
            @NonNull androidx.constraintlayout.widget.Guideline guideStart,
            @NonNull android.widget.TextView instText,
            @NonNull android.widget.TextView instruction,
            @NonNull com.github.gcacace.signaturepad.views.SignaturePad signaturePad,
            @NonNull android.widget.TextView submitSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSignText = addSignText;
        this.cancelSign = cancelSign;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.instText = instText;
        this.instruction = instruction;
        this.signaturePad = signaturePad;
        this.submitSign = submitSign;
    }
    //  Factories

    @NonNull
    public static SignatureBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and lets the caller choose the parent and
        // whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates layout_signature and wraps it in this binding type. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<SignatureBinding2>inflateInternal(inflater, R.layout.layout_signature, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SignatureBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates detached, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<SignatureBinding2>inflateInternal(inflater, R.layout.layout_signature, null, false, bindingComponent);
    }

    @NonNull
    public static SignatureBinding2 bind(@NonNull View view) {
        // This wraps a view already inflated from layout_signature.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureBinding2 bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (SignatureBinding2)bind(bindingComponent, view, R.layout.layout_signature);
    }
}

/*
 * Binds two text links that switch between the customer and the driver app. Each link has its own
 * click listener, tagged with id 1 or 2. Those ids are routed into one callback that calls the
 * fragment's switchApp with false or true. Only a full refresh (bit 0x2) attaches the listeners
 * and underlines the customer link. A fragment change (bit 0x1) redraws nothing, so the fragment
 * is read only at click time.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.R;
import com.car.zofeur.data_binding.TextBinding;

import app.dialog.AppSwitchFragment;

public final class SupportLinksBinding extends CustomerDriverInfoBinding implements BindingCallbackListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding expressions still need slots: textView4 and textView42 take
    // binding indexes 3 and 4, which go to the base constructor's last two text views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.textView42, 4);
  }
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback218;
  private final android.view.View.OnClickListener mCallback219;
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment
    AppSwitchFragment fragment = mFragment;

    // fragment != null
    boolean fragmentJavaLangObjectNull = false;


    // callbackId matches the id given to each BindingClickListener in the constructor: 1 for customerApp,
    // 2 for driverApp. With no fragment the click is ignored.
    switch(callbackId) {
      case 1: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



                fragment.switchApp(false);
        }
        break;
      }
      case 2: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



                fragment.switchApp(true);
        }
        break;
      }
    }
  }
  public SupportLinksBinding(DataBindingComponent bindingComponent, View root) {
    // Five views: root 0, customerApp 1, driverApp 2, and the two id-only text views 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SupportLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 because no variable here is observable, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.customerApp.setTag(null);
    this.driverApp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback218 = new BindingClickListener(this, 1);
    mCallback219 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it is the only bit executeBindings acts on.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setFragment((AppSwitchFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(AppSwitchFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x1 marks the fragment but triggers no view work; the new fragment takes effect on the
      // next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    long dirtyFlagsAndBR = dirtyFlags & 0x2L;
    if (dirtyFlagsAndBR != 0) {
      this.customerApp.setOnClickListener(mCallback218);
      // Only the customer link text is underlined here, using the customer_app string resource;
      // the driver link keeps its text as inflated.
      TextBinding.underLineText(this.customerApp
          , this.customerApp.getResources().getString(R.string.customer_app));
      this.driverApp.setOnClickListener(mCallback219);
    }
  }
}

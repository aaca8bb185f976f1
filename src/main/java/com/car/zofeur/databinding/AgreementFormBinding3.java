/*
 * Binds one agreement form entry to its views: the form's placeholder and input type set up an
 * editable field, the form's text fills a label and a hint, and the editable field shows the value
 * that an observable map holds under that text as key. The form and map setters set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under a lock, then updates only
 * the views whose inputs changed. Typing in the editable field runs an inverse listener that
 * writes the text back into the same map entry.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.BR;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;
import com.google.android.material.textfield.TextInputEditText;

import app.booking.active.AgreementInput;

import app.booking.ui.AgreementFormAdapter;

public final class AgreementFormBinding3 extends FragmentBookingAgreementFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created once in the constructor and attached to the editable field on the first full bind; it
   * carries edits from the view back to the map.
   */
  private InverseBindingListener mboundView3androidTextAttrChanged;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
   * before any bind runs. Bit 0x1 marks a map change, 0x4 a form change and 0x20 a full rebind;
   * higher bits are only ever set on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextInputEditText mboundView3;

  public AgreementFormBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 and 2 go to the
    // base class, and 3 is the editable TextInputEditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AgreementFormBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is watched for changes, the input map, which setInputText registers as id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    // Writes the text entered in mboundView3 back into inputText[form.text]
    this.mboundView3androidTextAttrChanged = new InverseBindingListener(){
      // Stores the field's current text under the form's text as key; a null form gives a null
      // key, and a null map drops the edit silently.
      @Override
      public void onChange() {
        // mboundView3.text
        java.lang.String callbackArg_0 = mboundView3.getText().toString();
        // inputText
        java.util.Map inputText = mInputText;
        // form
        AgreementInput form = mForm;
        // form.text
        java.lang.String formText = null;
        // inputText != null
        boolean inputTextJavaLangObjectNotNull = (inputText) != (null);

        if (inputTextJavaLangObjectNotNull) {
          if (form != null) {
            formText = form.getText();
          }
          setTo(inputText, formText, callbackArg_0);
        }
      }
    };
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.textView7.setTag(null);
    this.userNumber.setTag(null);
    setRootTag(root);
    // Queues the first pass with only the full-rebind bit, which runs every view update, including
    // attaching the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x20 selects every branch that the other bits could
      // select.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id that is not one of these five leaves everything unchanged and returns false, so the
    // caller learns that the variable doesn't belong to this layout.
    if (43 == variableId) {
      setFragment((BookingAgreementFormFragment) variable);
    }
    else if (42 == variableId) {
      setForm((AgreementInput) variable);
    }
    else if (54 == variableId) {
      setInputText((androidx.databinding.ObservableMap) variable);
    }
    else if (2 == variableId) {
      setAdapter((AgreementFormAdapter) variable);
    }
    else if (138 == variableId) {
      setViewModel((AgreementFormModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable BookingAgreementFormFragment Fragment) {
    // Fragment, adapter and view model are only stored; no view update reads them, so they set no
    // dirty bit and request no rebind.
    this.mFragment = Fragment;
  }

  @Override
  public void setForm(@Nullable AgreementInput Form) {
    this.mForm = Form;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setInputText(@Nullable androidx.databinding.ObservableMap InputText) {
    // Moves the change listener from the previous map to this one, so later map notifications
    // reach onFieldChange with local id 0.
    updateRegistration(0, InputText);
    this.mInputText = InputText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable AgreementFormModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInputText((androidx.databinding.ObservableMap) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInputText(androidx.databinding.ObservableMap InputText, int fieldId) {
    // Only a BR._all notification marks the map dirty; any other fieldId returns false and leaves
    // the bits unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy, then clear under the lock, so a setter that runs during this pass sets fresh bits for
    // the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgreementInput form = mForm;
    java.util.Map inputText = mInputText;
    java.lang.String formTextPlaceHolder = null;
    java.lang.Integer formInputType = null;
    boolean formTextPlaceHolderJavaLangObjectNull = false;
    int formInputTypeInt = 0;
    boolean formInputTypeInt1 = false;
    boolean formInputTypeInt3 = false;
    int formInputTypeInt3Int8194Int96 = 0;
    int formInputTypeInt1Int4098FormInputTypeInt3Int8194Int96 = 0;
    java.lang.String formTextPlaceHolderJavaLangObjectNullEnterHearFormTextPlaceHolder = null;
    java.lang.String formText = null;
    java.lang.String inputTextFormText = null;

    if ((dirtyFlags & 0x25L) != 0) {


        if((dirtyFlags & 0x24L) != 0) {

                if (form != null) {
                    // read form.textPlaceHolder
                    formTextPlaceHolder = form.getTextPlaceHolder();
                    // read form.inputType
                    formInputType = form.getInputType();
                }


                // read form.textPlaceHolder == null
                formTextPlaceHolderJavaLangObjectNull = (formTextPlaceHolder) == (null);
                // read safeUnbox(form.inputType)
                formInputTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(formInputType);
            // The 0x400/0x800 and 0x40/0x80 bits record which branch was taken, only in the local
            // copy; 0x40 (inputType not 1) gates the second input-type test below.
            if((dirtyFlags & 0x24L) != 0) {
                if(formTextPlaceHolderJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(form.inputType) == 1
                formInputTypeInt1 = (formInputTypeInt) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(formInputTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

            if (form != null) {
                // read form.text
                formText = form.getText();
            }


            // The value is cast to String, so a non-String value under this key throws
            // ClassCastException; a missing key yields null text.
            if (inputText != null) {
                // read inputText[form.text]
                inputTextFormText = (java.lang.String) inputText.get(formText);
            }
    }
    // Reached only when inputType is not 1, because a 1 has already decided the result.
    if ((dirtyFlags & 0x40L) != 0) {

            // read safeUnbox(form.inputType) == 3
            formInputTypeInt3 = (formInputTypeInt) == (3);
        if((dirtyFlags & 0x40L) != 0) {
            if(formInputTypeInt3) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read safeUnbox(form.inputType) == 3 ? 8194 : 96
            formInputTypeInt3Int8194Int96 = ((formInputTypeInt3) ? (8194) : (96));
    }

    // Example: inputType 1 gives 4098, 3 gives 8194, and any other value gives 96. A null
    // inputType unboxes to 0, so it also gives 96. A null placeholder shows the literal fallback
    // hint.
    if ((dirtyFlags & 0x24L) != 0) {

            // read form.textPlaceHolder == null ? "Enter hear" : form.textPlaceHolder
            formTextPlaceHolderJavaLangObjectNullEnterHearFormTextPlaceHolder = ((formTextPlaceHolderJavaLangObjectNull) ? ("Enter hear") : (formTextPlaceHolder));
            // read safeUnbox(form.inputType) == 1 ? 4098 : (safeUnbox(form.inputType) == 3 ? 8194 : 96)
            formInputTypeInt1Int4098FormInputTypeInt3Int8194Int96 = ((formInputTypeInt1) ? (4098) : (formInputTypeInt3Int8194Int96));
    }
    // batch finished
    if ((dirtyFlags & 0x24L) != 0) {
        this.mboundView3.setHint(formTextPlaceHolderJavaLangObjectNullEnterHearFormTextPlaceHolder);
        TextViewBindingAdapter.setText(this.textView7, formText);
        this.userNumber.setHint(formText);
        if(getBuildSdkInt() >= 3) {
            this.mboundView3.setInputType(formInputTypeInt1Int4098FormInputTypeInt3Int8194Int96);
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // TextViewBindingAdapter.setText skips text equal to what is already shown, so an edit
        // written back to the map doesn't reset the field.
        TextViewBindingAdapter.setText(this.mboundView3, inputTextFormText);
    }
    // Only the full-rebind bit attaches the watcher, so it is added once on the first pass and not
    // again on each change.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
    }
  }
}

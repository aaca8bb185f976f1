/*
 * Binds one agreement-form row: the form's text goes into textView7, the seek bar's progress comes
 * from the input map entry keyed by that text, and user drags on the seek bar are forwarded to the
 * view model. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and applies only the view updates they select.
 * The input map is observed as local field 0, so changes to it set bit 0x1 through onFieldChange.
 * The seek-bar listener is installed only on a full invalidation (bit 0x20), which the constructor
 * starts.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;

import app.booking.ui.AgreementFormAdapter;
import bindings.SeekBarCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.SeekBarProgressListener;
import app.booking.active.AgreementInput;
import seekbar.SeekBarChangeAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.AgreementFormModel;

public final class AgreementFormBindingImpl extends AgreementFormBinding2 implements SeekBarProgressListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 to 2 are not listed, so
        // the root and the two bound views in them are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.five_star, 3);
        sViewsWithIds.put(R.id.ratings, 4);
        sViewsWithIds.put(R.id.one_star, 5);
        sViewsWithIds.put(R.id.progressView1, 6);
        sViewsWithIds.put(R.id.progressView2, 7);
        sViewsWithIds.put(R.id.two_star, 8);
        sViewsWithIds.put(R.id.progressView3, 9);
        sViewsWithIds.put(R.id.progressView4, 10);
        sViewsWithIds.put(R.id.progressView5, 11);
        sViewsWithIds.put(R.id.progressView6, 12);
        sViewsWithIds.put(R.id.four_star, 13);
        sViewsWithIds.put(R.id.progressView7, 14);
        sViewsWithIds.put(R.id.three_star, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final SeekBarBindingAdapter.OnProgressChanged mCallback156;

    public AgreementFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AgreementFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the input map, field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new SeekBarCallback(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings (0x25, 0x24, 0x20)
                // contains it, so a full invalidation reruns all three view updates.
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
        // An id that matches none of the five setters returns false and leaves all state
        // untouched.
        if (43 == variableId) {
            setFragment((BookingAgreementFormFragment) variable);
        }
        else if (42 == variableId) {
            setForm((AgreementInput) variable);
        }
        else if (54 == variableId) {
            setInputText((ObservableMap) variable);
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
        // Fragment and adapter are only stored: no dirty bit and no rebind, and executeBindings
        // reads neither of them.
        this.mFragment = Fragment;
    }
    @Override
    public void setForm(@Nullable AgreementInput Form) {
        // Bit 0x4 lies in both the 0x25 and 0x24 masks, so a new form refreshes both the progress
        // and the text.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable ObservableMap InputText) {
        // Registering first moves the change listener from the old map to the new one under field
        // 0 before the rebind reads it.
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
        // Bit 0x10 is in none of executeBindings' masks, so this rebind changes no view; the view
        // model is read only when the user drags the seek bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((ObservableMap<String, String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(ObservableMap<String, String> InputText, int fieldId) {
        // Only the whole-object change id marks the map dirty; any other field id returns false
        // and schedules nothing.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while this pass runs survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // form
        AgreementInput form = mForm;
        // inputText
        ObservableMap<String, String> inputText = mInputText;
        // form.text
        String formText = null;
        // inputText[form.text]
        String inputTextFormText = null;
        // inputText[form.text] == null
        boolean inputTextFormTextNull = false;
        // progress shown on the seek bar
        int inputTextFormTextFormTextInt = 0;

        // 0x25 covers a new map (0x1), a new form (0x4) or a full invalidation (0x20).
        if ((dirtyFlags & 0x25L) != 0) {

                if (form != null) {
                    // read form.text
                    formText = form.getText();
                }
                if (inputText != null) {
                    // read inputText[form.text]
                    inputTextFormText = inputText.get(formText);
                }

                // A null map leaves the looked-up value null, so the progress falls back to 0.
                inputTextFormTextNull = (inputTextFormText) == (null);
            // 0x80: no input stored for the form, 0x40: input stored for the form
            if((dirtyFlags & 0x25L) != 0) {
                if(inputTextFormTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // read Integer.parseInt(inputText[form.text])
                inputTextFormTextFormTextInt = java.lang.Integer.parseInt(inputTextFormText);
        }

        if ((dirtyFlags & 0x25L) != 0) {

                // read inputText[form.text] == null ? 0 : Integer.parseInt(inputText[form.text])
                inputTextFormTextFormTextInt = ((inputTextFormTextNull) ? (0) : (inputTextFormTextFormTextInt));

            SeekBarBindingAdapter.setProgress(this.progressBar, inputTextFormTextFormTextInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            SeekBar progressBar = this.progressBar;
            SeekBarBindingAdapter.OnProgressChanged callback = this.mCallback156;
            if (callback == null) {
                progressBar.setOnSeekBarChangeListener(null);
            } else {
                // SeekBarChangeAdapter wraps the callback into the listener type that
                // setOnSeekBarChangeListener accepts.
                progressBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter(callback));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The text depends only on the form, so a map change alone (0x1) does not rewrite it.
            TextViewBindingAdapter.setText(this.textView7, formText);
        }
    }
    // callback impls
    public final void _internalCallbackOnProgressChanged(int callbackId, SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        // form
        AgreementInput form = mForm;
        // viewModel
        AgreementFormModel viewModel = mViewModel;

        // setProgress from executeBindings reports fromUser as false, so pushing a stored value
        // onto the seek bar never calls back into the view model.
        if(fromUser) {

            if (viewModel != null) {
                // read viewModel::onProgressChanged()
                viewModel.onProgressChanged(seekBar, progress, form, progressTextView);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

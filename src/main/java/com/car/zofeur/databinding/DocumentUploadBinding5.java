/*
 * Binds one image-option row of the booking agreement form. optionName shows the form's text.
 * docImage is loaded through ViewBinding.serverImage with the value the inputText map holds under
 * that text. A click on docImage asks BookingAgreementFormFragment to show the image dialog for
 * that text. Setters and the observed map OR bits into mDirtyFlags under synchronized(this).
 * executeBindings then snapshots and clears those bits and refreshes only the views whose mask
 * matches.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import app.booking.active.AgreementInput;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.ui.AgreementFormAdapter;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

import java.util.Map;

public final class DocumentUploadBinding5 extends ImageOptionBinding implements BindingCallbackListener {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects just the three views indexed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;

    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once and attached to docImage only when bit 64 is set, which invalidateAll does.
     */
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DocumentUploadBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, indexed as the casts below read them: 0 is the root
        // ConstraintLayout, 1 is optionName and 2 is docImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocumentUploadBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0, which setInputText registers.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        // Tags used to find these views during mapping are cleared now that the references are
        // held.
        this.docImage.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.optionName.setTag((Object) null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it. The 1 is the source id passed back on click.
        this.mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it in. 64 falls inside all three masks used in
            // executeBindings (97, 96 and 64), so every view refreshes on the next pass.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its setter. An unlisted id returns false, telling the caller
        // this layout has no such variable.
        if (84 == variableId) {
            setModel((ImageUploadModel) variable);
        } else if (46 == variableId) {
            setImage((ImageItem) variable);
        } else if (43 == variableId) {
            setFragment((BookingAgreementFormFragment) variable);
        } else if (2 == variableId) {
            setAdapter((AgreementFormAdapter) variable);
        } else if (42 == variableId) {
            setForm((AgreementInput) variable);
        } else if (54 != variableId) {
            return false;
        } else {
            setInputText((ObservableMap) variable);
        }
        return true;
    }

    @Override
    public void setModel(@Nullable ImageUploadModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setImage(@Nullable ImageItem Image) {
        this.mImage = Image;
    }

    @Override
    public void setFragment(@Nullable BookingAgreementFormFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 8 is in none of executeBindings' masks, so this rebind changes no view. The click
        // handler reads mFragment at click time instead.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AgreementFormAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setForm(@Nullable AgreementInput Form) {
        this.mForm = Form;
        synchronized (this) {
            // Bit 32 lies in masks 97 and 96, so the next pass rereads the form text, sets
            // optionName and reloads docImage.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setInputText(@Nullable ObservableMap InputText) {
        // Registers the map in observable slot 0 in place of any earlier map, so later changes to
        // the map arrive through onFieldChange.
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInputText((ObservableMap) object, fieldId);
    }

    private boolean onChangeInputText(ObservableMap InputText, int fieldId) {
        // Only a change reported with field id 0 sets bit 1. Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String txt;
        String str;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during
            // binding sets fresh bits for the next pass rather than losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AgreementInput Form = this.mForm;
        Map InputText = this.mInputText;
        // Example: after only a map change the flags are 1. 97 & 1 is nonzero, so the lookup
        // reruns and docImage reloads; 96 & 1 is 0, so optionName keeps its text.
        if ((97 & dirtyFlags) != 0) {
            if (Form != null) {
                txt = Form.getText();
            } else {
                txt = null;
            }
            if (InputText != null) {
                // A null form gives a null txt, and the map is then queried with a null key.
                str = (String) InputText.get(txt);
            } else {
                str = null;
            }
        } else {
            txt = null;
            str = null;
        }
        if ((64 & dirtyFlags) != 0) {
            this.docImage.setOnClickListener(this.mCallback2);
        }
        if ((97 & dirtyFlags) != 0) {
            // str is null when the map is null or has no entry for txt, and that null goes to
            // serverImage as is.
            ViewBinding.serverImage(this.docImage, str, null);
        }
        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(this.optionName, txt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookingAgreementFormFragment Fragment = this.mFragment;
        AgreementInput Form = this.mForm;
        if (Fragment != null && Form != null) {
            Fragment.showImageDialog(Form.getText());
        }
    }
}

/*
 * Binds the signup and profile form to a SignupFragment and a set of LiveData and StateFlow
 * values, turning them into text, enabled states, visibility and padding on the form's views. Each
 * setter or observed-value change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, recomputes only the values
 * whose inputs changed, and writes them. The user StateFlow picks the mode: with no user the phone
 * and country inputs are editable, the name, email and phone fields are blanked and the button
 * shows send_otp; with a user the profile groups show and the button shows submit_profile.
 * Listeners attached on the full-rebind pass send clicks, editor actions and text changes back
 * through the three _internalCallback methods, which forward to the fragment when one is set.
 */
package com.car.zofeur.databinding;

import android.text.Editable;
import androidx.navigation.fragment.NavHostFragment;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.AfterTextChangedCallback;
import adapters.CheckedChangeListenerImpl;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync.CameraHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.car.zofeur.data.LoginUser;
import com.car.zofeur.data.SearchInput;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.login.LoginViewModel;
import com.car.zofeur.fragment.login.SignupFragment;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

/**
 * Implements the callback interfaces so the listener objects built in the constructor can call
 * back into this binding with a numeric source id; the _internalCallback methods switch on that id
 * to tell which view fired.
 */
public final class FragmentSignupBinding extends SignupFormBinding implements callback.BindingCallbackListener, callback.BindingTextCallbacks, _androidxDataBindingListener.EditorActionCallbackHandler {
    /**
     * Describes the one included layout: the toolbar, placed in view slot 17 inside the root at
     * slot 0.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 36 of the 37-slot binding array for views that have ids but no
     * binding expressions; the superclass constructor receives most of them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding listener for the checkbox's checked state
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new SignupCheckBoxListener(this);
    /**
     * Bit set of pending changes. Bits 0x1 to 0x800 follow local field ids 0 to 11 (bit = 1 <<
     * id), 0x1000 marks the fragment and 0x2000 is the full-rebind bit set by invalidateAll;
     * executeBindings ORs higher bits only into its local copy to record branch choices.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Groups whose visibility follows the user: 10 and 11 are hidden when there is no user, and 2
     * is set to GONE on every pass driven by the user or a full rebind.
     */
    private final Group mboundView10;
    private final Group mboundView11;
    /**
     * The profile text fields in slots 14 to 16; executeBindings fills 14 from fName, 15 from
     * lName and 16 from uEmail, and enables all three together from updateProfile.
     */
    private final TextInputEditText mboundView14;
    private final TextInputEditText mboundView15;
    private final TextInputEditText mboundView16;
    private final Group mboundView2;
    /**
     * Each callback wraps this binding with a source id: 1 and 4 are clicks on loginOTP and
     * userAddress, while 2/3, 5/6, 7/8 and 9/10 are the editor-action and after-text pairs for
     * numberInput and the fields in slots 14, 15 and 16.
     */
    private final View.OnClickListener mCallback148;
    private final AfterTextChangedCallback mCallback152;
    private final TextView.OnEditorActionListener mCallback149;
    private final TextView.OnEditorActionListener mCallback153;
    private final TextView.OnEditorActionListener mCallback146;
    private final AfterTextChangedCallback mCallback150;
    private final AfterTextChangedCallback mCallback147;
    private final TextView.OnEditorActionListener mCallback151;
    private final View.OnClickListener mCallback145;
    private final AfterTextChangedCallback mCallback154;

    static {
        // 37 is the total slot count, also passed to mapBindings below, so indices 0 to 36 of the
        // bindings array are valid.
        IncludedLayouts includedLayouts = new IncludedLayouts(37);
        sIncludes = includedLayouts;
        // The toolbar layout fills slot 17 of the root at slot 0; its binding arrives as an
        // AppToolbarBinding and is handed to the superclass as the toolbar field.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{17}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.textview2, 19);
        sViewsWithIds.put(R.id.textview3, 20);
        sViewsWithIds.put(R.id.textview4, 21);
        sViewsWithIds.put(R.id.textview5, 22);
        sViewsWithIds.put(R.id.textinputlayout6, 23);
        sViewsWithIds.put(R.id.textViewCity, 24);
        sViewsWithIds.put(R.id.ciyHolder, 25);
        sViewsWithIds.put(R.id.textViewLiscence, 26);
        sViewsWithIds.put(R.id.liscenceHolder, 27);
        sViewsWithIds.put(R.id.textViewLanguage, 28);
        sViewsWithIds.put(R.id.languageHolder, 29);
        sViewsWithIds.put(R.id.textview6, 30);
        sViewsWithIds.put(R.id.guideline2, 31);
        sViewsWithIds.put(R.id.guideline4, 32);
        sViewsWithIds.put(R.id.guideline1, 33);
        sViewsWithIds.put(R.id.textinputlayout1, 34);
        sViewsWithIds.put(R.id.textinputlayout3, 35);
        sViewsWithIds.put(R.id.textinputlayout5, 36);
    }

    public FragmentSignupBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns an array indexed by slot,
        // which the private constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private FragmentSignupBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange;
        // the slot indices choose each view the superclass keeps as a field.
        super(dataBindingComponent, view, 12, (Barrier) bindings[18], (CheckBox) bindings[3], (TextView) bindings[4], (MaterialAutoCompleteTextView) bindings[7], (TextInputLayout) bindings[25], (AppCompatSpinner) bindings[13], (TextInputLayout) bindings[34], (Guideline) bindings[32], (Guideline) bindings[33], (Guideline) bindings[31], (TextInputLayout) bindings[29], (MaterialAutoCompleteTextView) bindings[9], (TextInputLayout) bindings[35], (TextInputLayout) bindings[27], (MaterialAutoCompleteTextView) bindings[8], (TextView) bindings[5], (TextInputEditText) bindings[6], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[30], (TextView) bindings[24], (TextView) bindings[28], (TextView) bindings[26], (AppToolbarBinding) bindings[17], (TextView) bindings[12], (TextInputLayout) bindings[36], (TextInputLayout) bindings[23]);
        // Starts with every bit set; invalidateAll at the end replaces this with the full-rebind
        // bit alone.
        this.mDirtyFlags = -1L;
        // Views found through layout tags during mapping have those tags cleared once each view
        // has been captured.
        this.checkBox.setTag(null);
        this.checkBoxText.setTag(null);
        this.cityValue.setTag(null);
        this.countrySpinner.setTag(null);
        this.languageValue.setTag(null);
        this.liscenceValue.setTag(null);
        this.loginOTP.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = contentLayout;
        contentLayout.setTag(null);
        Group group10 = (Group) bindings[10];
        this.mboundView10 = group10;
        group10.setTag(null);
        Group group11 = (Group) bindings[11];
        this.mboundView11 = group11;
        group11.setTag(null);
        TextInputEditText editText14 = (TextInputEditText) bindings[14];
        this.mboundView14 = editText14;
        editText14.setTag(null);
        TextInputEditText editText15 = (TextInputEditText) bindings[15];
        this.mboundView15 = editText15;
        editText15.setTag(null);
        TextInputEditText editText16 = (TextInputEditText) bindings[16];
        this.mboundView16 = editText16;
        editText16.setTag(null);
        Group group2 = (Group) bindings[2];
        this.mboundView2 = group2;
        group2.setTag(null);
        this.numberInput.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.userAddress.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        // The number given to each listener is its source id; the _internalCallback switches use
        // it, so a change here needs the matching case changed there.
        this.mCallback148 = new callback.BindingClickListener(this, 4);
        this.mCallback152 = new callback.AfterTextChangedCallback(this, 8);
        this.mCallback149 = new _androidxDataBindingListener.EditorActionListenerImpl(this, 5);
        this.mCallback153 = new _androidxDataBindingListener.EditorActionListenerImpl(this, 9);
        this.mCallback146 = new _androidxDataBindingListener.EditorActionListenerImpl(this, 2);
        this.mCallback150 = new callback.AfterTextChangedCallback(this, 6);
        this.mCallback147 = new callback.AfterTextChangedCallback(this, 3);
        this.mCallback151 = new _androidxDataBindingListener.EditorActionListenerImpl(this, 7);
        this.mCallback145 = new callback.BindingClickListener(this, 1);
        this.mCallback154 = new callback.AfterTextChangedCallback(this, 10);
        // Schedules the first full pass; listeners are only attached in the 0x2000 branch of
        // executeBindings, so without this no view would react.
        invalidateAll();
    }

    /**
     * Each onChange method accepts only fieldId 0, meaning the observed object itself changed, and
     * marks its bit; returning true lets the base class schedule a rebind, while other field ids
     * are ignored.
     */
    private boolean onChangeCitySelected(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFName(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * The user is a StateFlow, registered through updateStateFlowRegistration in setUser; its bit
     * 0x80 feeds every user-dependent block of executeBindings.
     */
    private boolean onChangeUser(StateFlow observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeUPhone(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeLName(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeLangSelected(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLiscSelected(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeUEmail(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * This LiveData is registered inside executeBindings from the fragment's LoginViewModel, not
     * by a setter; its bit 0x100 reruns the padding step.
     */
    private boolean onChangeFragmentLoginModelSpinnerWidth(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Registered inside executeBindings from the fragment's enabled LiveData; bit 0x4 reruns the
     * checkbox and OTP-button steps.
     */
    private boolean onChangeFragmentCheckEnable(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUpdateProfile(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbar(AppToolbarBinding appToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        // All four after-text ids (3, 6, 8, 10) do the same thing, passing the edited text to the
        // fragment's clearFieldErrors; other ids are ignored, as is any event before a fragment is
        // set.
        if (sourceId != 3) {
            if (sourceId != 6) {
                if (sourceId != 8) {
                    if (sourceId == 10) {
                        SignupFragment fragment = this.mFragment;
                        if (fragment != null) {
                            fragment.clearFieldErrors(editable);
                        }
                    }
                } else {
                    SignupFragment fragment = this.mFragment;
                    if (fragment != null) {
                        fragment.clearFieldErrors(editable);
                    }
                }
            } else {
                SignupFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.clearFieldErrors(editable);
                }
            }
        } else {
            SignupFragment fragment = this.mFragment;
            if (fragment != null) {
                fragment.clearFieldErrors(editable);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 1 (loginOTP) passes the click to the fragment's onClick; id 4 (userAddress) navigates
        // to profileMapFragment through the fragment's NavController with no arguments or options;
        // with no fragment nothing happens.
        if (sourceId != 1) {
            if (sourceId == 4) {
                SignupFragment fragment = this.mFragment;
                if (fragment != null) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.profileMapFragment, null, null);
                }
            }
        } else {
            SignupFragment fragment = this.mFragment;
            if (fragment != null) {
                fragment.onClick(view);
            }
        }
    }

    /**
     * Ids 2, 5, 7 and 9 all call the static handleEditorAction with the view and action id, but
     * only when a fragment is bound; otherwise, and for unknown ids, false reports the action as
     * not consumed.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId, TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (sourceId != 2) {
            if (sourceId != 5) {
                if (sourceId != 7) {
                    if (sourceId != 9) {
                        return false;
                    }
                    return this.mFragment != null ? SignupFragment.handleEditorAction(view, actionId) : handled;
                }
                return this.mFragment != null ? SignupFragment.handleEditorAction(view, actionId) : handled;
            }
            return this.mFragment != null ? SignupFragment.handleEditorAction(view, actionId) : handled;
        }
        return this.mFragment != null ? SignupFragment.handleEditorAction(view, actionId) : handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // being written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads every variable into locals once so the whole pass works on one set of references.
        androidx.lifecycle.LiveData citySelected = this.mCitySelected;
        androidx.lifecycle.LiveData updateProfile = this.mUpdateProfile;
        androidx.lifecycle.LiveData langSelected = this.mLangSelected;
        androidx.lifecycle.LiveData fName = this.mFName;
        androidx.lifecycle.LiveData liscSelected = this.mLiscSelected;
        androidx.lifecycle.LiveData lName = this.mLName;
        SignupFragment signupFragment = this.mFragment;
        StateFlow user = this.mUser;
        androidx.lifecycle.LiveData uEmail = this.mUEmail;
        androidx.lifecycle.LiveData uPhone = this.mUPhone;
        String cityText;
        // Each mask is the input's own bit plus 0x2000, so a full rebind recomputes every value;
        // 0x2001 runs when citySelected changed or on invalidateAll. The text is the selected
        // SearchInput's text, or null when the LiveData or its value is missing.
        if ((dirtyFlags & 0x2001L) != 0L) {
            SearchInput input;
            if (citySelected != null) {
                input = (SearchInput) citySelected.getValue();
            } else {
                input = null;
            }
            if (input != null) {
                cityText = input.getText();
            } else {
                cityText = null;
            }
        } else {
            cityText = null;
        }
        boolean defaultEnabled = false;
        Boolean updateProfileValue;
        boolean updateProfileEnabled;
        if ((dirtyFlags & 0x2002L) != 0L) {
            if (updateProfile != null) {
                updateProfileValue = (Boolean) updateProfile.getValue();
            } else {
                updateProfileValue = null;
            }
            // safeUnbox turns a null Boolean into false, so an unset updateProfile counts as
            // disabled.
            updateProfileEnabled = ViewDataBinding.safeUnbox(updateProfileValue);
        } else {
            updateProfileEnabled = false;
            updateProfileValue = null;
        }
        String langText;
        if ((dirtyFlags & 0x2008L) != 0L) {
            SearchInput input;
            if (langSelected != null) {
                input = (SearchInput) langSelected.getValue();
            } else {
                input = null;
            }
            if (input != null) {
                langText = input.getText();
            } else {
                langText = null;
            }
        } else {
            langText = null;
        }
        String firstName;
        if ((dirtyFlags & 0x2010L) != 0L && fName != null) {
            firstName = (String) fName.getValue();
        } else {
            firstName = null;
        }
        String liscText;
        if ((dirtyFlags & 0x2020L) != 0L) {
            SearchInput input;
            if (liscSelected != null) {
                input = (SearchInput) liscSelected.getValue();
            } else {
                input = null;
            }
            if (input != null) {
                liscText = input.getText();
            } else {
                liscText = null;
            }
        } else {
            liscText = null;
        }
        Boolean checkEnableValue;
        int spinnerWidthValue;
        androidx.lifecycle.LiveData checkEnable;
        boolean checkEnabled;
        // 0x3104 covers fragment.enabled (0x4), spinner width (0x100), the fragment (0x1000) and
        // full rebind; a new fragment changes which LiveData objects are read, so both are fetched
        // and registered again.
        if ((dirtyFlags & 0x3104L) != 0L) {
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (signupFragment != null) {
                    checkEnable = signupFragment.enabled;
                } else {
                    checkEnable = null;
                }
                // Registering under local id 2 routes later changes of the fragment's enabled
                // LiveData to onChangeFragmentCheckEnable; a null argument drops the previous
                // registration.
                updateLiveDataRegistration(2, checkEnable);
                if (checkEnable != null) {
                    checkEnableValue = (Boolean) checkEnable.getValue();
                } else {
                    checkEnableValue = null;
                }
                checkEnabled = ViewDataBinding.safeUnbox(checkEnableValue);
            } else {
                checkEnabled = false;
                checkEnableValue = null;
                checkEnable = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LoginViewModel loginViewModel;
                if (signupFragment != null) {
                    loginViewModel = (LoginViewModel) signupFragment.getLoginViewModel();
                } else {
                    loginViewModel = null;
                }
                androidx.lifecycle.LiveData spinnerWidth;
                if (loginViewModel != null) {
                    spinnerWidth = loginViewModel.getSpinnerWidth();
                } else {
                    spinnerWidth = null;
                }
                // Registered under local id 8, so changes to the view model's spinner width set
                // bit 0x100 and rerun the padding step at the end.
                updateLiveDataRegistration(8, spinnerWidth);
                spinnerWidthValue = ViewDataBinding.safeUnbox(spinnerWidth != null ? (Integer) spinnerWidth.getValue() : null);
            } else {
                spinnerWidthValue = 0;
            }
        } else {
            spinnerWidthValue = 0;
            checkEnabled = false;
            checkEnable = null;
            checkEnableValue = null;
        }
        String otpButtonText;
        Integer cityId;
        int cityMissing;
        int licenceMissing;
        int hasUser;
        int signupVisibility;
        int hiddenVisibility;
        String homeAddress;
        boolean noUser;
        // 0x3cc6 joins every mask below that depends on the user: updateProfile 0x2,
        // fragment.enabled 0x4, lName 0x40, user 0x80, uEmail 0x400, uPhone 0x800, fragment 0x1000
        // and full rebind 0x2000.
        if ((dirtyFlags & 0x3cc6L) != 0L) {
            LoginUser loginUser;
            if (user != null) {
                loginUser = (LoginUser) ((MutableStateFlow) user).getValue();
            } else {
                loginUser = null;
            }
            // noUser is needed when the user changed or when a field whose shown text depends on
            // it (lName, uEmail, uPhone) changed.
            if ((dirtyFlags & 0x2cc0L) != 0L) {
                if (loginUser == null) {
                    noUser = true;
                } else {
                    noUser = false;
                }
                if ((dirtyFlags & 0x2080L) != 0L) {
                    dirtyFlags |= noUser ? 35684352L : 17842176L;
                }
                // The bits ORed into the local copy record the branch taken; 0x40000, 0x4000000
                // and 0x40000000 mean a user exists, and only then are the last name, email and
                // phone LiveData read further down.
                if ((dirtyFlags & 0x20c0L) != 0L) {
                    if (noUser) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2480L) != 0L) {
                    if (noUser) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2880L) != 0L) {
                    if (noUser) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // No user gives signupVisibility 8 (GONE) and the send_otp text; a user gives 0
                // (VISIBLE) and submit_profile. hiddenVisibility is 8 either way.
                if ((dirtyFlags & 0x2080L) != 0L) {
                    signupVisibility = noUser ? 8 : 0;
                    if (noUser) {
                        otpButtonText = this.loginOTP.getResources().getString(R.string.send_otp);
                    } else {
                        otpButtonText = this.loginOTP.getResources().getString(R.string.submit_profile);
                    }
                    hiddenVisibility = 8;
                } else {
                    signupVisibility = 0;
                    hiddenVisibility = 0;
                    otpButtonText = null;
                }
            } else {
                noUser = false;
                signupVisibility = 0;
                hiddenVisibility = 0;
                otpButtonText = null;
            }
            // The address text comes from the user only when one exists; otherwise the field is
            // set to null.
            homeAddress = (dirtyFlags & 0x2080L) != 0L && loginUser != null ? loginUser.getHomeAdress() : null;
            // 0x2082 is updateProfile, user or full rebind, the inputs of the city and licence
            // enabled states.
            long userProfileFlags = dirtyFlags & 0x2082L;
            if (userProfileFlags != 0L) {
                com.google.gson.JsonElement liscenceType;
                if (loginUser != null) {
                    cityId = loginUser.getCityId();
                    liscenceType = loginUser.getLiscenceType();
                } else {
                    cityId = null;
                    liscenceType = null;
                }
                // A missing city id or licence type makes that item editable whatever
                // updateProfile says; with no user both count as missing, e.g. loginUser null
                // gives cityId null and cityMissing 1.
                if (cityId == null) {
                    cityMissing = 1;
                } else {
                    cityMissing = 0;
                }
                if (liscenceType == null) {
                    licenceMissing = 1;
                } else {
                    licenceMissing = 0;
                }
                // 0x10000 records that a city id exists, which lets the later step test whether it
                // equals 0.
                if (userProfileFlags != 0L) {
                    if (cityMissing != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2082L) != 0L) {
                    if (licenceMissing != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                licenceMissing = 0;
                cityMissing = 0;
                cityId = null;
            }
            // 0x3084 is fragment.enabled, user, fragment or full rebind, the inputs of the OTP
            // button's enabled state; 0x400000 marks that there is no user, so the checkbox value
            // must be read.
            long userOtpFlags = dirtyFlags & 0x3084L;
            if (userOtpFlags != 0L) {
                if (loginUser != null) {
                    hasUser = 1;
                } else {
                    hasUser = 0;
                }
                if (userOtpFlags != 0L) {
                    if (hasUser != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                hasUser = 0;
            }
        } else {
            signupVisibility = 0;
            hiddenVisibility = 0;
            hasUser = 0;
            noUser = false;
            licenceMissing = 0;
            cityMissing = 0;
            otpButtonText = null;
            homeAddress = null;
            cityId = null;
        }
        // When a licence type exists, licence enabling follows updateProfile, so it is read here
        // in case the 0x2002 block did not run, e.g. when only the user changed.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (updateProfile != null) {
                updateProfileValue = (Boolean) updateProfile.getValue();
            }
            updateProfileEnabled = ViewDataBinding.safeUnbox(updateProfileValue);
        }
        String lastName;
        if ((dirtyFlags & 0x40000L) != 0L && lName != null) {
            lastName = (String) lName.getValue();
        } else {
            lastName = null;
        }
        // With no user the button follows fragment.enabled, fetched and registered again here
        // because the 0x3004 block may not have run on this pass, e.g. when only the user changed.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (signupFragment != null) {
                checkEnable = signupFragment.enabled;
            }
            updateLiveDataRegistration(2, checkEnable);
            checkEnabled = ViewDataBinding.safeUnbox(checkEnable != null ? (Boolean) checkEnable.getValue() : checkEnableValue);
        }
        int cityEditable;
        // A city id that is present but equal to 0 is treated like a missing city and keeps the
        // city picker editable.
        if ((dirtyFlags & 0x10000L) != 0L && ViewDataBinding.safeUnbox(cityId) == 0) {
            cityEditable = 1;
        } else {
            cityEditable = 0;
        }
        String email;
        if ((dirtyFlags & 0x4000000L) != 0L && uEmail != null) {
            email = (String) uEmail.getValue();
        } else {
            email = null;
        }
        String phone;
        if ((dirtyFlags & 0x40000000L) != 0L && uPhone != null) {
            phone = (String) uPhone.getValue();
        } else {
            phone = null;
        }
        long profileFlags = dirtyFlags & 0x2082L;
        boolean licenceEnabled;
        if (profileFlags != 0L) {
            // A missing city also forces the picker editable; the chosen branch is recorded in
            // 0x20000000 or 0x10000000.
            if (cityMissing != 0) {
                cityEditable = 1;
            }
            // The licence picker is enabled when the user has no licence type, otherwise it
            // follows updateProfile.
            licenceEnabled = licenceMissing != 0 ? true : updateProfileEnabled;
            if (profileFlags != 0L) {
                if (cityEditable != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            cityEditable = 0;
            licenceEnabled = false;
        }
        long lastNameFlags = dirtyFlags & 0x20c0L;
        String lastNameText;
        if (lastNameFlags != 0L) {
            // With no user the field is blanked with an empty string; null only occurs when the
            // mask did not match, and then the field is not written.
            lastNameText = noUser ? "" : lastName;
        } else {
            lastNameText = null;
        }
        long otpFlags = dirtyFlags & 0x3084L;
        // A user present enables the button outright; otherwise it follows the fragment's enabled
        // value, e.g. no user and enabled false leaves it disabled until that value turns true.
        boolean otpEnabled = otpFlags != 0L ? hasUser != 0 ? true : checkEnabled : false;
        long emailFlags = dirtyFlags & 0x2480L;
        String emailText = emailFlags != 0L ? noUser ? "" : email : null;
        long phoneFlags = dirtyFlags & 0x2880L;
        String phoneText = phoneFlags != 0L ? noUser ? "" : phone : null;
        // When the city is set and non-zero (0x10000000), updateProfile is read directly;
        // otherwise the value from the 0x2002 block is reused.
        boolean profileEnabled = (dirtyFlags & 0x10000000L) != 0L
                ? ViewDataBinding.safeUnbox(updateProfile != null ? (Boolean) updateProfile.getValue() : updateProfileValue)
                : updateProfileEnabled;
        long cityFlags = dirtyFlags & 0x2082L;
        // The city picker is enabled when the city is missing or 0, otherwise it follows
        // profileEnabled; defaultEnabled only applies when the mask did not match, and then
        // nothing is written.
        boolean cityEnabled = cityFlags != 0L ? cityEditable != 0 ? true : profileEnabled : defaultEnabled;
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Pushes fragment.enabled into the checkbox; the listener attached below carries the
            // user's toggles back through checkBoxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkEnabled);
        }
        // Listeners and the link text depend on nothing observable, so they are set only on the
        // full-rebind pass.
        if ((dirtyFlags & 0x2000L) != 0L) {
            CompoundButton compoundButton = this.checkBox;
            InverseBindingListener inverseBindingListener = this.checkBoxandroidCheckedAttrChanged;
            if (inverseBindingListener == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                compoundButton.setOnCheckedChangeListener(new CheckedChangeListenerImpl(inverseBindingListener));
            }
            TextView checkBoxText = this.checkBoxText;
            ViewBinding.partLinkClick(checkBoxText, checkBoxText.getResources().getString(R.string.terms_link_text));
            this.loginOTP.setOnClickListener(this.mCallback145);
            this.mboundView14.setOnEditorActionListener(this.mCallback149);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, this.mCallback150, null);
            this.mboundView15.setOnEditorActionListener(this.mCallback151);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, this.mCallback152, null);
            this.mboundView16.setOnEditorActionListener(this.mCallback153);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, this.mCallback154, null);
            this.numberInput.setOnEditorActionListener(this.mCallback146);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, this.mCallback147, null);
            this.userAddress.setOnClickListener(this.mCallback148);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            TextViewBindingAdapter.setText(this.cityValue, cityText);
        }
        // The city and licence pickers are enabled together whenever the profile or user inputs
        // changed.
        if (cityFlags != 0L) {
            this.cityValue.setEnabled(cityEnabled);
            this.liscenceValue.setEnabled(licenceEnabled);
        }
        if ((dirtyFlags & 0x2080L) != 0L) {
            // The country spinner and phone input accept edits only while no user exists.
            this.countrySpinner.setEnabled(noUser);
            TextViewBindingAdapter.setText(this.loginOTP, otpButtonText);
            this.mboundView10.setVisibility(signupVisibility);
            this.mboundView11.setVisibility(signupVisibility);
            this.mboundView2.setVisibility(hiddenVisibility);
            this.numberInput.setEnabled(noUser);
            TextViewBindingAdapter.setText(this.userAddress, homeAddress);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            TextViewBindingAdapter.setText(this.languageValue, langText);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            TextViewBindingAdapter.setText(this.liscenceValue, liscText);
        }
        if (otpFlags != 0L) {
            this.loginOTP.setEnabled(otpEnabled);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, firstName);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            this.mboundView14.setEnabled(profileEnabled);
            this.mboundView15.setEnabled(profileEnabled);
            this.mboundView16.setEnabled(profileEnabled);
        }
        if (lastNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, lastNameText);
        }
        if (emailFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, emailText);
        }
        if (phoneFlags != 0L) {
            TextViewBindingAdapter.setText(this.numberInput, phoneText);
        }
        // The phone input's start padding is set from the spinner width read from LoginViewModel,
        // with 0 when that value is unset.
        if ((dirtyFlags & 0x3100L) != 0L) {
            CameraHelper.setStartPadding(this.numberInput, spinnerWidthValue);
        }
        // Rebinds the included toolbar after this binding's own views on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Setting only 0x2000 is enough, because every mask tested in executeBindings includes that
     * bit, so the next pass recomputes every value and attaches the listeners again; the toolbar
     * is invalidated too.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or the included toolbar reports pending
     * bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field ids match the registration calls: the setters use 0, 1, 3 to 7, 10 and 11, while
     * 2 and 8 are registered inside executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCitySelected((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeUpdateProfile((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeFragmentCheckEnable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeLangSelected((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeFName((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeLiscSelected((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeLName((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeUser((StateFlow) object, fieldId);
            case 8:
                return onChangeFragmentLoginModelSpinnerWidth((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 10:
                return onChangeUEmail((androidx.lifecycle.LiveData) object, fieldId);
            case 11:
                return onChangeUPhone((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * An id this layout does not declare returns false, telling the caller the variable was not
     * accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setCitySelected((androidx.lifecycle.LiveData) variable);
        } else if (129 == variableId) {
            setUpdateProfile((androidx.lifecycle.LiveData) variable);
        } else if (61 == variableId) {
            setLangSelected((androidx.lifecycle.LiveData) variable);
        } else if (40 == variableId) {
            setFName((androidx.lifecycle.LiveData) variable);
        } else if (64 == variableId) {
            setLiscSelected((androidx.lifecycle.LiveData) variable);
        } else if (59 == variableId) {
            setLName((androidx.lifecycle.LiveData) variable);
        } else if (43 == variableId) {
            setFragment((SignupFragment) variable);
        } else if (130 == variableId) {
            setUser((StateFlow) variable);
        } else if (127 == variableId) {
            setUEmail((androidx.lifecycle.LiveData) variable);
        } else if (128 == variableId) {
            setUPhone((androidx.lifecycle.LiveData) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each LiveData setter first moves the observation to the new object under its local id, then
     * stores it, marks its bit, notifies the property change and requests a rebind.
     */
    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setCitySelected(androidx.lifecycle.LiveData citySelected) {
        updateLiveDataRegistration(0, citySelected);
        this.mCitySelected = citySelected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setUpdateProfile(androidx.lifecycle.LiveData updateProfile) {
        updateLiveDataRegistration(1, updateProfile);
        this.mUpdateProfile = updateProfile;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setLangSelected(androidx.lifecycle.LiveData langSelected) {
        updateLiveDataRegistration(3, langSelected);
        this.mLangSelected = langSelected;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setFName(androidx.lifecycle.LiveData fName) {
        updateLiveDataRegistration(4, fName);
        this.mFName = fName;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setLiscSelected(androidx.lifecycle.LiveData liscSelected) {
        updateLiveDataRegistration(5, liscSelected);
        this.mLiscSelected = liscSelected;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setLName(androidx.lifecycle.LiveData lName) {
        updateLiveDataRegistration(6, lName);
        this.mLName = lName;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * The fragment itself is not observed; its bit 0x1000 reaches the checkbox, spinner-width and
     * OTP masks (0x3004, 0x3100, 0x3084), and the callbacks read mFragment on each event, so a new
     * fragment takes effect without attaching listeners again.
     */
    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setFragment(SignupFragment signupFragment) {
        this.mFragment = signupFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setUser(StateFlow user) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setUEmail(androidx.lifecycle.LiveData uEmail) {
        updateLiveDataRegistration(10, uEmail);
        this.mUEmail = uEmail;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.SignupFormBinding
    public void setUPhone(androidx.lifecycle.LiveData uPhone) {
        updateLiveDataRegistration(11, uPhone);
        this.mUPhone = uPhone;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding so its observations follow the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}

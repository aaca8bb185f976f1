/*
 * Binds one address row of the search screen: an EditText for the address, a view showing the
 * chosen address, and a search action. The search map is observed, and each setter stores its
 * variable, sets its dirty bit and requests a rebind. executeBindings then recomputes text, hint,
 * enabled state, tag and listeners from the set bits. The item's number is the key into the search
 * map, and the fragment's end-shift flag with the item's type and number decides the hint and
 * whether the field can be edited. Text edits and search-action clicks are forwarded to the view
 * model with the current item and fragment.
 */
package com.car.zofeur.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import callback.BindingCallbackListener;
import callback.AfterTextChangedCallback;
import callback.BindingTextCallbacks;
import androidx.databinding.ObservableArrayMap;
import app.vallarix.LocationItem;

import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;
import com.car.zofeur.R;

public final class VallaRixSearchAddressBindingImpl extends SearchAddressBinding3 implements BindingTextCallbacks, BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text callback with id 1, installed as the after-text-changed hook of the search field on a
     * full rebind.
     */
    private final AfterTextChangedCallback mCallback69;
    private final View.OnClickListener mCallback70;
    /**
     * Bits: 1 search map, 2 model, 4 item, 8 fragment, 16 full rebind. Bits 128 to 4096 are added
     * only inside executeBindings to record which branch of the hint and enabled logic applies.
     */
    private long mDirtyFlags;
    /**
     * Passed as the last argument to setTextWatcher, so it is notified on each text change of the
     * search field.
     */
    private InverseBindingListener searchTextandroidTextAttrChanged;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VallaRixSearchAddressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private VallaRixSearchAddressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 observed field: the search map under local id 0. Array index 0 is the root, 1 the
        // search field, 2 the search action.
        super(dataBindingComponent, view, 1, (ConstraintLayout) objArr[0], (ImageView) objArr[2], (EditText) objArr[1]);
        this.searchTextandroidTextAttrChanged = new SearchTextChangeListener(this);
        this.mDirtyFlags = -1;
        this.newAddress.setTag(null);
        this.searchAction.setTag(null);
        this.searchText.setTag(null);
        setRootTag(view);
        this.mCallback69 = new AfterTextChangedCallback(this, 1);
        this.mCallback70 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeSearchMap(ObservableArrayMap observableAddressMap, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int i, Editable editable) {
        // Reads all three variables at event time; without a model the edit is not forwarded.
        VallaRixSearchAddressViewModel vallaRixSearchAddressViewModel = this.mModel;
        LocationItem locationItem = this.mItem;
        VallaRixSearchAddressFragment vallaRixSearchAddressFragment = this.mFragment;
        if (vallaRixSearchAddressViewModel != null) {
            vallaRixSearchAddressViewModel.setTextWatcher(editable, locationItem, vallaRixSearchAddressFragment);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        VallaRixSearchAddressViewModel vallaRixSearchAddressViewModel = this.mModel;
        LocationItem locationItem = this.mItem;
        VallaRixSearchAddressFragment vallaRixSearchAddressFragment = this.mFragment;
        if (vallaRixSearchAddressViewModel != null) {
            vallaRixSearchAddressViewModel.addItem(vallaRixSearchAddressFragment, locationItem);
        }
    }

    @Override
    public void executeBindings() {
        View.OnFocusChangeListener onFocusChangeListener;
        long j;
        int i;
        String str;
        boolean z;
        int i2;
        boolean z2;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VallaRixSearchAddressViewModel vallaRixSearchAddressViewModel = this.mModel;
        LocationItem locationItem = this.mItem;
        VallaRixSearchAddressFragment vallaRixSearchAddressFragment = this.mFragment;
        ObservableArrayMap searchMap = this.mSearchMap;
        // 18 is the model bit plus the full bit; only then is the focus listener fetched again.
        if ((j & 18) != 0 && vallaRixSearchAddressViewModel != null) {
            onFocusChangeListener = vallaRixSearchAddressViewModel.getOnFocusChangeListener();
        } else {
            onFocusChangeListener = null;
        }
        boolean z3 = false;
        // 29 covers map, item, fragment and full, which are all the inputs of the map lookup and
        // the address view.
        if ((j & 29) != 0) {
            if (locationItem != null) {
                // A missing item uses key 0.
                i = locationItem.getNumber();
            } else {
                i = 0;
            }
            if (searchMap != null) {
                str = (String) searchMap.get(i);
            } else {
                str = null;
            }
            // 28 is item, fragment and full, the inputs of the hint and enabled state.
            long j2 = j & 28;
            if (j2 != 0) {
                if (vallaRixSearchAddressFragment != null) {
                    z = vallaRixSearchAddressFragment.getEndShift();
                } else {
                    z = false;
                }
                if (j2 != 0) {
                    // Records the branch: end shift adds 4096 and 256 (hint chosen by number),
                    // otherwise 2048 and 128 (editability decided by type).
                    j |= z ? 4352L : 2176L;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
            i = 0;
            str = null;
        }
        if ((j & 2304) != 0) {
            long j3 = j & 2048;
            if (j3 != 0) {
                // A missing item counts as type 0.
                if ((locationItem != null ? locationItem.getType() : 0) == 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                if (j3 != 0) {
                    if (i2 != 0) {
                        // 1024 marks type 0, which needs the item-number check further down.
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
            } else {
                i2 = 0;
            }
            long j4 = j & 256;
            if (j4 != 0) {
                if (locationItem != null) {
                    i = locationItem.getNumber();
                }
                if (i == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (j4 != 0) {
                    if (z2) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // Number 0 picks the drop-address hint, any other number the search-address hint.
                // Example: with end shift and item number 0, search_drop_address_hint is shown.
                str3 = this.searchText.getResources().getString(z2 ? R.string.search_drop_address_hint : R.string.search_address_hint);
            } else {
                z2 = false;
                str3 = null;
            }
        } else {
            i2 = 0;
            z2 = false;
            str3 = null;
        }
        // The hint is only shown while the fragment flag is set
        str2 = (j & 28) != 0 ? !z ? "" : str3 : null;
        if ((j & 1024) != 0) {
            // Number check for type 0 outside end shift; without an item the number read earlier
            // is used.
            if ((locationItem != null ? locationItem.getNumber() : i) == 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if ((j & 256) != 0) {
                if (z2) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        }
        long j5 = j & 28;
        // Enabled is always true in end shift; otherwise it is false only when the type is 0 and
        // the number is 0. Example: no end shift, type 0, number 0 gives false and an empty hint;
        // the same with number 2 gives true.
        boolean z4 = j5 != 0 ? z ? true : (j & 2048) != 0 ? !(i2 == 0 ? false : z2) : false : z3;
        if ((j & 29) != 0) {
            // Runs whenever the map, item or fragment changes, even when only the fragment changed
            // and the setText below is skipped.
            ViewBinding.searchAddress(this.newAddress, str, locationItem, vallaRixSearchAddressFragment);
        }
        // Listeners and the text watcher are set once per full rebind; they read model, item and
        // fragment at event time.
        if ((j & 16) != 0) {
            this.searchAction.setOnClickListener(this.mCallback70);
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, this.mCallback69, this.searchTextandroidTextAttrChanged);
        }
        if (j5 != 0) {
            this.searchText.setHint(str2);
            this.searchText.setEnabled(z4);
        }
        if ((j & 20) != 0) {
            // The item itself becomes the search field's tag whenever the item or full bit is set.
            this.searchText.setTag(locationItem);
        }
        if ((j & 21) != 0) {
            // 21 is map, item and full; the text shown is the map entry for the item's number.
            TextViewBindingAdapter.setText(this.searchText, str);
        }
        if ((j & 18) != 0) {
            this.searchText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the search map, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeSearchMap((ObservableArrayMap) obj, i2);
    }

    @Override
    public void setFragment(VallaRixSearchAddressFragment vallaRixSearchAddressFragment) {
        this.mFragment = vallaRixSearchAddressFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setItem(LocationItem locationItem) {
        this.mItem = locationItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setModel(VallaRixSearchAddressViewModel vallaRixSearchAddressViewModel) {
        this.mModel = vallaRixSearchAddressViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setSearchMap(ObservableArrayMap observableAddressMap) {
        // Moves the observer from any previous map to the new one under local id 0 before storing
        // it.
        updateRegistration(0, observableAddressMap);
        this.mSearchMap = observableAddressMap;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Dispatches by generated variable id and returns false for an id this layout does not
     * declare.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (84 == i) {
            setModel((VallaRixSearchAddressViewModel) obj);
        } else if (57 == i) {
            setItem((LocationItem) obj);
        } else if (43 == i) {
            setFragment((VallaRixSearchAddressFragment) obj);
        } else if (108 != i) {
            return false;
        } else {
            setSearchMap((ObservableArrayMap) obj);
        }
        return true;
    }

    /** The two-way text listener's write into the search map (ViewDataBinding.setTo is protected). */
    static void access$000(ObservableArrayMap map, int key, String value) {
        setTo(map, key, value);
    }
}

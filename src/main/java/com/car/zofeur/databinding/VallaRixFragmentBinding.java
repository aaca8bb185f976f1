/*
 * Binds the VallaRix screen: a CoordinatorLayout root holds a toolbar and an included
 * manual_booking_service layout, whose binding receives every variable set here. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. The search list, hourly
 * booking and meta config are also observed, and their change callbacks set the same bits.
 * executeBindings takes and clears the flags under a lock, pushes only the changed variables into
 * the included binding, sets that binding's visibility from the search-list size, and then runs
 * its pending bindings.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.data.HourlyBooking;
import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.manual_booking.VallaRixFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixModel;
import com.car.zofeur.map.VallaRixMapUtil;
import com.car.zofeur.view.CustomToolbar;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public final class VallaRixFragmentBinding extends VallaRixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root (index 0): manual_booking_service, whose binding
        // lands in bindings[2]. The size 5 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"manual_booking_service"}, new int[]{2}, new int[]{R.layout.manual_booking_service});
        // Views with ids but no expressions get fixed slots, searchCard at 3 and pickupList at 4,
        // which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchCard, 3);
        sViewsWithIds.put(R.id.pickupList, 4);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FragmentVallaRixBinding vallaRixService;
    /**
     * One bit per variable: 1 searchList, 2 hourlyBooking, 4 metaConfig, 8 model, 16 fragment, 32
     * mapUtil, and 64 for a full invalidation. The methods below read and write it under
     * synchronized (this).
     */
    private long mDirtyFlags = -1;

    public VallaRixFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array: 0 the root, 1 the
        // CustomToolbar, 2 the included binding, 3 searchCard, 4 pickupList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VallaRixFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per observed variable; slots 0, 1 and 2 are
        // exactly the ones onFieldChange handles.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[4], (CardView) bindings[3], (CustomToolbar) bindings[1]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.vallaRixService = (FragmentVallaRixBinding) bindings[2];
        // Registers the included binding as a child of this one; executeBindings runs its bindings
        // explicitly at the end.
        setContainedBinding(this.vallaRixService);
        this.toolbarApp.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes every variable into the included
        // binding, even those still null.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts. Any other id returns false and leaves the flags alone, so no rebind
     * follows; on 0 it sets bit 2, the same bit setHourlyBooking sets.
     */
    private boolean onChangeHourlyBooking(LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMetaConfig(LiveData field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 1, the same bit setSearchList sets, so both a new emitted value and a new flow
     * refresh the list and its visibility.
     */
    private boolean onChangeSearchList(StateFlow searchList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        List list;
        boolean z;
        long dirtyFlags;
        int RECYCLER_VIEW_VISIBLE = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VallaRixModel model = this.mModel;
        VallaRixFragment fragment = this.mFragment;
        StateFlow observableSearchList = this.mSearchList;
        LiveData hourlyBooking = this.mHourlyBooking;
        LiveData metaConfig = this.mMetaConfig;
        VallaRixMapUtil mapUtil = this.mMapUtil;
        // Example: after only setSearchList, dirtyFlags is 1, so 65 & 1 is nonzero while 66, 68,
        // 72, 80 and 96 all mask to 0, and only the search-list work runs. After invalidateAll the
        // value is 64, which every mask includes.
        if ((65 & dirtyFlags) != 0) {
            if (observableSearchList != null) {
                list = (List) observableSearchList.getValue();
            } else {
                list = null;
            }
            // A null flow, a null value and an empty list all count as size 0, so each one hides
            // the included layout (8 is View.GONE, 0 is View.VISIBLE).
            if ((list != null ? list.size() : 0) > 0) {
                z = true;
            } else {
                z = false;
            }
            if ((65 & dirtyFlags) != 0) {
                if (z) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // the included service layout is shown only when there are search results
            if (z) {
                RECYCLER_VIEW_VISIBLE = 0;
            } else {
                RECYCLER_VIEW_VISIBLE = 8;
            }
        }
        if (!((66 & dirtyFlags) == 0 || hourlyBooking == null)) {
            HourlyBooking booking = (HourlyBooking) hourlyBooking.getValue();
        }
        if (!((68 & dirtyFlags) == 0 || metaConfig == null)) {
            MetaConfig config = (MetaConfig) metaConfig.getValue();
        }
        boolean NAR = (96 & dirtyFlags) != 0;
        // Runs on bit 16 or 64: the fragment goes to the included binding and, together with the
        // toolbar, to ViewBinding.toolBarMargin.
        if ((80 & dirtyFlags) != 0) {
            this.vallaRixService.setFragment(fragment);
            ViewBinding.toolBarMargin(this.toolbarApp, fragment, null);
        }
        if (NAR) {
            this.vallaRixService.setMapUtil(mapUtil);
        }
        if ((68 & dirtyFlags) != 0) {
            this.vallaRixService.setMetaConfig(metaConfig);
        }
        if ((66 & dirtyFlags) != 0) {
            this.vallaRixService.setHourlyBooking(hourlyBooking);
        }
        if ((72 & dirtyFlags) != 0) {
            this.vallaRixService.setModel(model);
        }
        if ((65 & dirtyFlags) != 0) {
            this.vallaRixService.setSearchList(observableSearchList);
            this.vallaRixService.getRoot().setVisibility(RECYCLER_VIEW_VISIBLE);
        }
        // Runs the included binding's pending work now, so the values pushed above show up in this
        // same pass.
        executeBindingsOn(this.vallaRixService);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.vallaRixService.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 64 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        this.vallaRixService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the slot given at registration in the setters: 0 is the search list,
        // 1 the hourly booking, 2 the meta config.
        if (localFieldId == 0) {
            return onChangeSearchList((StateFlow) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHourlyBooking((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeMetaConfig((LiveData) object, fieldId);
    }

    @Override
    public void setFragment(@Nullable VallaRixFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setHourlyBooking(@Nullable LiveData hourlyBooking) {
        // Registering before storing moves the observer from the previous LiveData to this one
        // under slot 1, matching onFieldChange.
        updateLiveDataRegistration(1, hourlyBooking);
        this.mHourlyBooking = hourlyBooking;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its own LiveData and StateFlow
        // variables under the same lifecycle.
        this.vallaRixService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMapUtil(@Nullable VallaRixMapUtil mapUtil) {
        this.mMapUtil = mapUtil;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setMetaConfig(@Nullable LiveData metaConfig) {
        updateLiveDataRegistration(2, metaConfig);
        this.mMetaConfig = metaConfig;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable VallaRixModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setSearchList(@Nullable StateFlow searchList) {
        // StateFlow registration goes through ViewDataBindingKtx under slot 0, which is the slot
        // onFieldChange routes to onChangeSearchList.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchList);
        this.mSearchList = searchList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, telling the caller the variable does not belong to this layout.
        if (84 == variableId) {
            setModel((VallaRixModel) variable);
        } else if (43 == variableId) {
            setFragment((VallaRixFragment) variable);
        } else if (107 == variableId) {
            setSearchList((StateFlow) variable);
        } else if (45 == variableId) {
            setHourlyBooking((LiveData) variable);
        } else if (82 == variableId) {
            setMetaConfig((LiveData) variable);
        } else if (72 != variableId) {
            return false;
        } else {
            setMapUtil((VallaRixMapUtil) variable);
        }
        return true;
    }
}

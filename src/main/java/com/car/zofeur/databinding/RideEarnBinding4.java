/*
 * Concrete binding for a ride earnings screen. It includes a toolbar layout and an earnings header
 * layout, and maps two spinners and a RecyclerView by id. Setters and change callbacks set bits in
 * a pending-change mask. executeBindings reads and clears that mask under the lock, pushes the
 * fragment and meta config into the header binding, then runs both included bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the two included
 * bindings, which the constructor registers as contained.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.fragment.ride.RideEarnFragment;
import com.car.zofeur.R;

// 1. Perluasan (Extension): RideEarnBinding4 mewarisi (extends) RideEarnBinding3
public final class RideEarnBinding4 extends RideEarnBinding3 { 
    
    // 2. Pemetaan Tata Letak
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root 0, toolbar include 1, header include 2, and the three
        // id-mapped views 3 to 5. Both includes sit under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // ID 1 (toolbar) dan 2 (header_earn_item) menunjuk ke layout toolbar dan header_earn_item
        sIncludes.setIncludes(0, new String[] {"toolbar", "header_earn_item"}, new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.header_earn_item});
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yearSpinner, 3);
        sViewsWithIds.put(R.id.monthSpinner, 4);
        sViewsWithIds.put(R.id.rideTips, 5);
    }
    
    // 3. Properti Anggota (Member Fields)
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RideEarnFragment fragment = this.mFragment;
        androidx.lifecycle.LiveData metaConfig = this.mMetaConfig;
        // Bit 0x8 is the fragment and 0x10 the full invalidate, so 0x18 selects either one; 0x14
        // pairs the meta config bit 0x4 with 0x10. Example: after setFragment alone the mask is
        // 0x8, so 0x8 & 0x18 is nonzero and 0x8 & 0x14 is zero, and only the fragment reaches the
        // header.
        long dirtyFlagsFor18 = dirtyFlags & 0x18L;
        long dirtyFlagsFor14 = dirtyFlags & 0x14L;
        if (dirtyFlagsFor14 != 0L) {
            if (metaConfig != null) {
                // Nilai dibaca tetapi tidak dipakai
                MetaConfig config = (MetaConfig)metaConfig.getValue();
            }
        }
        if (dirtyFlagsFor18 != 0L) {
            // Eksekusi HeaderEarningBinding
            this.headerEarning.setEarFragment(fragment);
        }
        if (dirtyFlagsFor14 != 0L) {
            // Eksekusi HeaderEarningBinding
            this.headerEarning.setMetaConfig(metaConfig);
        }
        // Running the included bindings now applies the values just set on them in this same pass,
        // instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerEarning);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (this.mDirtyFlags != 0L) return true; }
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.headerEarning.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        // 16 is 0x10, the bit both masks in executeBindings include, so a full invalidate
        // refreshes the fragment and the meta config together.
        synchronized (this) { this.mDirtyFlags = 16L; }
        this.toolbar.invalidateAll();
        this.headerEarning.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.headerEarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids follow registration order: 0 is the header, 1 the toolbar, and 2 the
        // meta config LiveData registered in setMetaConfig.
        switch (localFieldId) {
            case 0: return this.onChangeHeaderEarning((RideEarnBinding)object, fieldId);
            case 1: return this.onChangeToolbar((AppToolbarBinding)object, fieldId);
            case 2: return this.onChangeMetaConfig((androidx.lifecycle.LiveData)object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeToolbar(final AppToolbarBinding appToolbarBinding, final int n) {
        // Field id 0 means the whole included binding changed. Returning true makes the library
        // schedule a rebind.
        if (n == 0) {
            synchronized (this) { this.mDirtyFlags |= 0x2L; return true; }
        }
        return false;
    }

    private boolean onChangeHeaderEarning(final RideEarnBinding headerEarningBinding, final int n) {
        if (n == 0) {
            synchronized (this) { this.mDirtyFlags |= 0x1L; return true; }
        }
        return false;
    }

    @Override
    public void setFragment(RideEarnFragment fragment) {
        super.mFragment = fragment;
        synchronized (this) { this.mDirtyFlags |= 0x8L; }
        // 43 is the same id that setVariable routes here, so observers of this property learn that
        // it changed.
        super.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setMetaConfig(androidx.lifecycle.LiveData metaConfig) {
        // The LiveData is registered under local field id 2 before it is stored, so its later
        // value changes arrive in onFieldChange case 2.
        super.updateLiveDataRegistration(2, metaConfig);
        super.mMetaConfig = metaConfig;
        synchronized (this) { this.mDirtyFlags |= 0x4L; }
        super.notifyPropertyChanged(82);
        super.requestRebind();
    }
    
    // 4. Logika Perubahan Properti
    private boolean onChangeMetaConfig(androidx.lifecycle.LiveData metaConfig, int bit) { 
        if (bit == 0) {
            synchronized (this) { this.mDirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, Object val) {
        boolean variableSet = true;
        if (43 == id) {
            this.setFragment((RideEarnFragment)val);
        } 
        // MetaConfig adalah properti LiveData
        else if (82 == id) {
            this.setMetaConfig((androidx.lifecycle.LiveData)val);
        } 
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // 5. Konstruktor
    public RideEarnBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RideEarnBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Memanggil konstruktor kelas induk (RideEarnBinding3) dengan total elemen binding yang digunakan (3)
        super(bindingComponent, root, 3, (RideEarnBinding)bindings[2], (AppCompatSpinner)bindings[4], (RecyclerView)bindings[5], (AppToolbarBinding)bindings[1], (AppCompatSpinner)bindings[3]);
        
        // Marking the includes as contained lets this binding drive their rebinds.
        super.setContainedBinding(super.headerEarning); // Ini adalah binding yang mereferensikan included layout
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        super.setContainedBinding(super.toolbar); // Ini adalah binding yang mereferensikan included layout
        super.setRootTag(root);
        // Sets the full-invalidate bit, replacing the initial -1, so the first pass binds
        // everything.
        this.invalidateAll();
    }
}

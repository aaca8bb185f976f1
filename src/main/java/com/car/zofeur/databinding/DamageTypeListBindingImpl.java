/*
 * Binds a damage-type list layout by setting its one variable, a DamageTypeAdapter, as the adapter
 * of damageTypeRecycler. setAdapter stores the adapter, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and sets the adapter when bit 0x1 or the full-rebind
 * bit 0x2 is present. The textLabel view is found by id and passed to the base binding without
 * being bound here.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.DamageTypeAdapter;
import com.car.zofeur.R;

public final class DamageTypeListBindingImpl extends DamageTypeListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // textLabel lands in slot 2 by id. Slot 1 is the recycler and slot 0 is the root.
    sViewsWithIds.put(R.id.textLabel, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DamageTypeListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DamageTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.damageTypeRecycler.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll leaves only bit 0x2, so the first pass installs mAdapter even before
    // setAdapter is called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a setAdapter call during the pass sets a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // adapter
    DamageTypeAdapter adapter = mAdapter;
    if ((dirtyFlags & 0x3L) != 0) {
      this.damageTypeRecycler.setAdapter(adapter);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setAdapter(@Nullable DamageTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted. Other ids return false.
    if (2 == variableId) {
      setAdapter((DamageTypeAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

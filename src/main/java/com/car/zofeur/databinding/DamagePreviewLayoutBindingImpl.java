/*
 * Binds a preview list layout. Its one variable, a CarSketchAdapter, becomes the adapter of
 * previewList. setAdapter stores the adapter, sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags and applies the adapter when that bit or the full-rebind bit 0x2 is set. No
 * observable is tracked, so onFieldChange always reports no change.
 */
package com.car.zofeur.databinding;

import android.view.View;

import adapter.CarSketchAdapter;

public final class DamagePreviewLayoutBindingImpl extends PreviewListBinding {
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	
	public DamagePreviewLayoutBindingImpl(@androidx.annotation.NonNull final androidx.databinding.DataBindingComponent bindingComponent,
	                              @androidx.annotation.NonNull final View root) {
		// There are two slots, the root layout at 0 and previewList at 1. Because sViewsWithIds is
		// null, no view is looked up by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	
	private DamagePreviewLayoutBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The 0 means that no observable fields are registered.
		super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
		mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		previewList.setTag(null);
		setRootTag(root);
		// invalidateAll leaves only bit 0x2, so the first pass installs mAdapter, which is null if
		// setAdapter was never called.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// adapter
		CarSketchAdapter adapter = mAdapter;
		
		// 0x3 covers both the adapter bit and the full-rebind bit.
		if ((dirtyFlags & 0x3L) != 0) {
			previewList.setAdapter(adapter);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
		return false;
	}
	
	@Override
	public void setAdapter(@androidx.annotation.Nullable final CarSketchAdapter Adapter) {
		mAdapter = Adapter;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only id 2 is handled. Any other id returns false and changes nothing.
		if (2 == variableId) {
			setAdapter((CarSketchAdapter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private long mDirtyFlags = 0xffffffffffffffffL;
}

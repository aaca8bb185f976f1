/*
 * Binds a single address row: its text view shows the item's subtitle, and a click passes the item
 * and fragment to the view model's setAddres. The model, item and fragment are plain fields with
 * no observable registration, so onFieldChange never reports a change. Setters set dirty bits (0x1
 * model, 0x2 item, 0x4 fragment, 0x8 first pass), but only the item and first-pass bits affect any
 * view.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.vallarix.LocationItem;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel;

public final class TextAddressBindingImpl extends SearchAddressBinding implements BindingCallbackListener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private final View.OnClickListener mCallback269;

	private long mDirtyFlags;

	private final ConstraintLayout mboundView0;

	public TextAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private TextAddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Passes 0 observable local fields; slot 1 of the two-slot mapped array is the text view,
		// and slot 0 is the root layout.
		super(bindingComponent, view, 0, (TextView) bindings[1]);
		// All bits stay set until invalidateAll, called at the end of the constructor, narrows
		// them to 8L.
		this.mDirtyFlags = -1L;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.searchText.setTag(null);
		setRootTag(view);
		this.mCallback269 = new BindingClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// Values are read when the click happens. With a null model nothing is called, while a
		// null item or fragment is passed to setAddres as it is.
		VallaRixSearchAddressViewModel model = this.mModel;
		LocationItem item = this.mItem;
		VallaRixSearchAddressFragment fragment = this.mFragment;
		if (model != null) {
			model.setAddres(item, fragment);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		String placeSubtitle;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		LocationItem item = this.mItem;
		placeSubtitle = null;
		// 10L is item (0x2) | first pass (0x8); the model and fragment bits never pass this test,
		// because those values are used only by the click.
		if ((dirtyFlags & 10L) != 0L) {
			if (item != null) {
				placeSubtitle = item.getSubtitle();
			}
		}
		if ((dirtyFlags & 8L) != 0L) {
			// The listener is attached only on a pass where invalidateAll has set 8L.
			this.searchText.setOnClickListener(this.mCallback269);
		}
		if ((dirtyFlags & 10L) != 0L) {
			TextViewBindingAdapter.setText(this.searchText, placeSubtitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is registered for observation, so no field change ever needs a rebind.
		return false;
	}

	@Override
	public void setFragment(VallaRixSearchAddressFragment fragment) {
		this.mFragment = fragment;
		synchronized (this) {
			// 0x4 matches no mask in executeBindings, so setting the fragment changes no view and
			// affects only later clicks.
			this.mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public void setItem(LocationItem item) {
		this.mItem = item;
		synchronized (this) {
			this.mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	@Override
	public void setModel(VallaRixSearchAddressViewModel model) {
		this.mModel = model;
		synchronized (this) {
			this.mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// The ids match those the setters pass to notifyPropertyChanged; the 43 test is inverted,
		// so any id other than 84, 57 or 43 returns false.
		if (84 == variableId) {
			setModel((VallaRixSearchAddressViewModel) value);
		} else if (57 == variableId) {
			setItem((LocationItem) value);
		} else if (43 != variableId) {
			return false;
		} else {
			setFragment((VallaRixSearchAddressFragment) value);
		}
		return true;
	}
}

/*
 * Binds a layout's containers, confirm text and price texts to a VallaRixModel, a fragment, a map
 * helper and several observed sources, and routes three click listeners back into the model. Each
 * setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads only the values whose bits are
 * set, and updates just the views that depend on them. Five observable slots are tracked: 0 search
 * list, 1 meta config, 2 hourly booking, 3 the model's booking type and 4 the map helper's poly
 * data.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.data.DirectionApiResponse;
import com.car.zofeur.data.HourlyBooking;
import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.fragment.manual_booking.VallaRixFragment;
import com.car.zofeur.fragment.manual_booking.VallaRixModel;
import com.car.zofeur.map.VallaRixMapUtil;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.car.zofeur.R;

public final class VallaRixBindingImpl extends FragmentVallaRixBinding implements BindingCallbackListener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to their slots in the bindings array (7 to 12) so mapBindings can place them;
	 * slots 0 to 6 are the views found by their binding tags.
	 */
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView61, 7);
		sViewsWithIds.put(R.id.textView65, 8);
		sViewsWithIds.put(R.id.border2, 9);
		sViewsWithIds.put(R.id.textView64, 10);
		sViewsWithIds.put(R.id.textView62, 11);
		sViewsWithIds.put(R.id.border1, 12);
	}
	
	public VallaRixBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		// Collects 13 views into an array whose indices match the casts in the private
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	
	private VallaRixBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Five is the number of observable slots, 0 to 4, that onFieldChange dispatches on. The
		// array entries go to the parent in the order it expects; for example, bindings[12] and
		// bindings[9] become the two barriers.
		super(bindingComponent, root, 5, (Barrier) bindings[12], (Barrier) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2],
		      (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8],
		      (TextView) bindings[3], (TextView) bindings[4]);
		// Clearing the binding tags left from inflation frees the views' tags once the views have
		// been located.
		const1.setTag(null);
		const2.setTag(null);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (TextView) bindings[1];
		mboundView1.setTag(null);
		textView63.setTag(null);
		textView66.setTag(null);
		textView67.setTag(null);
		setRootTag(root);
		// listeners
		mCallback266 = new BindingClickListener(this, 1);
		mCallback267 = new BindingClickListener(this, 2);
		mCallback268 = new BindingClickListener(this, 3);
		// Sets the full-refresh bit and schedules the first pass, which is also the pass that
		// attaches the listeners.
		invalidateAll();
	}
	
	/**
	 * Reached through onFieldChange slot 2. fieldId 0 means the whole value changed, and only then
	 * is bit 4 set, so the next pass recomputes the hour slot text and the per-hour price.
	 */
	private boolean onChangeHourlyBooking(final androidx.lifecycle.LiveData HourlyBooking, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 16 lies in both the 0x192 and 0x196 masks, so new poly data refreshes both price texts.
	 */
	private boolean onChangeMapUtilPolyData(final androidx.lifecycle.MutableLiveData MapUtilPolyData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeMetaConfig(final androidx.lifecycle.LiveData MetaConfig, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 8 belongs to mask 0x128, which re-reads the booking type and refreshes the selection
	 * state and the confirm text.
	 */
	private boolean onChangeModelBookingType(final StateFlow ModelBookingType, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSearchList(final StateFlow SearchList, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
		switch (sourceId) {
			// For the confirm click, a ride is created only when both model and hourly booking are
			// set. The fragment may still be null and is passed as is, and so may the booking's
			// current value.
			case 1: {
				// localize variables for thread safety
				// model
				VallaRixModel model = mModel;
				// fragment
				VallaRixFragment fragment = mFragment;
				// hourlyBooking
				androidx.lifecycle.LiveData hourlyBooking = mHourlyBooking;
				// model != null
				boolean modelJavaLangObjectNull = (model) != (null);
				// model != null && hourlyBooking != null
				boolean modelJavaLangObjectNullHourlyBookingJavaLangObjectNull = (modelJavaLangObjectNull) && ((hourlyBooking) != (null));
				
				if (modelJavaLangObjectNullHourlyBookingJavaLangObjectNull) {
					model.createRide(fragment, (HourlyBooking) hourlyBooking.getValue());
				}
				
				break;
			}
			// Both containers call the same model method with the clicked view, so the model tells
			// them apart by the view it receives.
			case 2: {
				// localize variables for thread safety
				// model
				VallaRixModel model = mModel;
				if (model != null) {
					model.setBooking(callbackArg_0);
				}
				
				break;
			}
			case 3: {
				// localize variables for thread safety
				// model
				VallaRixModel model = mModel;
				if (model != null) {
					model.setBooking(callbackArg_0);
				}
				
				break;
			}
		}
	}
	
	@Override
	public void executeBindings() {
		// Taking and zeroing the flags in one locked step means a change arriving while views
		// update sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// model.bookingType
		StateFlow modelBookingType = null;
		// localize variables for thread safety
		// model
		VallaRixModel model = mModel;
		// metaConfig
		androidx.lifecycle.LiveData metaConfig = mMetaConfig;
		// hourlyBooking.getValue()
		HourlyBooking hourlyBookingFinal = null;
		// mapUtil
		VallaRixMapUtil mapUtil = mMapUtil;
		// model.bookingType.getValue()
		Integer modelBookingTypeGetValue = null;
		// hourlyBooking
		androidx.lifecycle.LiveData hourlyBooking = mHourlyBooking;
		// mapUtil.polyData
		androidx.lifecycle.LiveData mapUtilPolyData = null;
		// mapUtil.polyData.getValue()
		DirectionApiResponse mapUtilPolyDataGetValue = null;
		// metaConfig.getValue()
		MetaConfig metaConfigGetValue = null;
		// model.bookingType.getValue() == 1
		boolean modelBookingTypeGetValue1 = false;
		// model.bookingType.getValue() == 0
		boolean modelBookingTypeGetValue0 = false;
		// hourlyBooking.getValue().hourSlot
		Float hourlyBookingGetValueHourSlot1 = null;
		// (hourlyBooking.getValue().hourSlot) == (null)
		boolean hourlyBookingGetValueHourSlotJavaLangObjectNull = false;
		// (safeUnbox((hourlyBooking.getValue().hourSlot))) == (0f)
		boolean hourlyBookingGetValueHourSlotJavaLangObjectNullHourlyBookingGetValueHourSlot10 = false;
		
		// 0x128 combines the full-refresh bit 0x100, the model bit 0x20 and the booking-type bit
		// 8; any of them re-reads model.bookingType.
		if ((dirtyFlags & 0x128L) != 0) {
			if (model != null) {
				// read model.bookingType
				modelBookingType = model.getBookingType();
			}
			// Re-registers slot 3 on each such pass, so a newly set model's flow is the one
			// observed; with a null model the flow stays null.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelBookingType);
			
			if (modelBookingType != null) {
				// read model.bookingType.getValue()
				modelBookingTypeGetValue = (Integer) ((MutableStateFlow) modelBookingType).getValue();
			}
			
			// read model.bookingType.getValue() == 1
			modelBookingTypeGetValue1 = ViewDataBinding.safeUnbox(modelBookingTypeGetValue) == (1);
			// read model.bookingType.getValue() == 0
			modelBookingTypeGetValue0 = ViewDataBinding.safeUnbox(modelBookingTypeGetValue) == (0);
			// Derived local bits record the result: 0x1000 when the type is 0, otherwise 0x800;
			// only 0x800 lets the confirm label be computed.
			if ((dirtyFlags & 0x128L) != 0) {
				if (modelBookingTypeGetValue0) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
		}
		// 0x196 covers full refresh, map helper, poly data, hourly booking and meta config, which
		// are all inputs of the per-hour price; every one of them is read even when only one
		// changed.
		if ((dirtyFlags & 0x196L) != 0) {
			if (metaConfig != null) {
				// read metaConfig.getValue()
				metaConfigGetValue = (MetaConfig) metaConfig.getValue();
			}
			if (mapUtil != null) {
				// read mapUtil.polyData
				mapUtilPolyData = mapUtil.getPolyData();
			}
			// Poly data is reached through the map helper, so its slot 4 observer is re-registered
			// whenever the helper or its data may have changed.
			updateLiveDataRegistration(4, mapUtilPolyData);
			
			if (hourlyBooking != null) {
				// read hourlyBooking.getValue()
				hourlyBookingFinal = (HourlyBooking) hourlyBooking.getValue();
			}
			if (mapUtilPolyData != null) {
				// read mapUtil.polyData.getValue()
				mapUtilPolyDataGetValue = (DirectionApiResponse) mapUtilPolyData.getValue();
			}
			// 0x104 is the full-refresh bit or the hourly-booking bit, the only inputs of the hour
			// slot text.
			if ((dirtyFlags & 0x104L) != 0) {
				if (hourlyBookingFinal != null) {
					// read hourlyBooking.getValue().hourSlot
					hourlyBookingGetValueHourSlot1 = hourlyBookingFinal.getHourSlot();
				}
				// read (safeUnbox((hourlyBooking.getValue().hourSlot))) == (0f)
				hourlyBookingGetValueHourSlotJavaLangObjectNullHourlyBookingGetValueHourSlot10 = ViewDataBinding.safeUnbox(hourlyBookingGetValueHourSlot1) == (0f);
				if ((dirtyFlags & 0x104L) != 0) {
					if (hourlyBookingGetValueHourSlotJavaLangObjectNullHourlyBookingGetValueHourSlot10) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
			}
		}
		// (model.bookingType.getValue() == 1) ? "Confirm Pay Per Minute" : "Confirm Pay Per Hour"
		String modelBookingTypeGetValue1ConfirmPayPerMinuteConfirmPayPerHour = null;
		
		// Reached only for a non-zero type: type 1 gives the per-minute label, and any other
		// non-zero value gives the per-hour label.
		if ((dirtyFlags & 0x800L) != 0) {
			if ((dirtyFlags & 0x800L) != 0) {
				if (modelBookingTypeGetValue1) {
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}
			modelBookingTypeGetValue1ConfirmPayPerMinuteConfirmPayPerHour = modelBookingTypeGetValue1 ? "Confirm Pay Per Minute" : "Confirm Pay Per Hour";
		}
		// read (hourlyBooking.getValue().hourSlot) == (null)
		hourlyBookingGetValueHourSlotJavaLangObjectNull = (dirtyFlags & 0x200L) != 0 && hourlyBookingGetValueHourSlot1 == null;
		// ((hourlyBooking.getValue().hourSlot) == (null)) || ((safeUnbox((hourlyBooking.getValue().hourSlot))) == (0f))
		boolean hourlyBookingGetValueHourSlotJavaLangObjectNullOrHourlyBookingGetValueHourSlot1 = false;
		// Collapses null-or-zero into one flag: true picks the empty-slot string, and false sets
		// 0x2000 so the formatted text is built.
		if ((dirtyFlags & 0x104L) != 0) {
			if (hourlyBookingGetValueHourSlotJavaLangObjectNullHourlyBookingGetValueHourSlot10) {
				hourlyBookingGetValueHourSlotJavaLangObjectNullOrHourlyBookingGetValueHourSlot1 = true;
			} else {
				hourlyBookingGetValueHourSlotJavaLangObjectNullOrHourlyBookingGetValueHourSlot1 = hourlyBookingGetValueHourSlotJavaLangObjectNull;
			}
			if ((dirtyFlags & 0x104L) != 0) {
				if (hourlyBookingGetValueHourSlotJavaLangObjectNullOrHourlyBookingGetValueHourSlot1) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
		}
		// Type 0 overrides the label with an empty string. When the booking type was not re-read,
		// the label is null, and it is not applied in that case.
		if ((dirtyFlags & 0x128L) != 0) {
			if (modelBookingTypeGetValue0) {
				modelBookingTypeGetValue1ConfirmPayPerMinuteConfirmPayPerHour = "";
			}
		} else {
			modelBookingTypeGetValue1ConfirmPayPerMinuteConfirmPayPerHour = null;
		}
		// text formatted with the hour slot
		String hourSlotText = null;
		// Example: an hour slot of 2.5 takes the 0x200 and 0x2000 path and is formatted with
		// hour_slot_format, while a null or 0 slot skips this and shows hour_slot_empty.
		if ((dirtyFlags & 0x2000L) != 0) {
			hourSlotText = textView67.getResources().getString(R.string.hour_slot_format, hourlyBookingGetValueHourSlot1);
		}
		String hourlyBookingText = null;
		if ((dirtyFlags & 0x104L) != 0) {
			hourlyBookingText = hourlyBookingGetValueHourSlotJavaLangObjectNullOrHourlyBookingGetValueHourSlot1
					? textView67.getResources().getString(R.string.hour_slot_empty)
					: hourSlotText;
		}
		
		// Both containers receive the same raw type value through serviceSelected; the confirm
		// text is enabled only for a non-zero type.
		if ((dirtyFlags & 0x128L) != 0) {
			ViewBinding.serviceSelected(const1, modelBookingTypeGetValue);
			ViewBinding.serviceSelected(const2, modelBookingTypeGetValue);
			mboundView1.setEnabled(!modelBookingTypeGetValue0);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, modelBookingTypeGetValue1ConfirmPayPerMinuteConfirmPayPerHour);
		}
		// Listeners are attached only on a full refresh (bit 0x100), which the constructor's
		// invalidateAll guarantees for the first pass; const1 gets id 3 and const2 gets id 2.
		if ((dirtyFlags & 0x100L) != 0) {
			const1.setOnClickListener(mCallback268);
			const2.setOnClickListener(mCallback267);
			this.mboundView1.setOnClickListener(mCallback266);
		}
		// Every bit of 0x192 is also in 0x196, so the values used here were read above. Hourly
		// booking is not in 0x192, so a booking change alone updates the per-hour text but not the
		// per-minute one.
		if ((dirtyFlags & 0x192L) != 0) {
			ViewBinding.servicePerMinute(textView63, mapUtilPolyDataGetValue, metaConfigGetValue);
		}
		if ((dirtyFlags & 0x196L) != 0) {
			ViewBinding.servicePerHour(textView66, mapUtilPolyDataGetValue, metaConfigGetValue, hourlyBookingFinal);
		}
		if ((dirtyFlags & 0x104L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, hourlyBookingText);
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
			// 256 is 0x100, the bit present in every mask of executeBindings, so the next pass
			// recomputes every view and reattaches the click listeners.
			mDirtyFlags = 256;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
		switch (index) {
			case 0:
				return onChangeSearchList((StateFlow) localFieldObject, fieldId);
			case 1:
				return onChangeMetaConfig((androidx.lifecycle.LiveData) localFieldObject, fieldId);
			case 2:
				return onChangeHourlyBooking((androidx.lifecycle.LiveData) localFieldObject, fieldId);
			case 3:
				return onChangeModelBookingType((StateFlow) localFieldObject, fieldId);
			case 4:
				return onChangeMapUtilPolyData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
		}
		return false;
	}
	
	@Override
	public void setFragment(final VallaRixFragment Fragment) {
		mFragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}
	
	@Override
	public void setHourlyBooking(final androidx.lifecycle.LiveData HourlyBooking) {
		// Registering before storing moves the slot 2 observer from any previous LiveData to the
		// new one; its value is picked up on the next pass through bit 4.
		updateLiveDataRegistration(2, HourlyBooking);
		mHourlyBooking = HourlyBooking;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}
	
	@Override
	public void setMapUtil(final VallaRixMapUtil MapUtil) {
		mMapUtil = MapUtil;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}
	
	@Override
	public void setMetaConfig(final androidx.lifecycle.LiveData MetaConfig) {
		updateLiveDataRegistration(1, MetaConfig);
		mMetaConfig = MetaConfig;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}
	
	@Override
	public void setModel(final VallaRixModel Model) {
		// Bit 0x20 triggers the 0x128 block, which reads and registers the new model's booking
		// type flow.
		mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}
	
	@Override
	public void setSearchList(final StateFlow SearchList) {
		// Only stores the flow: no registration, dirty bit or rebind happens here, so assigning it
		// alone refreshes no view.
		mSearchList = SearchList;
	}
	
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (84 == variableId) {
			setModel((VallaRixModel) variable);
		} else if (43 == variableId) {
			setFragment((VallaRixFragment) variable);
		} else if (107 == variableId) {
			setSearchList((StateFlow) variable);
		} else if (82 == variableId) {
			setMetaConfig((androidx.lifecycle.LiveData) variable);
		} else if (72 == variableId) {
			setMapUtil((VallaRixMapUtil) variable);
		} else if (45 == variableId) {
			setHourlyBooking((androidx.lifecycle.LiveData) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * The root layout (slot 0) and the confirm text (slot 1) come from the bindings array and are
	 * private to this class.
	 */
	private final ConstraintLayout mboundView0;
	private final TextView mboundView1;
	private final View.OnClickListener mCallback266;
	private final View.OnClickListener mCallback267;
	private final View.OnClickListener mCallback268;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
	 * any pass runs.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
}

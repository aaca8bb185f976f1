/*
 * Concrete binding for a ride-detail layout. It turns the TelneVelDetail held in an item StateFlow
 * into texts, a visibility and selection states, and passes a title StateFlow to an included
 * toolbar binding. Setters and StateFlow emissions only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, derives extra branch bits from
 * the ride's null and boolean values, and writes only the views selected by those bits. Bit 1
 * marks the item, 2 the toolbar, 4 the title and 8 a full refresh, so masks 9 and 12 mean
 * item-or-all and title-or-all.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.CommonUtils;
import com.car.zofeur.data.Driver;
import com.car.zofeur.data.TelneVelDetail;
import com.car.zofeur.data_binding.TextBinding;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.TimeUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import com.car.zofeur.R;

public final class RideDetailBinding extends TripSummaryBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Eighteen view slots: the root in slot 0 includes the toolbar layout as slot 13, and
		// slots 14 to 17 are views found by id that get no binding logic here.
		sIncludes = new ViewDataBinding.IncludedLayouts(18);
		sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 13 }, new int[] { R.layout.toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.viewLine, 14);
		sViewsWithIds.put(R.id.stroke, 15);
		sViewsWithIds.put(R.id.fareTitle, 16);
		sViewsWithIds.put(R.id.totalText, 17);
	}

	private final ConstraintLayout mboundView0;
	private final Group mboundView11;

	/**
	 * Bit set of pending work, read and swapped under synchronized(this) everywhere outside the
	 * constructor.
	 */
	private long mDirtyFlags;

	public RideDetailBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
	}

	private RideDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Maps slot indices to the superclass view fields; 3 is the number of observed local
		// fields, matching the three cases in onFieldChange.
		super(bindingComponent, view, 3, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[15], (AppToolbarBinding) bindings[13], (TextView) bindings[17], (TextView) bindings[12], (ImageView) bindings[14]);
		this.mDirtyFlags = -1L;
		// Clearing the tags that mapBindings used to find each view leaves them untagged; only the
		// root gets the binding tag through setRootTag.
		this.chauffeurDate.setTag(null);
		this.chauffeurName.setTag(null);
		this.distance.setTag(null);
		this.distanceTitle.setTag(null);
		this.distanceValue.setTag(null);
		this.dropInfo.setTag(null);
		this.eta.setTag(null);
		this.fareValue.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView11 = (Group) bindings[11];
		this.mboundView11.setTag(null);
		this.pickupInfo.setTag(null);
		this.requestStatus.setTag(null);
		setContainedBinding(this.toolbar);
		this.totalValue.setTag(null);
		setRootTag(view);
		// invalidateAll replaces the -1 written above with bit 8 and schedules the first full
		// executeBindings.
		invalidateAll();
	}

	/**
	 * Reached through onFieldChange for local field 0 when the item flow emits; marks bit 1 so the
	 * next pass re-reads the ride.
	 */
	private boolean onChangeItem(StateFlow item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Marks bit 4 so the next pass hands the title flow to the toolbar again.
	 */
	private boolean onChangeTitle(StateFlow title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeToolbar(AppToolbarBinding toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
		// for a later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		StateFlow item = this.mItem;
		StateFlow title = this.mTitle;
		long itemDirty = dirtyFlags & 9L;
		boolean pickup;
		String createdAt;
		String jobDuration;
		String gmDistance;
		boolean rideNull;
		boolean pdEarningNull;
		boolean jobDurationNull;
		String distanceTitleText;
		boolean gmDistanceNull;
		boolean baseFareNull;
		boolean onTimeNull;
		boolean distanceFareNull;
		boolean notOnTime;
		String pdEarning;
		String endAddress;
		String startAddress;
		String driverName;
		String baseFare;
		String distanceFare;
		String timeText;
		boolean onTimeBool;
		TelneVelDetail ride;
		// Every branch bit below is set only inside this block, so a pass where only the title
		// changed skips all ride-derived views.
		if (itemDirty != 0L) {
			if (item != null) {
				ride = (TelneVelDetail) ((StateFlow) item).getValue();
			} else {
				ride = null;
			}
			Driver driver;
			Boolean onTime;
			if (ride != null) {
				pickup = ride.isPickup();
				createdAt = ride.getCreatedAt();
				pdEarning = ride.getPdEarning();
				endAddress = ride.getReqEndAddress();
				jobDuration = ride.getJobDuration();
				gmDistance = ride.getGmDistanceString();
				startAddress = ride.getReqStartAddress();
				driver = ride.getDriver();
				baseFare = ride.getBaseFare();
				onTime = ride.getOnTime();
				distanceFare = ride.getDistanceFare();
			} else {
				gmDistance = null;
				createdAt = null;
				pdEarning = null;
				endAddress = null;
				jobDuration = null;
				startAddress = null;
				driver = null;
				baseFare = null;
				onTime = null;
				distanceFare = null;
				pickup = false;
			}
			if (itemDirty != 0L) {
				// Pickup picks the text variants: true sets 0x8000000 (first pickup format) and
				// 0x800000 (dropped format), false sets 0x4000000 and 0x400000 (second pickup
				// format and drop format).
				dirtyFlags |= pickup ? 142606336L : 71303168L;
			}
			rideNull = ride == null;
			// A non-null ride sets 0x10000000, which together with the drop bits forms the
			// 0x10c00000 mask of the second block.
			if ((dirtyFlags & 9L) != 0L) {
				if (rideNull) {
					dirtyFlags |= 0x20000000L;
				} else {
					dirtyFlags |= 0x10000000L;
				}
			}
			timeText = TimeUtils.pdRequestCreateDay(createdAt);
			pdEarningNull = pdEarning == null;
			jobDurationNull = jobDuration == null;
			distanceTitleText = Intrinsics.stringPlus("Distance (Google) ", gmDistance);
			gmDistanceNull = gmDistance == null;
			baseFareNull = baseFare == null;
			// safeUnbox turns a null onTime into false, so notOnTime is true both for a late ride
			// and for a ride with no onTime value.
			onTimeBool = ViewDataBinding.safeUnbox(onTime);
			onTimeNull = onTime == null;
			distanceFareNull = distanceFare == null;
			// Each nullable value gets a null bit and a non-null bit; the prefixed text is built
			// only under the non-null bit and falls back to an empty string otherwise, e.g.
			// baseFare "50" gives "AED 50" and a null baseFare gives "".
			if ((dirtyFlags & 9L) != 0L) {
				if (pdEarningNull) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 9L) != 0L) {
				dirtyFlags |= jobDurationNull ? 2048L : 1024L;
			}
			if ((dirtyFlags & 9L) != 0L) {
				if (gmDistanceNull) {
					dirtyFlags |= 0x200000L;
				} else {
					dirtyFlags |= 0x100000L;
				}
			}
			if ((dirtyFlags & 9L) != 0L) {
				if (baseFareNull) {
					dirtyFlags |= 0x2000000L;
				} else {
					dirtyFlags |= 0x1000000L;
				}
			}
			if ((dirtyFlags & 9L) != 0L) {
				if (onTimeNull) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			if ((dirtyFlags & 9L) != 0L) {
				if (distanceFareNull) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
			driverName = driver != null ? driver.name() : null;
			notOnTime = !onTimeBool;
		} else {
			distanceTitleText = null;
			gmDistance = null;
			pdEarning = null;
			endAddress = null;
			ride = null;
			createdAt = null;
			jobDuration = null;
			startAddress = null;
			driverName = null;
			baseFare = null;
			distanceFare = null;
			timeText = null;
			rideNull = false;
			pickup = false;
			onTimeNull = false;
			pdEarningNull = false;
			jobDurationNull = false;
			gmDistanceNull = false;
			baseFareNull = false;
			distanceFareNull = false;
			notOnTime = false;
			onTimeBool = false;
		}
		if ((dirtyFlags & 0xcL) != 0L && title != null) {
			// The current title is read here; the toolbar binds the observable itself
			String titleText = (String) ((StateFlow) title).getValue();
		}
		String dropTimeStart = null;
		String dropTimeEnd = null;
		boolean dropTimeStartNull = false;
		boolean dropTimeEndNull = false;
		// Reads the current value of the item flow again to build the drop time strings once a
		// drop format has been chosen.
		if ((dirtyFlags & 0x10c00000L) != 0L) {
			if (item != null) {
				ride = (TelneVelDetail) ((StateFlow) item).getValue();
			}
			long notPickupDirty = dirtyFlags & 0x10000000L;
			if (notPickupDirty != 0L) {
				boolean notPickup = !(ride != null ? ride.isPickup() : false);
				if (notPickupDirty != 0L) {
					dirtyFlags |= notPickup ? 32768L : 16384L;
				}
			}
			long dropTimeDirty = dirtyFlags & 0xc00000L;
			if (dropTimeDirty != 0L) {
				// Two local-time strings from the ride, one per flag; the drop formats receive the
				// FALSE result before the TRUE result.
				dropTimeStart = TimeUtils.utcUnixToLocal(ride, Boolean.TRUE);
				dropTimeEnd = TimeUtils.utcUnixToLocal(ride, Boolean.FALSE);
				dropTimeStartNull = dropTimeStart == null;
				dropTimeEndNull = dropTimeEnd == null;
				if (dropTimeDirty != 0L) {
					dirtyFlags |= dropTimeStartNull ? 8192L : 4096L;
				}
				if ((dirtyFlags & 0xc00000L) != 0L) {
					dirtyFlags |= dropTimeEndNull ? 524288L : 262144L;
				}
			}
		}
		// ETA text is empty for a null job duration and otherwise the duration unchanged.
		String etaText = (dirtyFlags & 9L) != 0L ? jobDurationNull ? "" : jobDuration : null;
		String pickupTextFirst;
		String pickupTextSecond;
		// Only the pickup format chosen by the pickup bits is filled with the creation time; the
		// other stays null.
		if ((dirtyFlags & 0xc000000L) != 0L) {
			String createdTime = TimeUtils.pdRequestCreateTime(createdAt);
			if ((dirtyFlags & 0x8000000L) != 0L) {
				pickupTextFirst = this.pickupInfo.getResources().getString(R.string.pickup_text_first_format, createdTime);
			} else {
				pickupTextFirst = null;
			}
			if ((dirtyFlags & 0x4000000L) != 0L) {
				pickupTextSecond = this.pickupInfo.getResources().getString(R.string.pickup_text_second_format, createdTime);
			} else {
				pickupTextSecond = null;
			}
		} else {
			pickupTextFirst = null;
			pickupTextSecond = null;
		}
		String baseFareText;
		if ((dirtyFlags & 0x1000000L) != 0L) {
			baseFareText = Intrinsics.stringPlus("AED ", baseFare);
		} else {
			baseFareText = null;
		}
		String distanceFareText;
		if ((dirtyFlags & 0x10000L) != 0L) {
			distanceFareText = Intrinsics.stringPlus("AED ", distanceFare);
		} else {
			distanceFareText = null;
		}
		String pdEarningText;
		if ((dirtyFlags & 0x10L) != 0L) {
			pdEarningText = Intrinsics.stringPlus("AED ", pdEarning);
		} else {
			pdEarningText = null;
		}
		long onTimeDirty = dirtyFlags & 0x100L;
		boolean onTimeFlag;
		// For a non-null onTime, bit 0x80 (on time) or 0x40 (late) decides which of the ride's
		// status strings is read below.
		if (onTimeDirty != 0L) {
			onTimeFlag = onTimeBool;
			if (onTimeDirty != 0L) {
				if (onTimeFlag) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			onTimeFlag = false;
		}
		String distanceText;
		if ((dirtyFlags & 0x100000L) != 0L) {
			distanceText = CommonUtils.concatTwo(gmDistance, "");
		} else {
			distanceText = null;
		}
		long bindDirty = dirtyFlags & 9L;
		String baseFareValue;
		String pickupText;
		int detailsVisibility;
		if (bindDirty != 0L) {
			if (pdEarningNull) {
				pdEarningText = "";
			}
			if (distanceFareNull) {
				distanceFareText = "";
			}
			if (gmDistanceNull) {
				distanceText = "";
			}
			// rideNull hides the Group in slot 11 with GONE; otherwise it is VISIBLE.
			pickupText = pickup ? pickupTextFirst : pickupTextSecond;
			baseFareValue = baseFareNull ? "" : baseFareText;
			detailsVisibility = rideNull ? View.GONE : View.VISIBLE;
		} else {
			distanceText = null;
			baseFareValue = null;
			pdEarningText = null;
			distanceFareText = null;
			pickupText = null;
			detailsVisibility = 0;
		}
		String onTimeString;
		String delayString;
		if ((dirtyFlags & 0xc0L) != 0L) {
			if (item != null) {
				ride = (TelneVelDetail) ((StateFlow) item).getValue();
			}
			if ((dirtyFlags & 0x40L) != 0L && ride != null) {
				delayString = ride.getDelayString();
			} else {
				delayString = null;
			}
			if ((dirtyFlags & 0x80L) != 0L && ride != null) {
				onTimeString = ride.getOnTimeString();
			} else {
				onTimeString = null;
			}
		} else {
			delayString = null;
			onTimeString = null;
		}
		String droppedText;
		String dropText;
		if ((dirtyFlags & 0xc00000L) != 0L) {
			if (dropTimeStartNull) {
				dropTimeStart = "";
			}
			if (dropTimeEndNull) {
				dropTimeEnd = "";
			}
			if ((dirtyFlags & 0x800000L) != 0L) {
				droppedText = this.dropInfo.getResources().getString(R.string.dropped_text_format, dropTimeEnd, dropTimeStart);
			} else {
				droppedText = null;
			}
			if ((dirtyFlags & 0x400000L) != 0L) {
				dropText = this.dropInfo.getResources().getString(R.string.drop_text_format, dropTimeEnd, dropTimeStart);
			} else {
				dropText = null;
			}
		} else {
			dropText = null;
			droppedText = null;
		}
		// Example: onTime FALSE sets 0x100 and 0x40, so the delay string becomes the status text;
		// onTime TRUE keeps the on-time string; a null onTime leaves 0x100 clear and the status
		// text becomes empty below.
		if ((dirtyFlags & 0x100L) != 0L) {
			if (!onTimeFlag) {
				onTimeString = delayString;
			}
		} else {
			onTimeString = null;
		}
		if (bindDirty != 0L) {
			// A pickup ride shows the dropped format, and any other ride keeps the drop format.
			if (pickup) {
				dropText = droppedText;
			}
		} else {
			dropText = null;
		}
		String requestStatusText = bindDirty != 0L ? onTimeNull ? "" : onTimeString : null;
		// All ride-derived views are written together only when bit 1 or 8 is set;
		// TextBinding.textValue receives both the formatted text and the address, and hasSelected
		// marks eta and status when the ride is late or its punctuality is unknown.
		if (bindDirty != 0L) {
			TextViewBindingAdapter.setText(this.chauffeurDate, timeText);
			TextViewBindingAdapter.setText(this.chauffeurName, driverName);
			TextViewBindingAdapter.setText(this.distance, distanceText);
			TextViewBindingAdapter.setText(this.distanceTitle, distanceTitleText);
			TextViewBindingAdapter.setText(this.distanceValue, distanceFareText);
			TextBinding.textValue(this.dropInfo, dropText, endAddress);
			ViewBinding.hasSelected(this.eta, notOnTime);
			TextViewBindingAdapter.setText(this.eta, etaText);
			TextViewBindingAdapter.setText(this.fareValue, baseFareValue);
			this.mboundView11.setVisibility(detailsVisibility);
			TextBinding.textValue(this.pickupInfo, pickupText, startAddress);
			ViewBinding.hasSelected(this.requestStatus, notOnTime);
			TextViewBindingAdapter.setText(this.requestStatus, requestStatusText);
			TextViewBindingAdapter.setText(this.totalValue, pdEarningText);
		}
		// The toolbar receives the title flow itself, not its current value, whenever bit 4 or 8
		// is set.
		if ((dirtyFlags & 12L) != 0L) {
			this.toolbar.setTitle(title);
		}
		// Runs the included toolbar's own pending bindings after this binding's, on every pass.
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 8 is needed, since masks 9 and 12 both contain it; the toolbar is
			// invalidated as well.
			this.mDirtyFlags = 8L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes changes by the local field ids registered in the setters: 0 item, 1 toolbar, 2
		// title; any other id is ignored.
		switch (localFieldId) {
			case 0:
				return onChangeItem((StateFlow) object, fieldId);
			case 1:
				return onChangeToolbar((AppToolbarBinding) object, fieldId);
			case 2:
				return onChangeTitle((StateFlow) object, fieldId);
		}
		return false;
	}

	@Override
	public void setItem(StateFlow item) {
		// Registers the flow as local field 0 so its emissions reach onChangeItem, then marks bit
		// 1, notifies property id 57 and schedules a rebind.
		androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, item);
		this.mItem = item;
		synchronized (this) {
			this.mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner on to the included toolbar binding.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setTitle(StateFlow title) {
		// Same pattern as setItem, using local field 2, bit 4 and property id 125.
		androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, title);
		this.mTitle = title;
		synchronized (this) {
			this.mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Variable id 57 sets the item and 125 the title; any other id returns false, and a value
		// that is not a StateFlow fails the cast.
		if (57 == variableId) {
			setItem((StateFlow) value);
		} else if (125 != variableId) {
			return false;
		} else {
			setTitle((StateFlow) value);
		}
		return true;
	}
}

/*
 * Keeps the views of a layout that shows damage text, a warning line and YES and NO buttons in
 * step with its bound variables. Each tracked setter stores its value, sets a bit in mDirtyFlags
 * under the object lock, and asks for a rebind. executeBindings then takes the mask and clears it
 * in one locked step, and updates only the views whose bits are set. Both buttons send their
 * clicks through _internalCallbackOnClick to the fragment's onActionClick. Bit 2048, set by
 * invalidateAll, forces every view update at once.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.booking.ActiveBookingSheet;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import kotlinx.coroutines.flow.StateFlow;

import com.car.zofeur.data_binding.TextBinding;

import java.util.List;

/**
 * Only hide, allCompleted, titleMessage and array affect the views, and only fragment is used by
 * clicks; every other variable is merely stored.
 */
public final class DamageDialogBinding extends TaskStatusBinding implements BindingCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with ids 1 and 2, the two ids _internalCallbackOnClick
     * branches on, and attached to textView44 and textView45 during executeBindings.
     */
    private final View.OnClickListener mCallback291;
    private final View.OnClickListener mCallback292;
    /**
     * Pending-update mask. The observer bits are 1 isPicked, 2 location, 4 assignedPD, 8 message
     * and 16 title. The setter bits are 32 hide, 64 fragment, 256 allCompleted, 512 titleMessage
     * and 1024 array. Bit 2048 means a full rebind. Always read or written under
     * synchronized(this).
     */
    private long mDirtyFlags;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ActiveBookingSheet activeBookingSheet;
        if (i == 1) {
            ActiveBookingSheet activeBookingSheet2 = this.mFragment;
            if (activeBookingSheet2 != null) {
                activeBookingSheet2.onActionClick(view);
            }
        } else if (i == 2 && (activeBookingSheet = this.mFragment) != null) {
            activeBookingSheet.onActionClick(view);
        }
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        boolean z;
        // Reading and resetting the mask together under the lock means a setter running meanwhile
        // either lands in this pass or leaves its bit for the next one, so no bit is lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These fields are read after the lock is released; a value set in between is still marked
        // dirty and applied again on the following pass.
        Boolean bool = this.mHide;
        Boolean bool2 = this.mAllCompleted;
        String str = this.mTitleMessage;
        List<String> list = this.mArray;
        // 2080 is 2048 plus 32, so the hide-driven visibility is recomputed when hide changes or
        // on a full rebind.
        long j2 = j & 2080;
        if (j2 == 0) {
            i = 0;
            z = false;
        } else {
            // safeUnbox turns a null hide into false, so null behaves the same as false.
            z = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j |= z ? 40960 : 20480;
            }
            // Example: hide true gives 4 (View.INVISIBLE) for textView43 and 8 (View.GONE) for
            // warningText. Hide false or null gives 0 (View.VISIBLE) for both. INVISIBLE keeps
            // textView43's space in the layout, while GONE removes the warning's.
            i = z ? 4 : 0;
        }
        // 3840 is 2048 plus 1024 plus 512 plus 256, so textView433's text is redone when array,
        // allCompleted or titleMessage changes.
        long j3 = j & 3840;
        if ((j & 2080) != 0) {
            this.textView43.setVisibility(i);
            this.warningText.setVisibility(z ? 8 : 0);
        }
        // 3328 is 2048 plus 1024 plus 256 and leaves out titleMessage's bit 512, because
        // textView43 always gets a null title; a change to the title message alone leaves it
        // untouched.
        if ((j & 3328) != 0) {
            TextBinding.damageText(this.textView43, list, bool2, (String) null);
        }
        if (j3 != 0) {
            TextBinding.damageText(this.textView433, list, bool2, str);
        }
        // Bit 2048 is set only by invalidateAll, which the constructor calls. The listeners and
        // the fixed YES and NO labels are therefore applied on the first pass, and again only
        // after a later invalidateAll.
        if ((j & 2048) != 0) {
            this.textView44.setOnClickListener(this.mCallback291);
            TextViewBindingAdapter.setText(this.textView44, "YES");
            this.textView45.setOnClickListener(this.mCallback292);
            TextViewBindingAdapter.setText(this.textView45, "NO");
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeIsPicked((LiveData) obj, i2);
            case 1:
                return onChangeLocation((LiveData) obj, i2);
            case 2:
                return onChangeAssignedPD((LiveData) obj, i2);
            case 3:
                return onChangeMessage((StateFlow) obj, i2);
            case 4:
                return onChangeTitle((StateFlow) obj, i2);
            default:
                return false;
        }
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setAllCompleted(@Nullable Boolean bool) {
        this.mAllCompleted = bool;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setArray(@Nullable List<String> list) {
        this.mArray = list;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * This setter and those for isPicked, location, vallaRix, message and title only store
     * the value. executeBindings reads none of them, so no dirty bit or rebind follows.
     */
    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setAssignedPD(@Nullable LiveData assignedPD) {
        this.mAssignedPD = assignedPD;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setFragment(@Nullable ActiveBookingSheet activeBookingSheet) {
        this.mFragment = activeBookingSheet;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setHide(@Nullable Boolean bool) {
        this.mHide = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setIsPicked(@Nullable LiveData isPicked) {
        this.mIsPicked = isPicked;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setLocation(@Nullable LiveData location) {
        this.mLocation = location;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setVallaRix(@Nullable Boolean bool) {
        this.mVallaRix = bool;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setMessage(@Nullable StateFlow observableValue) {
        this.mMessage = observableValue;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setTitle(@Nullable StateFlow observableValue) {
        this.mTitle = observableValue;
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public void setTitleMessage(@Nullable String str) {
        this.mTitleMessage = str;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override // com.car.zofeur.databinding.TaskStatusBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (55 == i) {
            setIsPicked((LiveData) obj);
        } else if (44 == i) {
            setHide((Boolean) obj);
        } else if (43 == i) {
            setFragment((ActiveBookingSheet) obj);
        } else if (70 == i) {
            setVallaRix((Boolean) obj);
        } else if (69 == i) {
            setLocation((LiveData) obj);
        } else if (6 == i) {
            setAssignedPD((LiveData) obj);
        } else if (77 == i) {
            setMessage((StateFlow) obj);
        } else if (4 == i) {
            setAllCompleted((Boolean) obj);
        } else if (126 == i) {
            setTitleMessage((String) obj);
        } else if (125 == i) {
            setTitle((StateFlow) obj);
        } else if (5 != i) {
            return false;
        } else {
            setArray((List) obj);
        }
        return true;
    }

    static {
        // There are no included layouts and no views looked up by id, so both tables are null and
        // mapBindings relies on the layout's binding tags alone.
        SparseIntArray sparseIntArray = null;
        sIncludes = null;
        sViewsWithIds = sparseIntArray;
    }

    public DamageDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 6 slots, cast in the private constructor: slot 0 is the root
        // ConstraintLayout, slot 1 a LinearLayout, and slots 2 to 5 TextViews.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DamageDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 5 is the number of observed local fields, the slots onFieldChange handles.
        super(dataBindingComponent, view, 5, (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (LinearLayout) objArr[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the mask to 2048.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tags drops the binding markers mapBindings read, leaving the tags free for
        // other use.
        constraintLayout.setTag((Object) null);
        this.textView43.setTag((Object) null);
        this.textView433.setTag((Object) null);
        this.textView44.setTag((Object) null);
        this.textView45.setTag((Object) null);
        this.warningText.setTag((Object) null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(view);
        this.mCallback291 = new BindingClickListener(this, 1);
        this.mCallback292 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only a whole-value change, property id 0, sets the bit and returns true. The bits 1 to 16
     * set by these observers are in no mask executeBindings tests, so they make hasPendingBindings
     * true without changing a view.
     */
    private boolean onChangeIsPicked(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocation(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAssignedPD(LiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(StateFlow observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(StateFlow observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds the black dashboard layout by showing or hiding the chat button and one indicator view
 * from observed data, and by wiring two click handlers. The setters and the observer callbacks set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. Bit 1 is the member list, 2 the user, 4 the message inbox, 8 the
 * fragment, 16 the map controller, and 32 the full refresh that invalidateAll requests. Clicks
 * come back through _internalCallbackOnClick with the id given to each listener at construction.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.black.TaskDialogFragment;
import app.black.TaskMapController;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.fragment.black.BlackDashboardFragment;
import com.car.zofeur.view.CustomToolbar;

import java.util.ArrayList;
import java.util.List;
import com.car.zofeur.R;

/**
 * Implements the callback interface so that both BindingClickListener instances can route their
 * clicks back here by a numeric id.
 */
public final class BlackDashboardBinding extends FragmentBlackDashboardBinding
  implements BindingCallbackListener
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots in the array that mapBindings builds; slots 0 to 3 hold the
   * views found without these ids.
   */
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback26;
  /**
   * Bitmask of pending changes; every read and write of it happens while synchronized on this.
   */
  private long mDirtyFlags;
  private final CoordinatorLayout mboundView0;
  private final ImageView mboundView1;
  private final View mboundView3;

  public BlackDashboardBinding(DataBindingComponent bindingcomponent, View view)
  {
    // mapBindings collects the layout's 10 views into an array indexed the way sViewsWithIds and
    // the private constructor expect.
    this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 10, sIncludes, sViewsWithIds));
  }

  private BlackDashboardBinding(DataBindingComponent bindingcomponent, View view, Object aobj[])
  {
    // The 3 is the number of observed fields, matching field ids 0 to 2 in onFieldChange.
    super(bindingcomponent, view, 3, (ConstraintLayout)aobj[5], (LinearLayout)aobj[6], (ImageView)aobj[7], (ConstraintLayout)aobj[2], (RecyclerView)aobj[9], (TextView)aobj[8], (CustomToolbar)aobj[4]);
    mDirtyFlags = -1L;
    mboundView0 = (CoordinatorLayout)aobj[0];
    // Clearing the tag removes the marker that the mapping used to find this view.
    mboundView0.setTag((Object)null);
    mboundView1 = (ImageView)aobj[1];
    mboundView1.setTag((Object)null);
    mboundView3 = (View)aobj[3];
    mboundView3.setTag((Object)null);
    openChat.setTag((Object)null);
    setRootTag(view);
    mCallback25 = new BindingClickListener(this, 1);
    mCallback26 = new BindingClickListener(this, 2);
    // Sets the full-refresh bit 32 and schedules the first executeBindings, which is where the
    // click listeners get attached.
    invalidateAll();
  }

  /**
   * Only property id 0 sets bit 1 and reports a change; any other id returns false, so no rebind
   * is scheduled.
   */
  private boolean onChangeMemberList(androidx.lifecycle.LiveData observableboolean, int i)
  {
    boolean flag;
    if(i == 0)
    {
        synchronized(this)
        {
	      mDirtyFlags |= 1L;
        }
        flag = true;
    } else
    {
        flag = false;
    }
    return flag;
  }

  private boolean onChangeMessageInbox(kotlinx.coroutines.flow.StateFlow observablevalue, int i)
  {
    boolean flag;
    if(i == 0)
    {
        synchronized(this)
        {
	      mDirtyFlags |= 4L;
        }
        flag = true;
    } else
    {
        flag = false;
    }
    return flag;
  }

  private boolean onChangeUser(androidx.lifecycle.LiveData observableboolean, int i)
  {
    boolean flag;
    if(i == 0)
    {
        synchronized(this)
        {
	      mDirtyFlags |= 2L;
        }
        flag = true;
    } else
    {
        flag = false;
    }
    return flag;
  }

  /**
   * Id 1 comes from mCallback25 on mboundView1 and id 2 from mCallback26 on openChat. Both read
   * their variable at click time, so a null variable makes the click do nothing.
   */
  public final void _internalCallbackOnClick(int i, View view)
  {
        TaskMapController taskmapcontroller;
        Fragment fragment;
        switch(i)
        {
	    case 1:
	        taskmapcontroller = mMapUi;
	        if(taskmapcontroller != null)
	        {
		      // Redraws the markers from the controller's own displayedTasks list.
		      taskmapcontroller.updateMarkers((ArrayList) taskmapcontroller.displayedTasks, true);
	        }
	        return;

	    case 2:
	        fragment = mFragment;
	        if(fragment != null)
	        {
		      (new TaskDialogFragment()).show(fragment.getChildFragmentManager(), "");
	        }
	        return;
        }
  }

  public void executeBindings()
  {
        long l;
        androidx.lifecycle.LiveData observableboolean;
        kotlinx.coroutines.flow.StateFlow observablevalue;
        synchronized(this)
        {
	      l = mDirtyFlags;
	      // Copying and clearing the flags inside the lock means a change that arrives while the
	      // views update sets fresh bits and gets another pass instead of being lost.
	      mDirtyFlags = 0L;
        }
        observableboolean = mMemberList;
        observablevalue = mMessageInbox;
        boolean flag2 = false;
        int i;
        int j = 0;
        boolean flag = false;
        // Mask 33 is the member-list bit or a full refresh. For example, a list of 3 entries gives
        // size 3, so openChat becomes VISIBLE (0); a null LiveData, a null value or an empty list
        // gives GONE (8).
        if((33L & l) != 0L){
            List list = null;
            i = 0;
            if(observableboolean != null)
                list = (List)observableboolean.getValue();
            if(list != null)
                i = list.size();
            if(i > 0)
                flag2 = true;
            if((l & 33L) != 0L)
            {
	      if(flag2)
	      {
		        l |= 512L;
	      } else
	      {
		        l |= 256L;
	      }
            }
            if(flag2)
                i = 0;
            else
                i = 8;
        } else
        {
            i = 0;
        }
        // Mask 36 is the inbox bit or a full refresh, and safeUnbox turns a null value into false.
        // True makes mboundView3 VISIBLE (0), and false makes it INVISIBLE (4), so it still takes
        // up its space.
        if((l & 36L) != 0L)
        {
            Boolean boolean1 = null;
            if(observablevalue != null)
                boolean1 = (Boolean)observablevalue.getValue();
            flag = ViewDataBinding.safeUnbox(boolean1);
            if((l & 36L) != 0L)
                if(flag)
                    l |= 128L;
                else
                    l |= 64L;
            if(flag)
                j = 0;
            else
                j = 4;
        }
        // Attached only on a full refresh, because the two callback objects are final and never
        // change.
        if((32L & l) != 0L)
        {
	      mboundView1.setOnClickListener(mCallback25);
	      openChat.setOnClickListener(mCallback26);
        }
        if((l & 36L) != 0L)
        {
	      mboundView3.setVisibility(j);
        }
        if((l & 33L) != 0L)
        {
	      openChat.setVisibility(i);
        }
  }

  public boolean hasPendingBindings()
  {
        synchronized(this)
        {
	      if(mDirtyFlags != 0L)
	        return true;
        }
        return false;
  }

  public void invalidateAll()
  {
        synchronized(this)
        {
	      mDirtyFlags = 32L;
        }
        requestRebind();
  }

  /**
   * The field ids match the registration slots: 0 is the member list, 1 the user and 2 the message
   * inbox. A true return tells the base class to schedule a rebind.
   */
  public boolean onFieldChange(int i, Object obj, int j)
  {
        boolean flag = true;
        switch(i)
        {
	    case 0:
	        flag = onChangeMemberList((androidx.lifecycle.LiveData) obj, j);
	        break;

	    case 1:
	        flag = onChangeUser((androidx.lifecycle.LiveData) obj, j);
	        break;

	    case 2:
	        flag = onChangeMessageInbox((kotlinx.coroutines.flow.StateFlow) obj, j);
	        break;

	    default:
	         flag = false;
	         break;
        }
        return flag;
  }

  public void setFragment(BlackDashboardFragment blackdashboardfragment)
  {
        mFragment = blackdashboardfragment;
        synchronized(this)
        {
	      mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
  }

  public void setMapUi(TaskMapController taskmapcontroller)
  {
        mMapUi = taskmapcontroller;
        synchronized(this)
        {
	      mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
  }

  public void setMemberList(androidx.lifecycle.LiveData observableboolean)
  {
        // Registering slot 0 drops the observer on any previous LiveData and observes the new one,
        // so later value changes arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, observableboolean);
        mMemberList = observableboolean;
        synchronized(this)
        {
	      mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
  }

  public void setMessageInbox(kotlinx.coroutines.flow.StateFlow observablevalue)
  {
        // Slot 2 does the same for the StateFlow, so its emissions arrive through onFieldChange
        // case 2.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observablevalue);
        mMessageInbox = observablevalue;
        synchronized(this)
        {
	      mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
  }

  public void setUser(androidx.lifecycle.LiveData observableboolean)
  {
        // Only stores the value: no observer is registered and no bit is set, so this call alone
        // schedules no rebind.
        mUser = observableboolean;
  }

  /**
   * Each known variable id goes to its typed setter, and a value of the wrong type throws
   * ClassCastException. An unknown id returns false and leaves the variable unhandled.
   */
  public boolean setVariable(int i, Object obj)
  {

        if(43 == i)
        {
	      setFragment((BlackDashboardFragment)obj);
        } else
	    {
	        if(71 == i)
	        {
	            setMapUi((TaskMapController)obj);
	        } else
	        {
	            if(75 == i)
	            {
	                setMemberList((androidx.lifecycle.LiveData)obj);
	            } else
	            {
	                if(130 == i)
	                {
	                    setUser((androidx.lifecycle.LiveData)obj);
	                } else
	                {
	                    if(79 == i)
	                        setMessageInbox((kotlinx.coroutines.flow.StateFlow)obj);
	                    else
	                        return false;
	                }
	            }
	        }
	    }
        return true;
  }

  static
  {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    sparseintarray.put(R.id.toolbarApp, 4);
    sViewsWithIds.put(R.id.blackTag, 5);
    sViewsWithIds.put(R.id.currentLoc, 6);
    sViewsWithIds.put(R.id.messageIcon, 7);
    sViewsWithIds.put(R.id.textMessage, 8);
    sViewsWithIds.put(R.id.taskList, 9);
  }
}

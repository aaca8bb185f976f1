/*
 * Binds a drop-off location row. It shows the current task's end address and drop-off address
 * details, and opens the task map at the drop-off point when the image is clicked. The task
 * arrives as a StateFlow registered under local id 0. Changes to that flow and calls to
 * setTaskInfo set dirty bit 1, while invalidateAll sets bit 32 for the one-time listener and label
 * setup. executeBindings takes and clears the dirty bits under the lock, then writes only the
 * views those bits cover. The fragment, adapter, data and list setters only store their values.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.black.NextTaskDialog;
import app.black.TaskListAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;

import com.car.zofeur.data.PairData;
import com.car.zofeur.data.TaskAddress;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.util.ViewUtils;

public final class NextTaskLocationDropBindingImpl extends RideSummaryBinding3
  implements BindingCallbackListener
{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback43;
  /**
   * Pending-update bits are 1 for task info, 2 for list and 32 for a full refresh; executeBindings
   * reads and clears them together under the instance lock.
   */
  private long mDirtyFlags;

  public NextTaskLocationDropBindingImpl(DataBindingComponent bindingcomponent, View view)
  {
    // Collects 5 views of the inflated layout into the array that the private constructor unpacks;
    // index 0 is the root ConstraintLayout.
    this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 5, sIncludes, sViewsWithIds));
  }

  private NextTaskLocationDropBindingImpl(DataBindingComponent bindingcomponent, View view, Object aobj[])
  {
    super(bindingcomponent, view, 2, (ImageView)aobj[4], (TextView)aobj[2], (TextView)aobj[3], (TextView)aobj[1]);
    // Starts as all ones, but invalidateAll at the end of the constructor replaces it with 32.
    mDirtyFlags = -1L;
    // Clears the tags on the mapped views; the root gets its binding tag from setRootTag instead.
    imageView6.setTag((Object)null);
    mboundView0 = (ConstraintLayout)aobj[0];
    mboundView0.setTag((Object)null);
    rideTotal.setTag((Object)null);
    shortAddress.setTag((Object)null);
    textView2.setTag((Object)null);
    setRootTag(view);
    // Click handler for source id 1, built around this binding, which implements the callback
    // interface that receives the click in _internalCallbackOnClick.
    mCallback43 = new BindingClickListener(this, 1);
    // Queues the first bind with bit 32, so the listener, the label and the task views are all
    // written.
    invalidateAll();
  }

  private boolean onChangeList(kotlinx.coroutines.flow.StateFlow observablevalue, int i)
  {
    boolean flag;
    // Only field id 0 marks the list dirty; any other id is reported as unchanged.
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

  private boolean onChangeTaskInfo(kotlinx.coroutines.flow.StateFlow observablevalue, int i)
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

  /**
   * Reads the task when the click happens, not at bind time, so the map opens for whatever task
   * the flow holds now; a null flow or a null value makes the click do nothing.
   */
  public final void _internalCallbackOnClick(int i, View view)
  {
    kotlinx.coroutines.flow.StateFlow observablevalue = mTaskInfo;
    TaskItem taskitem;
    if(observablevalue != null && (taskitem = (TaskItem)((kotlinx.coroutines.flow.MutableStateFlow)observablevalue).getValue()) != null)
    {
        // Opens the map at the task's end point with false as the last argument, where the pickup
        // binding passes true.
        ViewUtils.showTaskMap(view, taskitem, taskitem.endLatLong(), Boolean.valueOf(false));
    }
  }

  public void executeBindings()
  {

        long l;
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this)
        {
	      l = mDirtyFlags;
	      mDirtyFlags = 0L;
        }
        int i;
        int j;
        kotlinx.coroutines.flow.StateFlow observablevalue = mTaskInfo;
        TaskItem taskitem = null;
        TaskAddress taskaddress = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        boolean flag = false;
        // 33 is bits 1 and 32, so the task views are recomputed when the task changed or on a full
        // refresh.
        if((33L & l) != 0L)
        {
	      if(observablevalue != null)
	      {
	          taskitem = (TaskItem)((kotlinx.coroutines.flow.MutableStateFlow)observablevalue).getValue();
	      }
	      if(taskitem != null)
	      {
	          s1 = taskitem.endAddress();
	          taskaddress = taskitem.getDropofAddress();
	      }
	      if(taskaddress != null)
	      {
	          s4 = taskaddress.getAddressDetails();
	      }
	      String s7;
	      if(s4 != null)
	      {
	          s7 = s4;
	          i = s7.length();
	      } else
	      {
	          s7 = s4;
	          i = 0;
	      }
	      // Details longer than one character count as present. A value of length 2 makes flag
	      // true, while a single character or null gives at most 1 and makes it false.
	      if(i <= 1)
	      {
	          flag = false;
	      } else
	      {
	          flag = true;
	      }
	      if((l & 33L) != 0L)
	      {
	          if(flag)
	          {
	              l |= 128L;
	          } else
	          {
	              l |= 64L;
	          }
	      }
	      // 0 and 8 are View.VISIBLE and View.GONE, so the short address stays hidden unless the
	      // details pass the length test.
	      if(flag)
	      {
	          j = 0;
	          s3 = s7;
	      } else
	      {
	          j = 8;
	          s3 = s7;
	      }
        } else      // (l & 33) == 0
        {
	      j = 0;
	      s3 = null;
        }
        // Runs only on a full refresh, because the click listener and the fixed label depend on no
        // variable.
        if((32L & l) != 0L)  // (l & 32) != 0
        {
	      imageView6.setOnClickListener(mCallback43);
	      androidx.databinding.adapters.TextViewBindingAdapter.setText(textView2, "Drop off Location");
        }
        if((33L & l) != 0L)  // (l & 33) != 0
        {
	      s2 = s3;
	      // shortAddress gets the details text even when its visibility is set to GONE.
	      androidx.databinding.adapters.TextViewBindingAdapter.setText(rideTotal, s1);
	      shortAddress.setVisibility(j);
	      androidx.databinding.adapters.TextViewBindingAdapter.setText(shortAddress, s2);
        }
  }

  /**
   * Reports true while any dirty bit is still waiting for executeBindings.
   */
  public boolean hasPendingBindings()
  {
        synchronized(this)
        {
	      if(mDirtyFlags != 0L)
	      {
	          return true;
	      }
        }
        return false;
  }

  /**
   * Replaces the bits rather than ORing them. Bit 32 alone also passes the 33 mask, so the next
   * pass rewrites every view.
   */
  public void invalidateAll()
  {
        synchronized(this)
        {
	      mDirtyFlags = 32L;
        }
        requestRebind();
  }

  /**
   * Local id 0 is the task flow and 1 is the list flow; the return value says whether the change
   * was taken as a dirty mark.
   */
  public boolean onFieldChange(int i, Object obj, int j)
  {
        boolean flag = true;
        switch(i)
        {
	    case 0:
	        flag = onChangeTaskInfo((kotlinx.coroutines.flow.StateFlow) obj, j);
	        break;

	    case 1:
	        flag = onChangeList((kotlinx.coroutines.flow.StateFlow) obj, j);
	        break;

	    default:
	        flag = false;
	        break;
        }
        return flag;
  }

  public void setAdapter(TaskListAdapter taskListAdapter)
  {
        mAdapter = taskListAdapter;
  }

  public void setData(PairData<Integer, String> pairdata)
  {
        mData = pairdata;
  }

  public void setFragment(NextTaskDialog nexttaskdialog)
  {
        mFragment = nexttaskdialog;
  }

  /**
   * Stores the list flow without registering it or requesting a rebind, and executeBindings does
   * not read it.
   */
  public void setList(kotlinx.coroutines.flow.StateFlow observablevalue)
  {
        mList = observablevalue;
  }

  public void setTaskInfo(kotlinx.coroutines.flow.StateFlow observablevalue)
  {
        // Registers the new flow under local id 0 so its updates are reported through
        // onFieldChange; the dirty bit and rebind that follow then show the new flow's current
        // value.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observablevalue);
        mTaskInfo = observablevalue;


        // update mDirtyFlags
        synchronized(this)
        {
	        mDirtyFlags |= 1L;
        }

        // broadcast the event
        notifyPropertyChanged(121);
        // refresh the layout
        super.requestRebind();
  }

// set the variable.
  public boolean setVariable(int i, Object obj)
  {
        // Maps numeric variable ids to setters: 43 fragment, 121 task info, 27 data, 65 list and 2
        // adapter. Any other id returns false so the caller knows the variable was not taken; 121
        // is also the id setTaskInfo notifies with.
        boolean flag = true;
        if(43 == i)
        {
	      setFragment((NextTaskDialog)obj);
        } else
	    {
	        if(121 == i)
	        {
	            setTaskInfo((kotlinx.coroutines.flow.StateFlow)obj);
	        } else
	        {
	            if(27 == i)
	            {
	                setData((PairData)obj);
	            } else
	            {
	                if(65 == i)
	                {
		                setList((kotlinx.coroutines.flow.StateFlow)obj);
	                } else
	                {
		                if(2 == i)
		                {
		                    setAdapter((TaskListAdapter)obj);
		                } else
		                {
		                    flag = false;
		                }
	                }
	            }
	        }
	    }
        return flag;
  }
}

/*
 * Binds a customer row in a task list: avatar, display name, rides count, an unread badge view,
 * and call and message buttons. setAdapter, setCustomer and setMessageCount OR bits into
 * mDirtyFlags and request a rebind, and emissions of the registered message-count flow set bit 1.
 * executeBindings looks up the customer's channel name in the flow's map to decide badge
 * visibility, and builds name, picture and rides text from the TaskMember. The two click listeners
 * reach _internalCallbackOnClick, which either calls the customer or opens the chat screen through
 * the adapter's fragment.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.car.zofeur.data.CustomerDetail;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskMember;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.DataUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Map;

import kotlin.Pair;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingCallbackListener;
import callback.BindingClickListener;
import androidx.navigation.NavController;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import sheet.ActiveRequestFragment;
import app.black.TaskListAdapter3;
import com.car.zofeur.R;

public final class TaskChatItemBindingImpl extends CustomerItemBinding implements BindingCallbackListener {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final View.OnClickListener mCallback188;
   private final View.OnClickListener mCallback189;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;
   private final View mboundView6;

   public TaskChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Seven slots: the root at 0, views 1 to 5 passed to the super constructor, and the view at
      // 6 that holds the unread badge.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private TaskChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
      // 3 is the count of local observable fields: message count at 0, task info at 1 and user at
      // 2.
      super(bindingComponent, root, 3, (ImageView)views[4], (CircularImageView)views[1], (TextView)views[2], (TextView)views[3], (ImageView)views[5]);
      // Starting with all bits set marks the binding pending until the constructor's invalidateAll
      // narrows it to 32.
      this.mDirtyFlags = -1L;
      this.callCustomer.setTag(null);
      this.chatImage.setTag(null);
      this.customerName.setTag(null);
      this.customerRides.setTag(null);
      this.mboundView0 = (ConstraintLayout)views[0];
      this.mboundView0.setTag(null);
      this.mboundView6 = (View)views[6];
      this.mboundView6.setTag(null);
      this.msgCustomer.setTag(null);
      this.setRootTag(root);
      // Source ids 1 and 2 let one callback tell the call button (1) apart from the message button
      // (2).
      this.mCallback188 = new BindingClickListener(this, 1);
      this.mCallback189 = new BindingClickListener(this, 2);
      this.invalidateAll();
   }

   private boolean onChangeMessageCount(MutableStateFlow messageCount, int fieldId) {
      // Only fieldId 0, a change of the whole flow value, marks bit 1.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeTaskInfo(MutableStateFlow taskInfo, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeUser(androidx.lifecycle.LiveData user, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      String missingName = null;
      // Both paths do nothing unless an adapter is set.
      if(sourceId != 1) {
         if(sourceId == 2) {
            TaskListAdapter3 mAdapter = this.mAdapter;
            TaskMember mCustomer = this.mCustomer;
            if(mAdapter != null) {
               if(mCustomer == null) {
                  mAdapter.getClass();
               } else {
                  ActiveRequestFragment fragment = mAdapter.fragment;
                  // The navigation controller comes from the adapter's fragment. The customer is
                  // passed in a bundle under the task-member key from ConstantKeys, and
                  // onChatOpened runs after navigate returns.
                  NavController navController = NavHostFragment.findNavController(fragment);
                  ConstantKeys keys = ConstantKeys.INSTANCE;
                  int taskChatFragment = keys.getTaskChatFragment();
                  String taskMember = keys.getTaskMember();
                  Pair[] pairs = new Pair[1];
                  pairs[0] = new Pair(taskMember, mCustomer);
                  navController.navigate(taskChatFragment, BundleKt.bundleOf(pairs), null);
                  fragment.onChatOpened();
               }
            }
         }
      } else {
         TaskListAdapter3 mAdapter = this.mAdapter;
         TaskMember mCustomer = this.mCustomer;
         if(mAdapter != null) {
            mAdapter.getClass();
            if(mCustomer != null) {
               CustomerDetail customer = mCustomer.getCustomer();
               String firstName = customer != null ? customer.getFirstName() : missingName;
               String countryCode = mCustomer.getCountryCode();
               String phoneNo = mCustomer.getPhoneNo();
               CustomerDetail customerDetail = mCustomer.getCustomer();
               Integer customerId;
               int id;
               // The id prefers the customer detail's customerId and falls back to the member's
               // own id when the detail or its id is null.
               if(customerDetail != null && (customerId = customerDetail.getCustomerId()) != null) {
                  id = customerId;
               } else {
                  id = mCustomer.getId();
               }
               new TaskCustomer(firstName, null, Integer.valueOf(id), null, countryCode, phoneNo, null, null);
               // The call goes through DataUtils with the adapter's fragment and the TaskMember
               // itself.
               DataUtils.INSTANCE.callCustomer(mAdapter.fragment, true, mCustomer);
            }
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      kotlinx.coroutines.flow.StateFlow mMessageCount = this.mMessageCount;
      TaskMember mCustomer = this.mCustomer;
      // 41 is the message-count bit (1), the customer bit (8) and the all bit (32). The badge
      // depends on both the count map and the channel name.
      long messageOrCustomerDirty = dirtyFlags & 41L;
      int unreadVisibility;
      String ridesText;
      String firstName;
      int firstNameMissing;
      String picture;
      // The labelled block lets the customer branch break out with its computed values. Every
      // other path falls through to the resets below, which clear the customer-derived values.
      bindValues: {
         if(messageOrCustomerDirty != 0L) {
            Map counts;
            if(mMessageCount != null) {
               counts = (Map)((MutableStateFlow)mMessageCount).getValue();
            } else {
               counts = null;
            }
            String channelName = mCustomer != null ? mCustomer.getSendbirdChannelName() : null;
            // the badge shows only when the customer's channel has unread messages
            int hasUnread;
            // A null map, a missing channel key or a null count unboxes to 0 and hides the badge.
            // For example, with counts {ch: 3} and channel ch, 3 > 0 makes the badge visible.
            if(ViewDataBinding.safeUnbox(counts != null ? (Integer)counts.get(channelName) : null) > 0) {
               hasUnread = 1;
            } else {
               hasUnread = 0;
            }
            if(messageOrCustomerDirty != 0L) {
               dirtyFlags |= hasUnread != 0 ? 512L : 256L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden badge still keeps its space
            // in the layout.
            unreadVisibility = hasUnread != 0 ? 0 : 4;
            // 40 is the customer bit or the all bit. Name, picture and rides are recomputed only
            // then.
            long customerDirty = dirtyFlags & 40L;
            if(customerDirty != 0L) {
               int taskCount;
               CustomerDetail customer;
               if(mCustomer != null) {
                  picture = mCustomer.getPicture();
                  taskCount = mCustomer.getTaskCount();
                  customer = mCustomer.getCustomer();
               } else {
                  picture = null;
                  taskCount = 0;
                  customer = null;
               }
               // A null customer gives a task count of 0, which is still formatted into the rides
               // string.
               ridesText = this.customerRides.getResources().getString(R.string.rides_count_format, Integer.valueOf(taskCount));
               if(customer != null) {
                  firstName = customer.getFirstName();
               } else {
                  firstName = null;
               }
               if(firstName == null) {
                  firstNameMissing = 1;
               } else {
                  firstNameMissing = 0;
               }
               if(customerDirty != 0L) {
                  // Bit 128 records a missing first name; it is read below to decide whether to
                  // fetch the full name.
                  if(firstNameMissing != 0) {
                     dirtyFlags |= 128L;
                  } else {
                     dirtyFlags |= 64L;
                  }
               }
               break bindValues;
            }
         } else {
            // This value is never written to a view, because the badge update below needs one of
            // the same 41 bits.
            unreadVisibility = 0;
         }
         ridesText = null;
         firstName = null;
         picture = null;
         firstNameMissing = 0;
      }
      // The full name is read only when the first name was missing, so a customer with no first
      // name shows getName instead.
      String name = (128L & dirtyFlags) != 0L && mCustomer != null ? mCustomer.getName() : null;
      long customerDirty = dirtyFlags & 40L;
      String displayName = customerDirty != 0L ? firstNameMissing != 0 ? name : firstName : null;
      // Bit 32 is set only by invalidateAll, so both listeners are attached on the first pass.
      if((32L & dirtyFlags) != 0L) {
         this.callCustomer.setOnClickListener(this.mCallback188);
         this.msgCustomer.setOnClickListener(this.mCallback189);
      }
      if(customerDirty != 0L) {
         CircularImageView chatImage = this.chatImage;
         // The placeholder drawable is loaded from this view's own context and passed along with
         // the picture, which may be null.
         ViewBinding.serverImage(chatImage, picture, AppCompatResources.getDrawable(chatImage.getContext(), R.drawable.placeholder_customer));
         TextViewBindingAdapter.setText(this.customerName, displayName);
         TextViewBindingAdapter.setText(this.customerRides, ridesText);
      }
      if((dirtyFlags & 41L) != 0L) {
         this.mboundView6.setVisibility(unreadVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 32 is contained in masks 41, 40 and 32, so one pass refreshes every view and attaches
         // the listeners.
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         // Local field 0 is the message count, 1 is task info and 2 is user. Unknown ids return
         // false.
         return localFieldId != 1 ? (localFieldId != 2 ? false : this.onChangeUser((androidx.lifecycle.LiveData)object, fieldId)) : this.onChangeTaskInfo((MutableStateFlow)object, fieldId);
      } else {
         return this.onChangeMessageCount((MutableStateFlow)object, fieldId);
      }
   }

   @Override
   public void setAdapter(TaskListAdapter3 adapter) {
      this.mAdapter = adapter;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public void setCustomer(TaskMember customer) {
      this.mCustomer = customer;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   public void setMessageCount(kotlinx.coroutines.flow.StateFlow messageCount) {
      // Moves observation at local field 0 to the new flow, so later emissions mark bit 1 through
      // onChangeMessageCount.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageCount);
      this.mMessageCount = messageCount;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(78);
      super.requestRebind();
   }

   @Override
   public void setTaskInfo(kotlinx.coroutines.flow.StateFlow taskInfo) {
      // Stored without marking a dirty bit or requesting a rebind, so setting this alone schedules
      // no pass.
      this.mTaskInfo = taskInfo;
   }

   @Override
   public void setUser(androidx.lifecycle.LiveData user) {
      this.mUser = user;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // The ids are 78 message count, 121 task info, 130 user, 24 customer and 2 adapter. Any
      // other id returns false.
      if(78 == variableId) {
         this.setMessageCount((MutableStateFlow)variable);
      } else if(121 == variableId) {
         this.setTaskInfo((MutableStateFlow)variable);
      } else if(130 == variableId) {
         this.setUser((androidx.lifecycle.LiveData)variable);
      } else if(24 == variableId) {
         this.setCustomer((TaskMember)variable);
      } else {
         if(2 != variableId) {
            handled = false;
            return handled;
         }

         this.setAdapter((TaskListAdapter3)variable);
      }

      return handled;
   }
}

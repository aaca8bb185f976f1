/*
 * Binds one task row. The TaskItem supplies the titles, addresses, customer name and image, car
 * logo, pickup time and a summoned-task selection state, and tapping the row navigates to the
 * multi-route screen with the item. No flows are observed: setItem sets 0x1, setAdapter sets 0x4,
 * and 0x8 is the full invalidate. The views depend only on the item, through mask 0x9. The adapter
 * is read only when the row is tapped, to get its fragment's NavController.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import app.black.BlackHomeFragment;
import app.black.BlackHomeTaskAdapter;
import androidx.navigation.NavController;

import com.car.zofeur.data.CarBrand;
import com.car.zofeur.data.TaskCar;
import com.car.zofeur.data.TaskCustomer;
import com.car.zofeur.data.TaskDetail;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.data_binding.ViewBinding;
import com.car.zofeur.util.ConstantKeys;
import com.car.zofeur.util.TimeUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlin.Pair;
import com.car.zofeur.R;

public final class TaskItemBindingImpl extends TaskItemBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 10 to 13; slots 1 to 9 come from tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.btmBar, 10);
        sViewsWithIds.put(R.id.borderLine, 11);
        sViewsWithIds.put(R.id.startAddressIcon, 12);
        sViewsWithIds.put(R.id.endAddressIcon, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback227;

    public TaskItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots, because the item is a plain object; changes inside it are not seen
        // until setItem is called again.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (Barrier) bindings[10]
            , (ImageView) bindings[5]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.carImage.setTag(null);
        this.customerImage.setTag(null);
        this.endAddress.setTag(null);
        this.endTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startAddress.setTag(null);
        this.startTitle.setTag(null);
        this.taskCustomer.setTag(null);
        this.taskName.setTag(null);
        this.taskTime.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the row root, and the click handler ignores the id.
        mCallback227 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 43 and 2 select item, fragment and adapter; an unknown id returns false.
        if (57 == variableId) {
            setItem((TaskItem) variable);
        }
        else if (43 == variableId) {
            setFragment((BlackHomeFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((BlackHomeTaskAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TaskItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable BlackHomeFragment Fragment) {
        // Stores only, with no dirty bit, so a new fragment does not schedule a rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setAdapter(@Nullable BlackHomeTaskAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItem item = this.mItem;
        // 0x9 is 0x8|0x1: a full invalidate or a new item. Example: setAdapter alone gives 0x4, so
        // no view changes.
        long itemDirtyFlags = dirtyFlags & 0x9L;
        String startAddressText;
        String endAddressText;
        String title;
        String endTitleText;
        String pickupTime;
        String customerImageUrl;
        String carLogo;
        boolean summoned;
        String startTitleText;
        String customerName;
        if (itemDirtyFlags != 0) {
            TaskCar customerCar;
            TaskCustomer customer;
            TaskDetail taskDetail;
            // A null item leaves every derived field null, and the views below are then cleared.
            if (item != null) {
                customerCar = item.getCustomerCar();
                startAddressText = item.startAddress();
                endAddressText = item.endAddress();
                title = item.getTitle();
                customer = item.getCustomer();
                taskDetail = item.getTaskDetail();
                endTitleText = item.endTile();
                startTitleText = item.startTitle();
            } else {
                customerCar = null;
                startAddressText = null;
                endAddressText = null;
                title = null;
                customer = null;
                taskDetail = null;
                endTitleText = null;
                startTitleText = null;
            }
            // Called even when the item is null, in which case taskPickupTimeText receives null.
            pickupTime = TimeUtils.taskPickupTimeText(item);
            CarBrand carBrand;
            if (customerCar != null) {
                carBrand = customerCar.getCarBrand();
            } else {
                carBrand = null;
            }
            if (customer != null) {
                customerName = customer.userName();
                customerImageUrl = customer.getImage();
            } else {
                customerImageUrl = null;
                customerName = null;
            }
            Integer summonedTask = (taskDetail != null) ? taskDetail.getSummonedTask() : null;
            carLogo = (carBrand != null) ? carBrand.getLogo() : null;
            // safeUnbox turns a missing summonedTask into 0, so only a value of exactly 1 marks
            // the row selected; 0, 2 and null do not.
            summoned = ViewDataBinding.safeUnbox(summonedTask) == 1;
        } else {
            pickupTime = null;
            customerName = null;
            carLogo = null;
            startAddressText = null;
            endAddressText = null;
            title = null;
            customerImageUrl = null;
            startTitleText = null;
            endTitleText = null;
            summoned = false;
        }
        if (itemDirtyFlags != 0) {
            // The car logo is loaded with a null third argument, while the customer image gets the
            // placeholder_customer drawable.
            ViewBinding.serverImage(this.carImage, carLogo, null);
            CircularImageView customerImageView = this.customerImage;
            ViewBinding.serverImage(customerImageView, customerImageUrl, AppCompatResources.getDrawable(customerImageView.getContext(), R.drawable.placeholder_customer));
            TextViewBindingAdapter.setText(this.endAddress, endAddressText);
            TextViewBindingAdapter.setText(this.endTitle, endTitleText);
            ViewBinding.hasSelected(this.mboundView0, summoned);
            TextViewBindingAdapter.setText(this.startAddress, startAddressText);
            TextViewBindingAdapter.setText(this.startTitle, startTitleText);
            TextViewBindingAdapter.setText(this.taskCustomer, title);
            TextViewBindingAdapter.setText(this.taskName, customerName);
            TextViewBindingAdapter.setText(this.taskTime, pickupTime);
        }
        // Attached only on a full invalidate; the listener reads the item and the adapter at tap
        // time, so later setItem calls need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView0.setOnClickListener(mCallback227);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TaskItem item = mItem;
        BlackHomeTaskAdapter adapter = mAdapter;

        boolean adapterJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        // Without an adapter the tap does nothing, and with an adapter but no item no navigation
        // happens either.
        if (adapterJavaLangObjectNull) {
            if (item == null) {
                adapter.getClass();
            } else {
                // opens the task details with the clicked item
                NavController navController = NavHostFragment.findNavController(adapter.fragment);
                // The item travels in a one-entry Bundle under the key from
                // ConstantKeys.getTaskItem, which the destination reads.
                Pair[] pairs = new Pair[1];
                String taskItemKey = ConstantKeys.INSTANCE.getTaskItem();
                pairs[0] = new Pair<>(taskItemKey, item);
                navController.navigate(R.id.acceptedMultiRouteFragment, BundleKt.bundleOf(pairs), null);
            }
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gives typed access to the R.layout.image_name_holder layout. The static bind and inflate
 * factories create or attach an instance. Three final fields give direct access to the layout's
 * constraint layout, image view and text view. Five protected fields keep the adapter, fragment,
 * image item, selected-image flow and view model that the layout reads. Getters return these
 * fields as stored; the setters are abstract, so change tracking lives in a subclass.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.ImageItem;
import com.car.zofeur.fragment.booking.BookingImageFragment;
import com.car.zofeur.fragment.booking.model.ImageUploadModel;

import adapter.BookingImagesAdapter;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class ImageUploadItemBinding2 extends ViewDataBinding {
	/**
	 * The views are captured in the constructor in the order constraint layout, image, text, and
	 * are never reassigned.
	 */
	@NonNull
	public final ConstraintLayout constraintLayout;
	@NonNull
	public final ImageView imageAd;
	@NonNull
	public final TextView imageText;
	protected BookingImagesAdapter mAdapter;
	protected BookingImageFragment mFragment;
	protected ImageItem mImageName;
	/**
	 * Only the raw flow reference is stored, and the getter returns the flow object itself rather
	 * than its current value.
	 */
	protected StateFlow mSelectedImage;
	protected ImageUploadModel mViewModel;
	
	public ImageUploadItemBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout constraintLayout,
	                               final ImageView imageAd,
	                               final TextView imageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout = constraintLayout;
		this.imageAd = imageAd;
		this.imageText = imageText;
	}
	
	/**
	 * Delegates to the deprecated overload with DataBindingUtil's default component, so either
	 * path ends in ViewDataBinding.bind against image_name_holder.
	 */
	public static ImageUploadItemBinding2 bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ImageUploadItemBinding2 bind(@NonNull final View view, @Nullable final Object component) {
		return (ImageUploadItemBinding2) bind(component, view, R.layout.image_name_holder);
	}
	
	public static ImageUploadItemBinding2 inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Chains to the four-argument form with the default component, which calls inflateInternal on
	 * image_name_holder and casts the result.
	 */
	public static ImageUploadItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ImageUploadItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
	                                              @Nullable final Object component) {
		return (ImageUploadItemBinding2) inflateInternal(inflater, R.layout.image_name_holder, root, attachToRoot, component);
	}
	
	/**
	 * Same as inflate(inflater, null, false, component): there is no parent, nothing is attached,
	 * and the root's layout parameters come only from the view the caller later adds it to.
	 */
	@Deprecated
	public static ImageUploadItemBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (ImageUploadItemBinding2) inflateInternal(inflater, R.layout.image_name_holder, null, false, component);
	}
	
	public BookingImagesAdapter getAdapter() {
		return mAdapter;
	}
	
	public abstract void setAdapter(@Nullable BookingImagesAdapter Adapter);
	
	public BookingImageFragment getFragment() {
		return mFragment;
	}
	
	public abstract void setFragment(@Nullable BookingImageFragment Fragment);
	
	public ImageItem getImageName() {
		return mImageName;
	}
	
	public abstract void setImageName(@Nullable ImageItem ImageName);
	
	public StateFlow getSelectedImage() {
		return mSelectedImage;
	}
	
	public abstract void setSelectedImage(@Nullable StateFlow SelectedImage);
	
	public ImageUploadModel getViewModel() {
		return mViewModel;
	}
	
	/**
	 * Every setter is abstract, so variables can only be assigned through a concrete subclass
	 * returned by bind or inflate.
	 */
	public abstract void setViewModel(@Nullable ImageUploadModel ViewModel);
}

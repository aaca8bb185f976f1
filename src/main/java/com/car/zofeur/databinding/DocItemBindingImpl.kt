/*
 * Binds one document-image item: an ImageView for the picture and a select icon. executeBindings
 * picks the source to load, using the local imagePicture first and iamgeServerUrl when the picture
 * is null, and decides whether the icon is visible. A click on the image opens
 * ImageViewerDialogFragment over the adapter's local pictures, or asks the adapter's view model
 * for a new image when the item has none. A click on the icon removes a local picture not yet on
 * the server. setImage and setAdapter mark dirty bits, while setModel and setFragment only store.
 */
package com.car.zofeur.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.ImageItemAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import app.dialog.ImageViewerDialogFragment
import com.car.zofeur.data.ImageItem
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.model.DocumentUploadModel
import com.car.zofeur.util.ConstantKeys
import androidx.fragment.app.Fragment

class DocItemBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : DocumentUploadBinding3(component, view, 0,
    bindings[1] as ImageView
) , BindingCallbackListener {

    private val selectIcon: ImageView
    private val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Bit 0x2 is the image, 0x8 the adapter and 0x10 a full invalidation; executeBindings ORs in
     * 0x20 to 0x400 to record which branch it took. The value starts as all ones until
     * invalidateAll in the init block.
     */
    private var dirtyFlags = -0x1L
    private val removeClickListener: android.view.View.OnClickListener


    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }


    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val image = mImage
        // 0x12 means the image changed or a full invalidation is pending; only then is the item
        // re-read.
        val imageFlags = dirty and 0x12L
        var showSelectIcon = true
        var docImageAndroidVisibil = 0
        var imagePicture: String?
        val imagePictureIsNull: Boolean
        val hasImagePicture: Boolean
        if (imageFlags != 0L) {
            imagePicture = image?.imagePicture
            // A null picture counts as length 0, so null and an empty string both give
            // hasImagePicture false, but only null sets imagePictureIsNull.
            val length = imagePicture?.length ?: 0
            imagePictureIsNull = imagePicture == null
            if (imageFlags != 0L) {
                // 0x400 marks a null picture and 0x200 a non-null one; 0x400 later allows the
                // server URL to be read.
                dirty = dirty or (if (imagePictureIsNull) 1024L else 512L)
            }
            hasImagePicture = length > 0
            if (dirty and 0x12L != 0L) {
                // 0x100 when a picture is present, 0x80 when not; 0x80 is required for
                // hasServerUrl to be true below.
                dirty = dirty or (if (hasImagePicture) 0x100L else 0x80L)
            }
        } else {
            imagePicture = null
            hasImagePicture = false
            imagePictureIsNull = false
        }
        val imageImageServerUrl: String?
        val hasServerUrl: Boolean
        // Example: picture "" with a server URL sets 0x80, so the URL is read and hasServerUrl is
        // true; picture null sets both 0x400 and 0x80, with the same result.
        if (dirty and 0x480L != 0L) {
            imageImageServerUrl = image?.iamgeServerUrl
            hasServerUrl = dirty and 0x80L != 0L && imageImageServerUrl != null
        } else {
            imageImageServerUrl = null
            hasServerUrl = false
        }
        // The select icon is shown for local pictures and for images already on the server.
        val bindFlags = dirty and 0x12L
        if (bindFlags != 0L) {
            // With a local picture the icon stays visible; without one it is visible only when a
            // server URL exists.
            if (!hasImagePicture) {
                showSelectIcon = hasServerUrl
            }
            // Only a null picture falls back to the server URL; an empty string is passed on
            // unchanged.
            if (imagePictureIsNull) {
                imagePicture = imageImageServerUrl
            }
            if (bindFlags != 0L) {
                dirty = dirty or (if (showSelectIcon) 64L else 32L)
            }
            if (!showSelectIcon) {
                // 8 is View.GONE, so an item with neither a picture nor a server URL hides the
                // icon.
                docImageAndroidVisibil = 8
            }
        } else {
            imagePicture = null
        }
        // Set only on a full invalidation: the image gets callback id 1 and the select icon id 2.
        if (dirty and 0x10L != 0L) {
            this.docImage.setOnClickListener(selectClickListener)
            this.selectIcon.setOnClickListener(removeClickListener)
        }
        if (dirty and 0x12L != 0L) {
            ViewBinding.serverImage(this.docImage, imagePicture, null)
            ViewBinding.imageSelected(this.selectIcon, image)
            this.selectIcon.visibility = docImageAndroidVisibil
        }
    }


    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        when (variableId) {
            84 -> setModel(variable as DocumentUploadModel?)
            46 -> setImage(variable as ImageItem?)
            43 -> setFragment(variable as Fragment?)
            2 -> setAdapter(variable as ImageItemAdapter?)
            else -> return false
        }
        return true
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }


    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The adapter is read at click time, so a click before setAdapter does nothing for id 1
        // and skips removal for id 2.
        val adapter = mAdapter
        if(sourceId == 1){
            if( adapter != null){
               val image = mImage
               // Despite the name this is the picture's length, and greater than 0 means the item
               // has a local picture.
               val imagePosition = image?.imagePicture?.length ?: 0
                val fragment = adapter.fragment


               if(imagePosition > 0){
                   val imageList = adapter.currentList
                   val imageIterator = imageList.iterator()
                   val urlList = ArrayList<String>()

                   while(imageIterator.hasNext()){
                       val item = imageIterator.next()
                      // item!! throws NullPointerException if the list holds a null entry; null or
                      // empty paths are left out of urlList.
                      val paramString = item!!.imagePicture


                      if(paramString != null && paramString.length > 0){
                          urlList.add(paramString)
                      }
                   }
                   // indexOf returns the first match, so with duplicate paths the viewer opens at
                   // the first one, and it is -1 if the path is absent.
                   val position: Int = urlList.indexOf(image!!.imagePicture)
                   val imageViewerDialogFragment = ImageViewerDialogFragment()
                   val bundle = Bundle()
                   bundle.putStringArrayList(ConstantKeys.imageList, ArrayList(urlList))
                   bundle.putInt(ConstantKeys.imagePosition, position)
                   imageViewerDialogFragment.setArguments(bundle)
                   imageViewerDialogFragment.show(fragment.getChildFragmentManager(), "")

               }else{
                   // callbackArg_0!! requires the clicked view; when it is not inside the
                   // adapter's RecyclerView the holder is null and the click does nothing.
                   val imageRemovedPosition = adapter.recyclerView.findContainingViewHolder(callbackArg_0!!)

                   if(imageRemovedPosition != null){
                       val uploadTitle = adapter.title
                       if(uploadTitle != null){
                           // A new image is requested only when the adapter has a title.
                           adapter.viewModel.value.getImage(fragment, uploadTitle)
                       }
                   }

               }

            }
        }else{
            if(sourceId == 2 ){
                val image = mImage
                // Removal is limited to pictures with no server URL and is keyed by the
                // imagePicture path.
                if(image != null && image.iamgeServerUrl == null && adapter != null){
                    adapter.viewModel.value.bookingImageUtils.removeImage(image.imagePicture)
                }
            }
        }
    }


    override fun setAdapter(adapter: ImageItemAdapter?) {
        this.mAdapter = adapter
        synchronized(this) {
            // Sets 0x8 and notifies property 2, but no branch of executeBindings reads 0x8, so the
            // rebind changes no views.
            this.dirtyFlags = this.dirtyFlags or 0x8
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }


    override fun setFragment(fragment: Fragment?) {
        this.mFragment = fragment
    }



    override fun setImage(image: ImageItem?) {
        this.mImage = image
        synchronized(this) {
            // 0x2 makes the next pass re-read the item and refresh the picture, the icon image and
            // its visibility.
            this.dirtyFlags = this.dirtyFlags or 0x2
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }




    override fun setModel(model: DocumentUploadModel?) {
        this.mModel = model
    }



    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    private val selectClickListener: android.view.View.OnClickListener

    /**
     * Three slots: root at 0, image at 1, select icon at 2.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 3, sIncludes, sViewsWithIds
        )
    )
    init{
        this.docImage.setTag(null)
        this.rootLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.rootLayout.setTag(null)
        this.selectIcon = bindings[2] as ImageView
        this.selectIcon.setTag(null)
        setRootTag(view)
        // Both listeners are assigned before invalidateAll, so the scheduled pass that sets them
        // on the views never finds them missing.
        this.removeClickListener = BindingClickListener(this, 2)
        this.selectClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    }

/*
 * Row holder for a DocumentUploadBinding that takes the upload model and fragment from the owning
 * CarImageListAdapter. The fragment also becomes the lifecycle owner, so observable values bound
 * in the layout follow the fragment.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.DocumentUploadBinding;

public final class ProfileBindingHolder extends RecyclerView.ViewHolder {

    public final DocumentUploadBinding binding;

    public ProfileBindingHolder(CarImageListAdapter adapter,
                                DocumentUploadBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setModel(adapter.uploadModel);
        binding.setFragment(adapter.fragment);
        binding.setLifecycleOwner(adapter.fragment);
    }
}

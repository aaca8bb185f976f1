/*
 * Row holder for a DocumentUploadBinding3 that takes its fragment, model and adapter from the
 * owning ImageItemAdapter at construction. The fragment is also the lifecycle owner, so bound
 * observable values follow the fragment's lifecycle.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.databinding.DocumentUploadBinding3;
import com.car.zofeur.fragment.booking.model.DocumentUploadModel;

public final class DocumentUploadBindingHolder extends RecyclerView.ViewHolder {

    public final DocumentUploadBinding3 binding;

    public DocumentUploadBindingHolder(ImageItemAdapter adapter,
                                       DocumentUploadBinding3 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        binding.setFragment(adapter.fragment);
        // The adapter's viewModel value is read once here and cast. A value of another type throws
        // ClassCastException, and a null value is passed on as null.
        binding.setModel((DocumentUploadModel) adapter.viewModel.getValue());
        binding.setAdapter(adapter);
        binding.setLifecycleOwner(adapter.fragment);
    }
}

/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.AgreementFormBinding6;

public final class PhotoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AgreementFormBinding6 binding;

    public PhotoViewHolder(AgreementFormBinding6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}

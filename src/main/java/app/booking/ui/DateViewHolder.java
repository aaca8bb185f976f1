/*
 * RecyclerView row holder that keeps its binding object and passes the binding's root view to the
 * base class.
 */
package app.booking.ui;

import com.car.zofeur.databinding.AgreementFormBinding2;

public final class DateViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AgreementFormBinding2 binding;

    public DateViewHolder(AgreementFormBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

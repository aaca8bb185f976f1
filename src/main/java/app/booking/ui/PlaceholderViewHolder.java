/*
 * RecyclerView row holder wrapping a plain view with no binding.
 */
package app.booking.ui;

import android.view.View;

public final class PlaceholderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}

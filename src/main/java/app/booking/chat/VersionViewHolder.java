/*
 * View holder whose two-argument constructor writes a fixed version label into the txVersion text
 * view; the one-argument constructor only wraps the view.
 */
package app.booking.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;

public final class VersionViewHolder extends RecyclerView.ViewHolder {
    public VersionViewHolder(int viewType, View view) {
        super(view);
        // Type 22 and every other type write the same label, so viewType does not change the
        // result.
        switch (viewType) {
            case 22:
                ((TextView) view.findViewById(R.id.txVersion)).setText("Version 576");
                return;
            default:
                ((TextView) view.findViewById(R.id.txVersion)).setText("Version 576");
                return;
        }
    }

    public VersionViewHolder(View view) {
        super(view);
    }
}

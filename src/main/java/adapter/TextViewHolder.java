/*
 * Row holder for an inflated view that looks up its message_text3 TextView once. The field is null
 * when the layout has no view with that id.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.message_text3);
    }
}

/*
 * Holds the ImageView with id carImage, looked up once when the holder is created.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R

class CarImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val carImage: ImageView = itemView.findViewById(R.id.carImage)
}

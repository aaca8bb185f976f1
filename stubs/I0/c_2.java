// The rating-bar listener RatingBarBindingAdapter.setListeners makes for a two-way "rating" binding (databinding-adapters): each change tells the InverseBindingListener.
package I0;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

public final class c_2 implements RatingBar.OnRatingBarChangeListener {
    private final InverseBindingListener ratingAttrChanged;

    public c_2(InverseBindingListener ratingAttrChanged) {
        this.ratingAttrChanged = ratingAttrChanged;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingAttrChanged.onChange();
    }
}

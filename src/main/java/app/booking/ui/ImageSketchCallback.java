/*
 * Server-response callback that casts each response to ServerDataa and passes it, with the owning
 * ImageSketchFragment, to a static handler picked by mode.
 */
package app.booking.ui;

import com.car.zofeur.data.ServerDataa;
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel;
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel;
import com.car.zofeur.server.DataCallBack;

public final class ImageSketchCallback implements DataCallBack {

    public final ImageSketchFragment owner;

    public ImageSketchCallback(ImageSketchFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    @Override
    public final void formatResponse(Object response) {
        // Mode 0 goes to the overview view model's handler and every other value to the upload
        // model's. A response that is not ServerDataa throws ClassCastException.
        switch (mode) {
            case 0:
                ImageSketchOverviewViewModel.handleServerResponse(owner, (ServerDataa) response);
                return;
            default:
                ImageSketchUploadModel.handleServerResponse(owner, (ServerDataa) response);
                return;
        }
    }
}

/*
 * Routes a server response to one of three static handlers picked by the integer given at
 * construction, casting it to ServerDataa first: 0 and 1 have their own handlers.
 */
package com.car.zofeur.pusher;

import com.car.zofeur.data.ServerDataa;
import com.car.zofeur.server.DataCallBack;

public final class LocationSendCallback implements DataCallBack {
    // Selects which communicator handles the server response
    public final int callbackKind;

    public LocationSendCallback(int callbackKind) {
        this.callbackKind = callbackKind;
    }

    @Override // com.car.zofeur.server.DataCallBack
    public final void formatResponse(Object obj) {
        switch (this.callbackKind) {
            case 0:
                BlackCommunicator$sendLocationtoServer$2$1.handleLocationResponse((ServerDataa) obj);
                return;
            case 1:
                Communicator$sendLocationtoServer$2$1.ignoreServerResponse((ServerDataa) obj);
                return;
            // Any kind other than 0 or 1, negatives included, lands here; in every branch a
            // response that is not a ServerDataa throws ClassCastException.
            default:
                PdCommunicator$sendLocationtoServer$2$1.onServerData((ServerDataa) obj);
                return;
        }
    }
}

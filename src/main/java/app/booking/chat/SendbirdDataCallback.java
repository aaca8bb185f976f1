/*
 * Server data callback that forwards each response, cast to ServerDataa, to a static
 * handleServerData method together with the stored context and tag. The kind fixed at construction
 * picks which view model receives it.
 */
package app.booking.chat;

import android.content.Context;

import com.car.zofeur.data.ServerDataa;
import com.car.zofeur.fragment.bus_driver.DriverSendbirdViewModel;
import com.car.zofeur.fragment.help.PdSendbirdViewModel;
import com.car.zofeur.server.DataCallBack;

public final class SendbirdDataCallback implements DataCallBack {
    /**
     * Only 0 is tested; every other value, negatives included, takes the driver branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Passed unchanged to the handler as its string argument.
     */
    public final String tag;

    public SendbirdDataCallback(int i, Context context, String str) {
        this.kind = i;
        this.context = context;
        this.tag = str;
    }

    @Override // com.car.zofeur.server.DataCallBack
    public final void formatResponse(Object obj) {
        // kind 0 hands the response to the help screen's view model, any other kind to the driver's
        switch (this.kind) {
            case 0:
                String str = this.tag;
                // A response of any other type fails this cast with ClassCastException before the
                // handler runs.
                PdSendbirdViewModel.handleServerData(this.context, str, (ServerDataa) obj);
                return;
            default:
                String str2 = this.tag;
                DriverSendbirdViewModel.handleServerData(this.context, str2, (ServerDataa) obj);
                return;
        }
    }
}

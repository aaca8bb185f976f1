/*
 * Handles a change of the view model's askStatus. When getAskStatus().d() gives a value other than
 * null, 0 or -1, it calls l(null) on the message unless the passed status is 2, and then calls
 * l(-1) on askStatus.
 */
package com.car.zofeur.fragment.bus_driver;

import kotlin.jvm.internal.Lambda;

public final class DriverTwilioViewModel$AskStatusHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final DriverTwilioViewModel viewModel;

    public DriverTwilioViewModel$AskStatusHandler(DriverTwilioViewModel driverTwilioViewModel) {
        super(1);
        this.viewModel = driverTwilioViewModel;
    }

    // Resets the send status once a send has finished
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer status = (Integer) obj;
        if (this.viewModel.getAskStatus().d() != null) {
            Integer currentStatus = this.viewModel.getAskStatus().d();
            if (currentStatus == null || currentStatus.intValue() != 0) {
                Integer latestStatus = this.viewModel.getAskStatus().d();
                // Example: with d() giving 1 and a passed status of 1, both l(null) and l(-1) run.
                // With a passed status of 2 only l(-1) runs. When d() gives -1, the nested checks
                // end here and nothing is called.
                if (latestStatus == null || latestStatus.intValue() != -1) {
                    if (status == null || status.intValue() != 2) {
                        this.viewModel.getMessage().l(null);
                    }
                    this.viewModel.getAskStatus().l(-1);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

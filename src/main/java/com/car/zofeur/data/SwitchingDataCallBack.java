/*
 * Routes one server response to one of five static handlers. The object fixes an index, a target
 * and an argument at construction. formatResponse casts the target and argument to the types the
 * chosen handler needs and passes them on with the response cast to ServerDataa.
 */
package com.car.zofeur.data;

import android.os.Handler;

import com.car.zofeur.server.DataCallBack;

import kotlinx.coroutines.flow.StateFlow;

// Passes a server response on to one of several handlers; caseIndex picks the handler,
// target and argument are handed to it along with the response.
public final class SwitchingDataCallBack implements DataCallBack {

    /**
     * Values 0 to 3 select a specific handler; every other value selects the DataContainer one.
     */
    public final int caseIndex;

    /**
     * The type it must have depends on caseIndex, and a mismatch shows up only as a
     * ClassCastException when a response arrives.
     */
    public final Object target;

    public final Object argument;

    public SwitchingDataCallBack(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.car.zofeur.server.DataCallBack
    public final void formatResponse(Object response) {
        switch (this.caseIndex) {
            case 0:
                ActivityDataCallbacks.updatePreferenceIfSuccess(
                        (ActivityData) this.target, (String) this.argument,
                        (ServerDataa) response);
                break;
            case 1:
                ActivityData.sendNotificationCallback(
                        (ActivityData) this.target, (ActiveRequestBooking) this.argument,
                        (ServerDataa) response);
                break;
            case 2:
                // In this case the Handler comes first and the ApiController second, so the
                // ApiController travels as the argument, not the target.
                ApiController.onDelayNotificationResult(
                        (Handler) this.target, (ApiController) this.argument,
                        (ServerDataa) response);
                break;
            case 3:
                BookingSpeedCalculator.handleSpeedResponse(
                        (BookingSpeedCalculator) this.target, (ActiveRequestBooking) this.argument,
                        (ServerDataa) response);
                break;
            default:
                DataContainer.activePDResult(
                        (DataContainer) this.target, (StateFlow) this.argument,
                        (ServerDataa) response);
                break;
        }
    }
}

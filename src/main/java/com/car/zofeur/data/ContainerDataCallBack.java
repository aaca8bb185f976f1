/*
 * Adapts DataCallBack to DataContainer's result handlers. The object keeps a container and an
 * index, both fixed at construction. formatResponse casts the response to ServerDataa and passes
 * it, with the container, to the handler that the index selects.
 */
package com.car.zofeur.data;

import com.car.zofeur.server.DataCallBack;

// Hands a server response to one of the DataContainer result handlers, chosen by caseIndex.
public final class ContainerDataCallBack implements DataCallBack {
    public final int caseIndex;
    public final DataContainer container;

    public ContainerDataCallBack(DataContainer container, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = container;
    }

    @Override
    public final void formatResponse(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DataContainer.requestMetDataResult(this.container, (ServerDataa) obj);
                break;
            case 1:
                DataContainer.getPassengerListResult(
                        this.container, (ServerDataa) obj);
                break;
            case 2:
                DataContainer.getChaffListResult(
                        this.container, (ServerDataa) obj);
                break;
            // Any index other than 0, 1 or 2, negatives included, ends up here, so it reaches the
            // after-login metadata handler.
            default:
                DataContainer.requestMetDataAfterLoginResult(
                        this.container, (ServerDataa) obj);
                break;
        }
    }
}

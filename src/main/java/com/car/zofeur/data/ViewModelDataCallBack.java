/*
 * Forwards a server response, cast to ServerDataa, to DataContainer.activeRideResult or
 * getProfileResult, passing the stored MutableLiveData and container along with it. The index that
 * chooses between the two handlers is set once by the constructor and never changes.
 */
package com.car.zofeur.data;

import androidx.lifecycle.MutableLiveData;

import com.car.zofeur.server.DataCallBack;

// The constructor's argument order decides which DataContainer handler gets the response.
public final class ViewModelDataCallBack implements DataCallBack {
    public final int caseIndex;
    public final DataContainer container;
    public final MutableLiveData lifecycleOwner;

    public ViewModelDataCallBack(MutableLiveData lifecycleOwner, DataContainer dataContainer) {
        // Putting the LiveData first selects activeRideResult.
        this.caseIndex = 0;
        this.container = dataContainer;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // com.car.zofeur.server.DataCallBack
    public final void formatResponse(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DataContainer.activeRideResult(
                        this.lifecycleOwner, this.container, (ServerDataa) obj);
                break;
            // Only caseIndex 1 reaches here, and only the container-first constructor sets it.
            default:
                DataContainer.getProfileResult(
                        this.lifecycleOwner, this.container, (ServerDataa) obj);
                break;
        }
    }

    public ViewModelDataCallBack(DataContainer dataContainer, MutableLiveData lifecycleOwner) {
        // Putting the container first selects getProfileResult. Both constructors take the same
        // two types, so swapping the arguments switches the handler.
        this.caseIndex = 1;
        this.container = dataContainer;
        this.lifecycleOwner = lifecycleOwner;
    }
}

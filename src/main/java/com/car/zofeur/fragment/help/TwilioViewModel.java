/*
 * Holds help-chat state as two LiveData values, the message text starting empty and askStatus
 * starting at -1. It also keeps the SavedStateHandle it is built with and a TwilioClient set from
 * outside. Nothing here reads these beyond their getters.
 */
package com.car.zofeur.fragment.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.car.zofeur.twillio.TwilioClient;

import kotlin.jvm.internal.Intrinsics;

public final class TwilioViewModel extends ViewModel {
    private final MutableLiveData<String> message;
    private final MutableLiveData<Integer> askStatus;
    private final SavedStateHandle state;
    public TwilioClient twilioClient;

    public TwilioViewModel(SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.message = new MutableLiveData<>("");
        this.askStatus = new MutableLiveData<>(-1);

    }

    public MutableLiveData<Integer> getAskStatus() {
        return this.askStatus;
    }

    public MutableLiveData<String> getMessage() {
        return this.message;
    }

    public SavedStateHandle getState() {
        return this.state;
    }

    /**
     * Throws UninitializedPropertyAccessException until setTwilioClient has run. The setter
     * rejects null through checkNotNullParameter.
     */
    public TwilioClient getTwilioClient() {
        TwilioClient twilioClient = this.twilioClient;
        if (twilioClient != null) {
            return twilioClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("twilioClient");
        throw null;
    }

    public void setTwilioClient(TwilioClient twilioClient) {
        Intrinsics.checkNotNullParameter(twilioClient, "<set-?>");
        this.twilioClient = twilioClient;
    }


}

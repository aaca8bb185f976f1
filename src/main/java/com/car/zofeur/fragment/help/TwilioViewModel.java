package com.car.zofeur.fragment.help;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.SavedStateHandle;

import com.car.zofeur.twillio.TwilioClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the typed message and the send status. message starts empty and askStatus starts at -1,
 * the same resting value the driver chat uses.
 */
public final class TwilioViewModel extends g1_2 {
    private final k0_2<String> message;
    private final k0_2<Integer> askStatus;
    private final SavedStateHandle state;
    public TwilioClient twilioClient;

    public TwilioViewModel(SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.message = new k0_2<>("");
        this.askStatus = new k0_2<>(-1);

    }

    public k0_2<Integer> getAskStatus() {
        return this.askStatus;
    }

    public k0_2<String> getMessage() {
        return this.message;
    }

    public SavedStateHandle getState() {
        return this.state;
    }

    /**
     * Throws until setTwilioClient has been called.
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

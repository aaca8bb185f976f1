/*
 * Keeps chat state for one chauffeur's channel. startWork reads the ChurfferItem from the fragment
 * arguments and takes pdChannel from getTwClient().pdListChaneel(), using its d map as chanlList.
 * setListener then attaches three map callbacks that all lead to checkKeys, which mirrors the
 * matching Channel and message list into LiveData and an observable list. removeListener detaches
 * those callbacks. sendMessage posts the typed text and tracks askStatus. setTwClient must come
 * before startWork, and startWork before the other methods, or they throw
 * UninitializedPropertyAccessException.
 */
package com.car.zofeur.fragment.bus_driver;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.twillio.TwilioClient;
import com.car.zofeur.util.ConstantKeys;
import com.twilio.chat.Channel;
import com.twilio.chat.Message;
import com.twilio.chat.Messages;

import java.util.ArrayList;
import java.util.Map;

import z4.l_2;

public final class DriverTwilioViewModel extends ViewModel {

    /**
     * Text being composed. It starts empty, sendMessage reads it, and AskStatusHandler calls
     * l(null) on it.
     */
    private final MutableLiveData<String> message;
    /**
     * Starts at -1. sendMessage sets it to 0 before attaching the AskStatusHandler observer, which
     * acts only on values other than 0 and -1.
     */
    private final MutableLiveData<Integer> askStatus;
    /**
     * Holds the chanlList entry whose key matches the chauffeur's channel name. It stays null
     * until checkKeys finds a match.
     */
    private final MutableLiveData<Channel> channel;
    private final ObservableArrayList<Message> messageList;
    /**
     * setListener registers these same instances and removeListener removes them, so they are kept
     * as fields rather than built per call.
     */
    private final ObservableMap.OnMapChangedCallback<ObservableMap<String, Channel>, String, Channel> callBackChannel;
    private final ObservableMap.OnMapChangedCallback<ObservableMap<String, ArrayList<Message>>, String, ArrayList<Message>> massageListCallBack;
    private final ObservableMap.OnMapChangedCallback<ObservableMap<String, Integer>, String, Integer> messageCountCallback;
    /**
     * Only returned by getState. Nothing else in this class reads it.
     */
    private final w0_2 state;
    /**
     * twilioClient and twClient are separate fields; startWork reads only twClient.
     */
    public TwilioClient twilioClient;
    public ChurfferItem chaufrItem;
    public l_2 pdChannel;
    public TwilioClient twClient;
    private ObservableMap<String, Channel> chanlList;

    public DriverTwilioViewModel(w0_2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.message = new MutableLiveData<>("");
        this.askStatus = new MutableLiveData<>(-1);
        this.channel = new MutableLiveData<>(null);
        this.messageList = new ObservableArrayList<>();
        this.callBackChannel = new ObservableMap.OnMapChangedCallback<ObservableMap<String, Channel>, String, Channel>() {
            @Override
            public final void onMapChanged(ObservableMap<String, Channel> sender, String key) {
                checkKeys();
            }
        };

        this.massageListCallBack = new ObservableMap.OnMapChangedCallback<ObservableMap<String, ArrayList<Message>>, String, ArrayList<Message>>() {
            @Override
            public final void onMapChanged(ObservableMap<String, ArrayList<Message>> sender, String key) {
                checkKeys();
            }
        };
        this.messageCountCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<String, Integer>, String, Integer>() {
            @Override
            public final void onMapChanged(ObservableMap<String, Integer> sender, String key) {
                // Runs checkKeys only when this channel's entry in e is above 0. checkKeys itself
                // puts 0 there, so if that put notifies this callback, it reads 0 and does not
                // call checkKeys again.
                Integer count = (Integer) getPdChannel().e.getOrDefault(getChaufrItem().getTwillioChannel(), null);
                if (count != null && count.intValue() > 0) {
                    checkKeys();
                }
            }
        };


    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread. It needs startWork to have set
     * chanlList and pdChannel.
     */
    public void checkKeys() {
        if (chanlList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chanlList");
            throw null;
        }

        for (Map.Entry<String, Channel> entry : chanlList.entrySet()) {
            // When no key matches, channel keeps its old value. An equal Channel is not written
            // again because setValue would notify observers even for the same object.
            if (entry.getKey().equals(getChaufrItem().getTwillioChannel()) && !kotlin.jvm.internal.Intrinsics.areEqual(channel.getValue(), entry.getValue())) {
                channel.setValue(entry.getValue());
            }
        }
        // Bodies are captured so the old and new contents can be compared afterwards.
        ArrayList<String> oldMessageList = new ArrayList<>();
        for (Message message : messageList) {
            oldMessageList.add(message.getMessageBody());
        }

        ArrayList<Message> items3 = new ArrayList<>();
        Integer unread = (Integer) getPdChannel().e.getOrDefault(getChaufrItem().getTwillioChannel(), null);
        // A missing entry counts as 0: null gives 0, and no put follows.
        int count = unread != null ? unread.intValue() : 0;
        // Opening the chat marks its messages as read
        if (count > 0) {
            getPdChannel().e.put(getChaufrItem().getTwillioChannel(), 0);
        }


        ArrayList<Message> storedMessages = (ArrayList<Message>) getPdChannel().f.getOrDefault(getChaufrItem().getTwillioChannel(), null);
        // When f has no list for this channel, items3 adds its own empty contents and stays empty.
        // The list comparison then clears messageList if it held messages.
        items3.addAll(storedMessages == null ? items3 : storedMessages);
        ArrayList<String> newMessageList = new ArrayList<>();
        for (Message message : items3) {
            newMessageList.add(message.getMessageBody());
        }

        // Only refill the list when the message bodies differ; otherwise it keeps its messages
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oldMessageList.toString(), newMessageList.toString())) {
            // Example: old bodies [hi] and new bodies [hi, ok] print differently, so the list is
            // cleared and refilled with both messages. New Message objects with identical bodies
            // leave it untouched.
            messageList.clear();
            messageList.addAll(items3);
        }
    }

    /**
     * Needs startWork first. Callbacks left registered would keep calling checkKeys on later map
     * changes.
     */
    public void removeListener() {
        if (chanlList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chanlList");
            throw null;
        }
        chanlList.removeOnMapChangedCallback(callBackChannel);
        getPdChannel().f.removeOnMapChangedCallback(massageListCallBack);
        getPdChannel().e.removeOnMapChangedCallback(messageCountCallback);
    }

    /**
     * Looks up the chauffeur's Channel in the fragment's z.d map and sends the text with a z4.n_2
     * built on askStatus. A null text, a missing channel or null Messages skips the send.
     */
    public void sendMessage(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // findFragment throws IllegalStateException if the view is not inside a fragment, and the
        // cast fails unless that fragment is a DriverChatFragment.
        DriverChatFragment fragment = (DriverChatFragment) FragmentManager.findFragment(view);

        String messageBody = message.getValue();
        if (messageBody != null) {
            l_2 chatChannels = fragment.z;
            // Reads the fragment's field, not this view model's pdChannel, so the fragment must
            // have set it.
            if (chatChannels == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pdChannel");
                throw null;
            }
            Channel chatChannel = (Channel) chatChannels.d.getOrDefault(getChaufrItem().getTwillioChannel(), null);
            if (chatChannel != null) {
                Messages messages = chatChannel.getMessages();
                if (messages != null) {
                    messages.sendMessage(Message.options().withBody(messageBody), new z4.n_2(askStatus));
                }
            }
        }

        askStatus.setValue(0);
        // Each call adds a new observer tied to the fragment's lifecycle, and LiveData removes it
        // when the fragment is destroyed.
        askStatus.observe(fragment, new DriverTwilioViewModel$AskStatusObserver(new DriverTwilioViewModel$AskStatusHandler(this)));

    }

    public void setListener() {
        if (chanlList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chanlList");
            throw null;
        }
        chanlList.addOnMapChangedCallback(callBackChannel);
        getPdChannel().f.addOnMapChangedCallback(massageListCallBack);
        getPdChannel().e.addOnMapChangedCallback(messageCountCallback);
        // Runs once at once so the current map contents are shown without waiting for a change.
        checkKeys();
    }

    public void startWork(DriverChatFragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");

        // A missing argument fails with NullPointerException at the checkNotNull below.
        ChurfferItem churfferItem = fragment.requireArguments().getParcelable(ConstantKeys.INSTANCE.getChaufrItem());
        kotlin.jvm.internal.Intrinsics.checkNotNull(churfferItem);
        setChaufrItem(churfferItem);

        setPdChannel(getTwClient().pdListChaneel());
        this.chanlList = getPdChannel().d;
    }

    public MutableLiveData<Integer> getAskStatus() {
        return this.askStatus;
    }

    public ObservableMap.OnMapChangedCallback<ObservableMap<String, Channel>, String, Channel> getCallBackChannel() {
        return this.callBackChannel;
    }

    public MutableLiveData<Channel> getChannel() {
        return this.channel;
    }

    /**
     * Throws until startWork or setChaufrItem sets the item. getPdChannel, getTwClient and
     * getTwilioClient act the same for their fields.
     */
    public ChurfferItem getChaufrItem() {
        ChurfferItem churfferItem = this.chaufrItem;
        if (churfferItem != null) {
            return churfferItem;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chaufrItem");
        throw null;
    }

    public ObservableMap.OnMapChangedCallback<ObservableMap<String, ArrayList<Message>>, String, ArrayList<Message>> getMassageListCallBack() {
        return this.massageListCallBack;
    }

    public MutableLiveData<String> getMessage() {
        return this.message;
    }

    public ObservableMap.OnMapChangedCallback<ObservableMap<String, Integer>, String, Integer> getMessageCountCallback() {
        return this.messageCountCallback;
    }

    public ObservableArrayList<Message> getMessageList() {
        return this.messageList;
    }

    public l_2 getPdChannel() {
        l_2 pd_channel = this.pdChannel;
        if (pd_channel != null) {
            return pd_channel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pdChannel");
        throw null;
    }

    public w0_2 getState() {
        return this.state;
    }

    public TwilioClient getTwClient() {
        TwilioClient twilioClient = this.twClient;
        if (twilioClient != null) {
            return twilioClient;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("twClient");
        throw null;
    }

    public TwilioClient getTwilioClient() {
        TwilioClient twClient = this.twilioClient;
        if (twClient != null) {
            return twClient;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("twilioClient");
        throw null;
    }

    public void setChaufrItem(ChurfferItem churfferItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(churfferItem, "<set-?>");
        this.chaufrItem = churfferItem;
    }

    public void setPdChannel(l_2 pdChannel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdChannel, "<set-?>");
        this.pdChannel = pdChannel;
    }

    public void setTwClient(TwilioClient twilioClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twilioClient, "<set-?>");
        this.twClient = twilioClient;
    }

    public void setTwilioClient(TwilioClient twilioClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twilioClient, "<set-?>");
        this.twilioClient = twilioClient;
    }
}

/*
 * Turns a list of chat users into a map from user id to online state and publishes it on the
 * booking view model's pendingItems.
 */
package app.chat;

import com.sendbird.android.user.ConnectionStatus;
import com.sendbird.android.user.User;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class OnlineStatusUpdater {

    public final BookingViewModel viewModel;

    public OnlineStatusUpdater(BookingViewModel bookingViewModel) {
        this.viewModel = bookingViewModel;
    }

    /** Publishes a map from each member's user id to whether that member is online. */
    public final void setOnlineStatuses(List list) {
        // A LinkedHashMap keeps the list's order. If two users share an id, the later one's status
        // replaces the earlier one's while the key keeps its first position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                User member = (User) it.next();
                linkedHashMap.put(member.getUserId(), Boolean.valueOf(member.getConnectionStatus() == ConnectionStatus.ONLINE));
            }
        }
        // A null list still publishes an empty map, which replaces any previous statuses.
        this.viewModel.pendingItems.setValue(linkedHashMap);
    }
}

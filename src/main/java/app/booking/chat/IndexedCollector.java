package app.booking.chat;

import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.data.TaskMember;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector IndexedFlow wraps around its downstream: kind picks how each upstream value is
 * mapped before it is emitted. Kind 3 reads the hourly-booking config; kinds 5 and 6 give the chat user ids whose online status the chat
 * screens show: the task members' ids and the chauffeurs' chat identities. The other kinds belong
 * to IndexedFlow's other callers and are not written here yet.
 */
public final class IndexedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public IndexedCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        List<String> ids = new ArrayList<>();
        switch (this.kind) {
            case 3:
                // The stored hourly-booking config (JSON text) as HourlyBooking; no config gives null.
                return this.downstream.emit(value == null ? null : new com.google.gson.Gson().fromJson((String) value, com.car.zofeur.data.HourlyBooking.class), continuation);
            case 5:
                for (Object member : (List<?>) value) ids.add(String.valueOf(((TaskMember) member).getId()));
                return this.downstream.emit(ids, continuation);
            case 6:
                for (Object driver : (List<?>) value) ids.add(((ChurfferItem) driver).getSendbirdIdentity());
                return this.downstream.emit(ids, continuation);
            case 7:
                // The last stored location's route (its polyLine holds the route as JSON); none gives null.
                return this.downstream.emit(value == null ? null : com.car.zofeur.util.DataUtils.INSTANCE.getGoogleRoute(((com.car.zofeur.data.TaskLocation) value).getPolyLine()), continuation);
            case 8:
                // The routes of the first stored route of the status (its legs as planned); no location gives null.
                return this.downstream.emit(((List<?>) value).isEmpty() ? null : com.car.zofeur.util.DataUtils.INSTANCE.getGoogleRoute(((com.car.zofeur.data.TaskLocation) ((List<?>) value).get(0)).getPolyLine()).getRoutes(), continuation);
            case 9:
                // The black-mode flag (ApiRepository.blackStatus) is passed on once it is known.
                return value == null ? kotlin.Unit.INSTANCE : this.downstream.emit(value, continuation);
            default:
                throw new UnsupportedOperationException("IndexedCollector kind " + this.kind + " is not written yet");
        }
    }
}

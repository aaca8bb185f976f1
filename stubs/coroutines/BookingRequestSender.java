// Forwards to androidx.room.CoroutinesRoom.createFlow (Room 2.6.1), outside a transaction.
package coroutines;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

public final class BookingRequestSender {
  private BookingRequestSender() {
  }

  public static <R> Flow<R> createFlow(RoomDatabase db, String[] tableNames, Callable<R> callable) {
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }

  public static <R> Flow<R> create(RoomDatabase db, String[] tableNames, Callable<R> callable) {
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }
}

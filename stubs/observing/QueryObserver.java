// Forwards to androidx.room.CoroutinesRoom.createFlow (Room 2.6.1), outside a transaction.
package observing;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

public final class QueryObserver {
  private QueryObserver() {
  }

  public static <R> Flow<R> observe(RoomDatabase db, String[] tableNames, Callable<R> callable) {
    return CoroutinesRoom.createFlow(db, false, tableNames, callable);
  }
}

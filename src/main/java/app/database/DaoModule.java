/*
 * Returns the database's taskUtilDao() for injection; a null result makes checkNotNullFromProvides
 * throw instead of injecting null.
 */
package app.database;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.TaskUtilDao;

import dagger.internal.Preconditions;

public final class DaoModule {
    private DaoModule() {
    }

    public static TaskUtilDao taskLocation(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.taskUtilDao());
    }
}

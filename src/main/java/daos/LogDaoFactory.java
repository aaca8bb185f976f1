/*
 * Supplies the database's log DAO to the dependency graph; checkNotNullFromProvides throws if it
 * is null.
 */
package daos;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.LogDao;

import dagger.internal.Preconditions;

public final class LogDaoFactory {
    private LogDaoFactory() {
    }

    public static LogDao loginDaoSetup(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.logDAO());
    }
}

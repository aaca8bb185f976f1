/*
 * Supplies the database's active-task DAO to the dependency graph; a null DAO throws at once
 * rather than being injected.
 */
package daos;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.ActiveTaskDao;

import dagger.internal.Preconditions;

public final class ActiveTaskDaoFactory {
    private ActiveTaskDaoFactory() {
    }

    public static ActiveTaskDao activeTaskDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.activeTaskDao());
    }
}

/*
 * Supplies the database's task-list DAO to the dependency graph; checkNotNullFromProvides throws
 * instead of letting null through.
 */
package daos;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.TaskListDao;

import dagger.internal.Preconditions;

public final class TaskListDaoFactory {
    private TaskListDaoFactory() {
    }

    public static TaskListDao taskListDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.taskListDao());
    }
}

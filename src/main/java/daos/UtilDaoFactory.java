/*
 * Supplies the database's UtilDAO to the dependency graph; checkNotNullFromProvides throws rather
 * than injecting a null DAO.
 */
package daos;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.UtilDAO;

import dagger.internal.Preconditions;

public final class UtilDaoFactory {
    private UtilDaoFactory() {
    }

    public static UtilDAO utilDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.utilDAO());
    }
}

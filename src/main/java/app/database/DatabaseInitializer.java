/*
 * Supplies the AppDatabase from the companion's getDatabase(context) for injection; a null
 * database fails right here through checkNotNullFromProvides.
 */
package app.database;

import android.content.Context;

import com.car.zofeur.database.AppDatabase;

import dagger.internal.Preconditions;

public final class DatabaseInitializer {
    private DatabaseInitializer() {
    }

    public static AppDatabase databaseSetup(Context context) {
        return Preconditions.checkNotNullFromProvides(AppDatabase.Companion.getDatabase(context));
    }
}

/*
 * Shortcuts that route any Context or Fragment to the shared AppDatabase.getDatabase instance,
 * plus the migration objects the database builder registers.
 */
package com.car.zofeur.database

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * activity!! throws a NullPointerException when the fragment is not attached to an activity.
 */
fun Fragment.database(): AppDatabase {
    return this.activity!!.database()
}


fun Context.database(): AppDatabase {
    return AppDatabase.getDatabase(this)
}

/**
 * Both overloads share the JVM name databaseOf, which is allowed because their parameter types
 * differ.
 */
@JvmName("databaseOf")
fun database(context: Context): AppDatabase = context.database()

@JvmName("databaseOf")
fun database(fragment: Fragment): AppDatabase = fragment.database()

fun Context.loginDAO(): LogDao {
    return AppDatabase.getDatabase(this).logDAO()
}


fun Fragment.loginDAO(): LogDao {
    return AppDatabase.getDatabase(this.activity!!).logDAO()
}

/**
 * Each migration is created once, as a top-level value.
 */
val MIGRATION_13_14 = DateBaseMigeration_13_to_14()
val MIGRATION_14_15 = DateBaseMigeration_14_to_15()
val MIGRATION_15_16 = DateBaseMigeration_15_to_16()
val MIGRATION_16_17 = DateBaseMigeration_16_to_17()
val MIGRATION_17_18 = DateBaseMigeration_17_to_18()
val MIGRATION_18_19 = DateBaseMigeration_18_to_19()
val MIGRATION_19_20 = DateBaseMigeration_19_to_20()
val MIGRATION_20_21 = DateBaseMigeration_20_to_21()
val MIGRATION_21_22 = DateBaseMigeration_21_to_22()
val MIGRATION_22_23 = DateBaseMigeration_22_to_23()

package app.di;

import booking.BookingSessionManager;
import app.chat.ChatSessionManager;

import com.car.zofeur.BaseApplicationComponent;
import com.car.zofeur.LogApplication;
import com.car.zofeur.booking_util.BookingDocsUtils;
import com.car.zofeur.booking_util.BookingImageUtils;
import com.car.zofeur.data.BookingSpeedCalculator;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.database.ActiveTaskDao;
import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.database.LogDao;
import com.car.zofeur.database.TaskListDao;
import com.car.zofeur.database.UtilDAO;
import com.car.zofeur.util.VibrationUtils;

import daos.ActiveTaskDaoFactory;
import daos.LogDaoFactory;
import daos.TaskListDaoFactory;
import daos.UtilDaoFactory;
import inject.Provider;
import modules.ComponentModule;

/**
 * Every provider field is final and assigned exactly once in the constructor. Ids 0 to 52 are each
 * used once: id 1 goes to appDatabaseProvider, and every other id matches the number in its field
 * name.
 */
public final class AppComponent extends BaseApplicationComponent {
  public final ComponentModule module;

  /**
   * This is always the same object as this. It is set by its initializer before the constructor
   * body runs.
   */
  public final AppComponent self = this;

  /**
   * This is binding id 1. All four static DAO accessors below read the database through this one
   * field.
   */
  public final Provider appDatabaseProvider;

  public final Provider provider4;

  public final Provider provider5;

  public final Provider provider7;

  public final Provider provider6;

  public final Provider provider3;

  public final Provider provider11;

  public final Provider provider10;

  public final Provider provider13;

  public final Provider provider14;

  public final Provider provider12;

  public final Provider provider16;

  public final Provider provider15;

  public final Provider provider17;

  public final Provider provider19;

  public final Provider provider18;

  public final Provider provider9;

  public final Provider provider21;

  public final Provider provider22;

  public final Provider provider23;

  public final Provider provider24;

  public final Provider provider20;

  public final Provider provider8;

  public final Provider provider27;

  public final Provider provider26;

  public final Provider provider29;

  public final Provider provider28;

  public final Provider provider25;

  public final Provider provider31;

  public final Provider provider30;

  public final Provider provider35;

  public final Provider provider34;

  public final Provider provider33;

  public final Provider provider32;

  public final Provider provider2;

  public final Provider provider0;

  public final Provider provider36;

  public final Provider provider37;

  public final Provider provider39;

  public final Provider provider40;

  public final Provider provider41;

  public final Provider provider38;

  public final Provider provider42;

  public final Provider provider43;

  public final Provider provider44;

  public final Provider provider45;

  public final Provider provider47;

  public final Provider provider46;

  public final Provider provider48;

  public final Provider provider49;

  public final Provider provider50;

  public final Provider provider51;

  public final Provider provider52;

  /**
   * Each call below receives this before the constructor finishes. A provider that read a later
   * field during its own creation would see null there, so keep that in mind before reordering
   * these lines.
   */
  public AppComponent(ComponentModule module) {

    // Set before any provider is created, so module is already assigned when this is handed out
    // below.
    this.module = module;

    // Each provider is created from its binding id.
    appDatabaseProvider = com.google.android.libraries.places.internal.b_2.e(this, 1);

    // The ids are deliberately not in numeric order (4, 5, 7, 6, 3, ...). The order of these lines
    // is the only creation order, and fields assigned further down are still null at this point.
    provider4 = com.google.android.libraries.places.internal.b_2.e(this, 4);

    provider5 = com.google.android.libraries.places.internal.b_2.e(this, 5);

    provider7 = com.google.android.libraries.places.internal.b_2.e(this, 7);

    provider6 = com.google.android.libraries.places.internal.b_2.e(this, 6);

    provider3 = com.google.android.libraries.places.internal.b_2.e(this, 3);

    provider11 = com.google.android.libraries.places.internal.b_2.e(this, 11);

    provider10 = com.google.android.libraries.places.internal.b_2.e(this, 10);

    provider13 = com.google.android.libraries.places.internal.b_2.e(this, 13);

    provider14 = com.google.android.libraries.places.internal.b_2.e(this, 14);

    provider12 = com.google.android.libraries.places.internal.b_2.e(this, 12);

    provider16 = com.google.android.libraries.places.internal.b_2.e(this, 16);

    provider15 = com.google.android.libraries.places.internal.b_2.e(this, 15);

    provider17 = com.google.android.libraries.places.internal.b_2.e(this, 17);

    provider19 = com.google.android.libraries.places.internal.b_2.e(this, 19);

    provider18 = com.google.android.libraries.places.internal.b_2.e(this, 18);

    provider9 = com.google.android.libraries.places.internal.b_2.e(this, 9);

    provider21 = com.google.android.libraries.places.internal.b_2.e(this, 21);

    provider22 = com.google.android.libraries.places.internal.b_2.e(this, 22);

    provider23 = com.google.android.libraries.places.internal.b_2.e(this, 23);

    provider24 = com.google.android.libraries.places.internal.b_2.e(this, 24);

    provider20 = com.google.android.libraries.places.internal.b_2.e(this, 20);

    provider8 = com.google.android.libraries.places.internal.b_2.e(this, 8);

    provider27 = com.google.android.libraries.places.internal.b_2.e(this, 27);

    provider26 = com.google.android.libraries.places.internal.b_2.e(this, 26);

    provider29 = com.google.android.libraries.places.internal.b_2.e(this, 29);

    provider28 = com.google.android.libraries.places.internal.b_2.e(this, 28);

    provider25 = com.google.android.libraries.places.internal.b_2.e(this, 25);

    provider31 = com.google.android.libraries.places.internal.b_2.e(this, 31);

    provider30 = com.google.android.libraries.places.internal.b_2.e(this, 30);

    provider35 = com.google.android.libraries.places.internal.b_2.e(this, 35);

    provider34 = com.google.android.libraries.places.internal.b_2.e(this, 34);

    provider33 = com.google.android.libraries.places.internal.b_2.e(this, 33);

    provider32 = com.google.android.libraries.places.internal.b_2.e(this, 32);

    provider2 = com.google.android.libraries.places.internal.b_2.e(this, 2);

    // Id 0 is assigned near the end, after ids 32 to 35 and 2, so its provider is created after
    // theirs.
    provider0 = com.google.android.libraries.places.internal.b_2.e(this, 0);

    provider36 = com.google.android.libraries.places.internal.b_2.e(this, 36);

    provider37 = com.google.android.libraries.places.internal.b_2.e(this, 37);

    provider39 = com.google.android.libraries.places.internal.b_2.e(this, 39);

    provider40 = com.google.android.libraries.places.internal.b_2.e(this, 40);

    provider41 = com.google.android.libraries.places.internal.b_2.e(this, 41);

    provider38 = com.google.android.libraries.places.internal.b_2.e(this, 38);

    provider42 = com.google.android.libraries.places.internal.b_2.e(this, 42);

    provider43 = com.google.android.libraries.places.internal.b_2.e(this, 43);

    provider44 = com.google.android.libraries.places.internal.b_2.e(this, 44);

    provider45 = com.google.android.libraries.places.internal.b_2.e(this, 45);

    provider47 = com.google.android.libraries.places.internal.b_2.e(this, 47);

    provider46 = com.google.android.libraries.places.internal.b_2.e(this, 46);

    provider48 = com.google.android.libraries.places.internal.b_2.e(this, 48);

    provider49 = com.google.android.libraries.places.internal.b_2.e(this, 49);

    provider50 = com.google.android.libraries.places.internal.b_2.e(this, 50);

    provider51 = com.google.android.libraries.places.internal.b_2.e(this, 51);

    provider52 = com.google.android.libraries.places.internal.b_2.e(this, 52);
  }

  /**
   * The get() calls run in the order written, so this method fixes which of these objects is
   * requested first. Only appData and vibrationUtils are kept on the application.
   */
  @Override
  public final void injectLogApplication(LogApplication application) {

    // Some values are resolved without being stored on the application.
    BookingImageUtils bookingImageUtils = (BookingImageUtils) provider36.get();
    BookingDocsUtils bookingDocsUtils = (BookingDocsUtils) provider37.get();
    // Each cast throws ClassCastException if the provider hands back a different type, so a
    // field's provider id must match the type cast here.
    application.appData = (DataContainer) provider38.get();
    ChatSessionManager chatSessionManager = (ChatSessionManager) provider35.get();
    BookingSpeedCalculator bookingSpeedCalculator = (BookingSpeedCalculator) provider42.get();
    application.vibrationUtils = (VibrationUtils) provider30.get();
    BookingSessionManager bookingSessionManager = (BookingSessionManager) provider26.get();
  }

  /**
   * The component is passed in rather than used as this. A null instance throws
   * NullPointerException before any database is requested.
   */
  public static ActiveTaskDao activeTaskDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return ActiveTaskDaoFactory.activeTaskDao(appDatabase);
  }

  /**
   * The method is named loginDao but returns a LogDao, built by LogDaoFactory.loginDaoSetup.
   */
  public static LogDao loginDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return LogDaoFactory.loginDaoSetup(appDatabase);
  }

  public static TaskListDao taskListDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return TaskListDaoFactory.taskListDao(appDatabase);
  }

  public static UtilDAO utilDao(AppComponent instance) {
    AppDatabase appDatabase = (AppDatabase) instance.appDatabaseProvider.get();

    return UtilDaoFactory.utilDao(appDatabase);
  }
}

/*
 * Declares the single hook a component uses to fill a LogApplication.
 */
package app.di;

import com.car.zofeur.LogApplication;

public interface LogApplicationInjector {
    void injectLogApplication(LogApplication logApplication);
}

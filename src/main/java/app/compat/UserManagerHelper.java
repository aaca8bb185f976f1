/*
 * Asks the system UserManager whether the current user's storage is unlocked.
 */
package app.compat;

import android.content.Context;
import android.os.UserManager;

public abstract class UserManagerHelper {
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}

/*
 * Applies the outcome of a login attempt to a ChatSessionManager by writing its login flag,
 * current user and first-sync marker. Either outcome leaves isFirstSync true.
 */
package app.chat;

import com.sendbird.android.exception.SendbirdException;

public final class LoadStateController {

    public final ChatSessionManager viewModel;

    public LoadStateController(ChatSessionManager chatSessionManager) {
        this.viewModel = chatSessionManager;
    }

    /**
     * On failure the user is cleared along with the login flag, so observers see a logged-out
     * session with no user.
     */
    public final void onFailure(SendbirdException sendbirdException) {
        ChatSessionManager chatSessionManager = this.viewModel;
        chatSessionManager.isLoggedIn.setValue(Boolean.FALSE);
        chatSessionManager.currentUser.setValue(null);
        chatSessionManager.isFirstSync = true;
    }

    /**
     * Success leaves currentUser untouched and only raises the login flag.
     */
    public final void onSuccess() {
        ChatSessionManager chatSessionManager = this.viewModel;
        chatSessionManager.isFirstSync = true;
        chatSessionManager.isLoggedIn.setValue(Boolean.TRUE);
    }
}

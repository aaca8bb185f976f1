/*
 * Ties one key's callback to a lifecycle. On start it publishes the contract and callback in the
 * registry and delivers any result that arrived earlier. On stop it withdraws them, and on destroy
 * it releases the key. All state lives in the registry's maps and saved bundle, which are shared
 * with other keys.
 */
package activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ActivityResultContract;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry activityResultRegistry, String str, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String str = this.key;
        ActivityResultRegistry activityResultRegistry = this.registry;
        if (equals) {
            activityResultRegistry.keyToInfo.put(str, new ComponentImpl(this.contract, this.callback));
            HashMap hashMap = activityResultRegistry.pendingResults;
            // An already-parsed pending result is removed before the callback runs, so it is
            // delivered only once even if the callback throws.
            if (hashMap.containsKey(str)) {
                Object obj = hashMap.get(str);
                hashMap.remove(str);
                this.callback.onActivityResult(obj);
            }
            // A saved raw ActivityResult is parsed with this contract. If both a pending and a
            // saved result exist for the key, the callback runs twice, pending first.
            Bundle bundle = activityResultRegistry.savedResults;
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
            if (activityResult != null) {
                bundle.remove(str);
                this.callback.onActivityResult(this.contract.parseResult(activityResult.data, activityResult.resultCode));
                return;
            }
            return;
        }
        // Events other than start, stop and destroy are ignored.
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            activityResultRegistry.keyToInfo.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            activityResultRegistry.release(str);
        }
    }
}

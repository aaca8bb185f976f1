/*
 * Launches an activity-result request for one key. launch() looks up the key's request code in the
 * shared registry, marks the key as launched and hands the code, contract and input to the
 * registry's onLaunch. unregister() passes the key to the registry's release. The launcher keeps
 * no mutable state of its own; the request codes and launched keys it reads and changes live in
 * the registry.
 */
package activityresult;

import contract.ActivityResultContract;

import java.util.HashMap;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;
    // Selects the launch branch; both branches currently behave the same.
    public final int variant;

    public ActivityResultLauncherImpl(ActivityResultRegistry activityResultRegistry, String str, ActivityResultContract activityResultContract, int i) {
        this.variant = i;
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    @Override // activityresult.ActivityResultLauncher
    public final void launch(Object obj) {
        switch (this.variant) {
            case 0: {
                ActivityResultRegistry activityResultRegistry = this.registry;
                HashMap hashMap = activityResultRegistry.keyToRequestCode;
                String str = this.key;
                Integer integer = (Integer) hashMap.get(str);
                ActivityResultContract activityResultContract = this.contract;
                // A missing request code means the key has no entry in keyToRequestCode, so there
                // is nothing to launch with. The message names the contract and input to help
                // trace the caller.
                if (integer == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + activityResultContract + " and input " + obj
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is recorded before onLaunch runs, so it is already marked while the
                // launch is in progress. If onLaunch throws, the catch removes the key so a failed
                // launch does not leave it marked as launched, then rethrows the same exception.
                activityResultRegistry.launchedKeys.add(str);
                try {
                    activityResultRegistry.onLaunch(integer, activityResultContract, obj);
                    return;
                } catch (Exception e) {
                    activityResultRegistry.launchedKeys.remove(str);
                    throw e;
                }
            }
            default: {
                ActivityResultRegistry activityResultRegistry = this.registry;
                HashMap hashMap = activityResultRegistry.keyToRequestCode;
                String str = this.key;
                Integer integer = (Integer) hashMap.get(str);
                ActivityResultContract activityResultContract = this.contract;
                if (integer == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + activityResultContract + " and input " + obj
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                activityResultRegistry.launchedKeys.add(str);
                try {
                    activityResultRegistry.onLaunch(integer, activityResultContract, obj);
                    return;
                } catch (Exception e) {
                    activityResultRegistry.launchedKeys.remove(str);
                    throw e;
                }
            }
        }
    }

    /**
     * Only forwards the key to the registry's release. The launcher's own fields are final and
     * unchanged, so what later launch() calls do depends on what release removes from
     * keyToRequestCode.
     */
    public void unregister() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        String str = this.key;
        activityResultRegistry.release(str);
    }
}

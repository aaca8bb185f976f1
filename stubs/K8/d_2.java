// Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (hilt-android 2.56.2); the app's code calls none of its members, so none are declared.
package K8;

public interface d_2 {
}

// Stands for dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint (hilt-android 2.56.2); the app's code calls none of its members, so none are declared.
package K8;

public interface a_2 {
}

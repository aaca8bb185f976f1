// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint (hilt-android 2.56.2); the app's code calls none of its members, so none are declared.
package J8;

public interface b_2 {
}

// Forwards to dagger.hilt.internal.GeneratedComponentManager (hilt-android 2.56.2), as M8.b_2.
package app.hiltinternal;

public interface GeneratedComponentOwner extends M8.b_2 {
}

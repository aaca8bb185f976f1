// Forwards to dagger.hilt.internal.GeneratedComponentManager (hilt-android 2.56.2).
package M8;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}

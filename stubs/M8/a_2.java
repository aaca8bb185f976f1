// Forwards to dagger.hilt.internal.GeneratedComponent (hilt-android 2.56.2).
package M8;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

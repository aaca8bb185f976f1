package app.booking.ui;

/**
 * Injector for {@link RequestListFragment}, obtained from the generated fragment component.
 */
public interface HiltEntryPoint {
}

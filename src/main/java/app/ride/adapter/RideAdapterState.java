package app.ride.adapter;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface RideAdapterState {
}

package app.video.flow;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface VideoFlowAction {
}

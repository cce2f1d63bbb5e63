package app.callable;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface TaskMarker {
}

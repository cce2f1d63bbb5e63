/*
 * Concrete RemoteModel with no added state; its class is the key RemoteModelRegistry stores
 * providers under.
 */
package ml.remote;

public final class DefaultRemoteModel extends RemoteModel {
}

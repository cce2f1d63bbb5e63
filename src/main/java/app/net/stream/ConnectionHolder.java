/*
 * Mutable holder grouping an HTTP connection, a closed flag and its MessageDispatcher listener.
 */
package app.net.stream;

import java.net.HttpURLConnection;

public final class ConnectionHolder {
  public HttpURLConnection connection;
  public boolean closed;
  public MessageDispatcher listener;
}

/*
 * MessageHandler for NotificationWrapper that also exposes a public handler map and default iface.
 * MessageDispatcher.dispatch assigns both after construction and reads them directly.
 */
package app.net.stream;

import app.message2.MessageHandler;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;

import java.util.HashMap;
import java.util.Map;

public final class ResultMap extends MessageHandler<NotificationWrapper> {
  public Map<String, ProcessFunction<NotificationWrapper, ? extends TBase>> handlers;
  public NotificationWrapper defaultHandler;

  public ResultMap(NotificationWrapper iface, HashMap processMap) {
    super(iface, processMap);
  }
}

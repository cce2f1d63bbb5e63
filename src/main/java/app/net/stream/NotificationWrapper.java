/*
 * Immutable wrapper that dispatch passes as the iface to handlers, carrying the receiver
 * notification they act on.
 */
package app.net.stream;

import sdk.service.NotificationVisitorService;

public final class NotificationWrapper {
  public final NotificationVisitorService.Receiver.Notification notification;
  public NotificationWrapper(NotificationVisitorService.Receiver.Notification notification) {
    this.notification = notification;
  }
}

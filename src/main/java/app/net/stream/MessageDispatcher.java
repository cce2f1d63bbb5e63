package app.net.stream;

import app.message2.MessageHandler;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.R4_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

import sdk.service.NotificationVisitorService;

import t9.K0_2;

public final class MessageDispatcher implements K0_2 {
  public static q9.a_2 sharedLogger;

  /**
   * Buffers the whole stream, reads one message name and runs the matching handler. A name with no
   * handler is ignored.
   */
  public static void dispatch(InputStream stream, NotificationVisitorService.Receiver.Notification notification)
      throws fg.f_2, IOException {
    byte[] readBuffer;
    int readBytes;
    ByteResponseStream source = new ByteResponseStream();
    hg.a_2 protocol = new hg.a_2(source, true);
    NotificationWrapper callback = new NotificationWrapper(notification);
    HashMap processHashMap = new HashMap();
    // Keys must equal the incoming method names exactly, because the lookup below uses them
    // verbatim.
    processHashMap.put("updateDialogState", new MessageHandler.EmployeeCloseHandler<>("updateDialogState"));
    processHashMap.put("receiveTextMessage", new MessageHandler.LogoutHandler<>("receiveTextMessage"));
    processHashMap.put("confirmTextMessage", new MessageHandler.LoginHandler<>("confirmTextMessage"));
    processHashMap.put("receiveHoldMessage", new MessageHandler.ContactHandler<>("receiveHoldMessage"));
    processHashMap.put("receiveTypingMessage", new MessageHandler.SyncHandler<>("receiveTypingMessage"));
    processHashMap.put("receiveFileMessage", new MessageHandler.TypingHandler<>("receiveFileMessage"));
    processHashMap.put("selectDestination", new MessageHandler.PingHandler<>("selectDestination"));
    processHashMap.put("receiveQueueTextMessage", new MessageHandler.TextHandler<>("receiveQueueTextMessage"));
    processHashMap.put("receiveQueueFileMessage", new MessageHandler.FileHandler<>("receiveQueueFileMessage"));
    processHashMap.put("confirmQueueMessage", new MessageHandler.ReadyHandler<>("confirmQueueMessage"));
    ResultMap processMap = new ResultMap(callback, processHashMap);
    // The read-only view fixes the handler set before any lookup.
    processMap.handlers = Collections.unmodifiableMap(processHashMap);
    processMap.defaultHandler = callback;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    byte[] chunk = new byte[1024];
    // Copies in chunks of up to 1024 bytes until end of stream. For example, 2500 bytes need at
    // least three reads.
    while ((readBytes = stream.read(readBuffer = chunk)) != -1) {
      buffer.write(readBuffer, 0, readBytes);
    }
    buffer.flush();
    stream.close();
    byte[] data = buffer.toByteArray();
    // The protocol reads from source, so the bytes must be in place and position reset before the
    // header is read.
    source.data = data;
    source.position = 0;
    int length = data.length;
    // The name read from the message header is the lookup key.
    fg.b_2 fn = processMap.handlers.get(protocol.B().a);
    if (fn != null) {
      NotificationWrapper iface = processMap.defaultHandler;
      String methodName = fn.a;
      fg.d_2 arg;
      // Arguments are decoded before the handler runs. A decode failure writes an error reply and
      // returns without calling the handler.
      fg.d_2 args = arg = fn.a();
      try {
        if (false) {
          throw (hg.f_2) null;
        }
        arg.h0(protocol);
      } catch (hg.f_2 e) {
        String message = e.getMessage();
        // Decode failures use code 7. Handler failures below use code 6.
        fg.c_2 x = new fg.c_2(7, message);
        // strict mode writes the versioned exception header
        if (protocol.c) {
          // In strict mode the method name follows the leading int. Otherwise the name comes
          // first, then the type byte.
          protocol.u(-2147418109);
          protocol.y(methodName);
          protocol.u(0);
        } else {
          protocol.y(methodName);
          protocol.D((byte) 3);
          protocol.u(0);
        }
        x.c0(protocol);
        ((Ag.c_2) protocol.a).Y();
        return;
      }

      try {
        if (false) {
          throw (fg.f_2) null;
        }
        fn.b(iface, args);
      } catch (fg.f_2 e) {
        // The failure is logged before the error reply is written.
        fg.b_2.b.a("Internal error processing ".concat(methodName), e);
        String error = "Internal error processing ".concat(methodName);
        fg.c_2 x = new fg.c_2(6, error);
        if (protocol.c) {
          protocol.u(-2147418109);
          protocol.y(methodName);
          protocol.u(0);
        } else {
          protocol.y(methodName);
          protocol.D((byte) 3);
          protocol.u(0);
        }
        x.c0(protocol);
        ((Ag.c_2) protocol.a).Y();
      }
    }
  }

  @Override
  public Object g() {
    // The fetched value is narrowed to int and boxed.
    return (int) ((R4_2) O4_2.b.get()).d0();
  }

}

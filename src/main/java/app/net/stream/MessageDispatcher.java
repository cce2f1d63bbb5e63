/*
 * Decodes one Thrift binary-protocol call from an input stream and hands it to a named handler
 * bound to a notification callback. dispatch builds a ByteResponseStream and protocol and
 * registers ten method names in a ResultMap. It then drains the whole stream into memory before
 * reading the message header. The header name selects the ProcessFunction, and unknown names are
 * dropped without any reply. Argument-decoding failures and handler TExceptions are answered by
 * writing an exception message into the same transport, where writes go to its output buffer
 * rather than the consumed input.
 */
package app.net.stream;

import app.message2.MessageHandler;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.R4_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.slf4j.LoggerFactory;

import sdk.service.NotificationVisitorService;

import t9.K0_2;

public final class MessageDispatcher implements K0_2 {
  public static q9.a_2 sharedLogger;

  /**
   * Blocks until the stream ends, then closes it. The stream is consumed even when the method name
   * is unknown or decoding fails.
   */
  public static void dispatch(InputStream stream, NotificationVisitorService.Receiver.Notification notification)
      throws TException, IOException {
    byte[] readBuffer;
    int readBytes;
    ByteResponseStream source = new ByteResponseStream();
    boolean strictWrite = true;
    // Strict read is on, so readMessageBegin expects a versioned header. Strict write selects the
    // versioned error-reply form below.
    TBinaryProtocol protocol = new TBinaryProtocol(source, true, strictWrite);
    NotificationWrapper callback = new NotificationWrapper(notification);
    // Each wire method name is registered with a handler constructed with that same string.
    // Dispatch goes purely by the string key.
    HashMap processHashMap = new HashMap();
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
    // handlers and defaultHandler are assigned only here, after construction, and dispatch reads
    // these fields rather than anything passed to the superclass.
    processMap.handlers = Collections.unmodifiableMap(processHashMap);
    processMap.defaultHandler = callback;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    byte[] chunk = new byte[1024];
    // Copies in 1024-byte chunks until read returns -1. The whole message is then held in memory,
    // so the transport can serve reads from a fixed array.
    while ((readBytes = stream.read(readBuffer = chunk)) != -1) {
      buffer.write(readBuffer, 0, readBytes);
    }
    buffer.flush();
    stream.close();
    byte[] data = buffer.toByteArray();
    source.data = data;
    // Must be reset before readMessageBegin, because read copies starting at position.
    source.position = 0;
    int length = data.length;
    // Only the header name is used for lookup. The incoming sequence id and type are not kept, and
    // a name missing from the map ends dispatch silently.
    ProcessFunction fn = processMap.handlers.get(protocol.readMessageBegin().name);
    if (fn != null) {
      NotificationWrapper iface = processMap.defaultHandler;
      String methodName = fn.getMethodName();
      TBase arg;
      TBase args = arg = fn.getEmptyArgsInstance();
      try {
        if (false) {
          throw (TProtocolException) null;
        }
        // Fills the empty args struct from the remaining bytes. A TProtocolException here becomes
        // a PROTOCOL_ERROR reply, and the handler is never called.
        arg.read(protocol);
      } catch (TProtocolException e) {
        String message = e.getMessage();
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, message);
        // strict mode writes the versioned exception header
        if (strictWrite) {
          protocol.writeI32(-2147418109);
          protocol.writeString(methodName);
          // Sequence id 0 is written in place of the incoming one, which was not kept.
          protocol.writeI32(0);
        } else {
          // Taken only when strictWrite is false, which this method never sets. The order is name,
          // then type byte, then sequence id.
          protocol.writeString(methodName);
          protocol.writeByte(TMessageType.EXCEPTION);
          protocol.writeI32(0);
        }
        x.write(protocol);
        protocol.getTransport().flush();
        return;
      }

      try {
        if (false) {
          throw (TException) null;
        }
        // Runs the handler with the NotificationWrapper as iface. The returned result is discarded
        // and no success reply is written.
        fn.getResult(iface, args);
      } catch (TException e) {
        // The failure is logged under ProcessFunction's logger name, then answered with an
        // INTERNAL_ERROR exception naming the method.
        LoggerFactory.getLogger(ProcessFunction.class.getName()).error("Internal error processing ".concat(methodName), e);
        String error = "Internal error processing ".concat(methodName);
        TApplicationException x = new TApplicationException(TApplicationException.INTERNAL_ERROR, error);
        if (strictWrite) {
          protocol.writeI32(-2147418109);
          protocol.writeString(methodName);
          protocol.writeI32(0);
        } else {
          protocol.writeString(methodName);
          protocol.writeByte(TMessageType.EXCEPTION);
          protocol.writeI32(0);
        }
        x.write(protocol);
        protocol.getTransport().flush();
      }
    }
  }

  /**
   * Narrows the d0 result of O4_2.b's current value to int and returns it boxed.
   */
  @Override
  public Object g() {
    return (int) ((R4_2) O4_2.b.get()).d0();
  }

}

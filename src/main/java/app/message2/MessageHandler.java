/*
 * Dispatches incoming one-way Thrift calls to handlers that turn decoded arguments into app
 * events. MessageHandler is a TBaseProcessor built from a NotificationWrapper and a map from
 * method name to handler. For each call the processor picks a nested handler by name, asks it for
 * an empty args struct, reads the call into that struct and then calls getResult with the wrapper.
 * The handlers for employee close, queue file, queue text and sync build an event and pass it to
 * the wrapper's notification object, while the rest only cast their arguments. Every handler is
 * one-way, so no reply is ever written.
 */
package app.message2;

import app.net.stream.NotificationWrapper;
import events.EmployeeCloseEvent;
import events.EmployeeName;
import events.ReceiveQueueFileEvent;
import events.ReceiveQueueTextEvent;
import events.SyncEvent;
import util.Strings;

import android.util.Log;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;

/**
 * A Thrift processor around a NotificationWrapper: each nested ProcessFunction decodes one call's
 * arguments and, where it acts, turns them into an event for the wrapper's notification listener.
 */
public class MessageHandler<I extends NotificationWrapper> extends TBaseProcessor<I> {
    public static final Logger log = LoggerFactory.getLogger(MessageHandler.class.getName());

    public MessageHandler() {
        super(notSupported(), null);
    }

    public MessageHandler(NotificationWrapper wrapper, HashMap map) {
        super((I) wrapper, map);
    }

    // The no-argument constructor always fails before the base class is set up.
    private static <T> T notSupported() {
        throw null;
    }

    /**
     * Each handler supplies an empty args struct that the processor fills from the wire before
     * calling getResult with the wrapper.
     */
    public static final class ContactHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveHoldMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ReceiveHoldMessageArgs receiveHoldMessageArgs = (ReceiveHoldMessageArgs) args;
            return null;
        }

        /**
         * Returning true tells ProcessFunction not to write a result, which is why getResult can
         * return null here and in every handler below.
         */
        @Override
        protected final boolean isOneway() {
            return true;
        }

        /**
         * ProcessFunction keeps this string as the method name the handler answers to.
         */
        public ContactHandler(String s) {
            super(s);
        }
    }

    public static final class EmployeeCloseHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new UpdateDialogStateArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            // A call whose args carry no dialogState makes the log line below throw
            // NullPointerException, so that field must be present.
            DialogState dialogState = ((UpdateDialogStateArgs) args).dialogState;
            Log.d("close", "employeeId " + dialogState.employee);
            // The event is created even without an employee; in that case it reaches the listener
            // with its employee field left at whatever EmployeeCloseEvent sets by default.
            EmployeeCloseEvent employeeCloseEvent = new EmployeeCloseEvent();
            if (dialogState.employee != null) {
                EmployeeName employeeName = new EmployeeName();
                Employee employee = dialogState.employee;
                String avatar = employee.avatar;
                String firstname = employee.firstname;
                String lastname = employee.lastname;
                String employeeId = employee.employeeId;

                // The full name is built by passing first name, a single space and last name to
                // Strings.concat.
                employeeName.fullName = Strings.concat(firstname, " ", lastname);
                employeeName.avatar = avatar;
                employeeName.employeeId = employeeId;

                employeeCloseEvent.employee = employeeName;
            }
            // The listener method is called directly on the thread running the processor, before
            // getResult returns.
            iface.notification.onEmployeeClose(employeeCloseEvent);
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public EmployeeCloseHandler(String s) {
            super(s);
        }
    }

    public static final class FileHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveQueueFileMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            // Only sender and url are copied into the event; a call without a message throws
            // NullPointerException at the first copy.
            FileMessage fileMessage = ((ReceiveQueueFileMessageArgs) args).message;
            Log.d("tag", "receiveQueueFileMessage");
            ReceiveQueueFileEvent receiveQueueFileEvent = new ReceiveQueueFileEvent();
            receiveQueueFileEvent.sender = fileMessage.sender;
            receiveQueueFileEvent.url = fileMessage.url;
            iface.notification.onQueueFileMessage(receiveQueueFileEvent);
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public FileHandler(String s) {
            super(s);
        }
    }

    public static final class LoginHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ConfirmTextMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ConfirmTextMessageArgs confirmTextMessageArgs = (ConfirmTextMessageArgs) args;
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public LoginHandler(String s) {
            super(s);
        }
    }

    public static final class LogoutHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveTextMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ReceiveTextMessageArgs receiveTextMessageArgs = (ReceiveTextMessageArgs) args;
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public LogoutHandler(String s) {
            super(s);
        }
    }

    public static final class PingHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new SelectDestinationArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            SelectDestinationArgs selectDestinationArgs = (SelectDestinationArgs) args;
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public PingHandler(String s) {
            super(s);
        }
    }

    public static final class ReadyHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ConfirmQueueMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ConfirmQueueMessageArgs confirmQueueMessageArgs = (ConfirmQueueMessageArgs) args;
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public ReadyHandler(String s) {
            super(s);
        }
    }

    public static final class SyncHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveTypingMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ReceiveTypingMessageArgs receiveTypingMessageArgs = (ReceiveTypingMessageArgs) args;
            // None of the event's fields are taken from the arguments: every call hands a fresh
            // SyncEvent to onSync.
            SyncEvent syncEvent = new SyncEvent();
            iface.notification.onSync(syncEvent);
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public SyncHandler(String s) {
            super(s);
        }
    }

    public static final class TextHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveQueueTextMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            // id, text and sender are copied into the event; the message's timestamp is not
            // carried over.
            TextMessage textMessage = ((ReceiveQueueTextMessageArgs) args).message;
            Log.e("tag", "receiveQueueTextMessage");
            ReceiveQueueTextEvent receiveQueueTextEvent = new ReceiveQueueTextEvent();
            receiveQueueTextEvent.sender = textMessage.sender;
            receiveQueueTextEvent.id = textMessage.id;
            receiveQueueTextEvent.text = textMessage.text;
            iface.notification.onQueueTextMessage(receiveQueueTextEvent);
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public TextHandler(String s) {
            super(s);
        }
    }

    public static final class TypingHandler<I extends NotificationWrapper> extends ProcessFunction<I, TBase> {
        @Override
        public final TBase getEmptyArgsInstance() {
            return new ReceiveFileMessageArgs();
        }

        @Override
        public final TBase getResult(I iface, TBase args) {
            ReceiveFileMessageArgs receiveFileMessageArgs = (ReceiveFileMessageArgs) args;
            return null;
        }

        @Override
        protected final boolean isOneway() {
            return true;
        }

        public TypingHandler(String s) {
            super(s);
        }
    }
}

package app.message2;

import app.net.stream.NotificationWrapper;
import events.EmployeeCloseEvent;
import events.EmployeeName;
import events.ReceiveQueueFileEvent;
import events.ReceiveQueueTextEvent;
import events.SyncEvent;
import util.Strings;

import android.util.Log;

import java.util.HashMap;

/**
 * Passes a wrapper and map to the base. Each nested handler's a() returns an empty args struct for
 * the incoming call to be read into, and b() then gets that struct together with the wrapper whose
 * listener is notified.
 */
public class MessageHandler<I extends NotificationWrapper> extends Ag.c_2 {
    public static final ug.b_2 log = ug.c_2.c(MessageHandler.class.getName());

    public MessageHandler() {
        super(notSupported());
    }

    public MessageHandler(NotificationWrapper wrapper, HashMap map) {
        super(wrapper, map);
    }

    // The no-argument constructor always fails before the base class is set up.
    private static int notSupported() {
        throw null;
    }

    public static final class ContactHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveHoldMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            ReceiveHoldMessageArgs receiveHoldMessageArgs = (ReceiveHoldMessageArgs) args;
        }

        public ContactHandler(String s) {
            super(s);
        }
    }

    public static final class EmployeeCloseHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new UpdateDialogStateArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            // args must carry a non-null dialogState, or the log line throws NullPointerException.
            // employee may be null, and the event is then sent without an employee.
            DialogState dialogState = ((UpdateDialogStateArgs) args).dialogState;
            Log.d("close", "employeeId " + dialogState.employee);
            EmployeeCloseEvent employeeCloseEvent = new EmployeeCloseEvent();
            if (dialogState.employee != null) {
                EmployeeName employeeName = new EmployeeName();
                Employee employee = dialogState.employee;
                String avatar = employee.avatar;
                String firstname = employee.firstname;
                String lastname = employee.lastname;
                String employeeId = employee.employeeId;

                // fullName joins first and last name around a single space. Avatar and id are
                // copied as they are.
                employeeName.fullName = Strings.concat(firstname, " ", lastname);
                employeeName.avatar = avatar;
                employeeName.employeeId = employeeId;

                employeeCloseEvent.employee = employeeName;
            }
            // The listener is called whether or not an employee was attached.
            iface.listener.onEmployeeClose(employeeCloseEvent);
        }

        public EmployeeCloseHandler(String s) {
            super(s);
        }
    }

    public static final class FileHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveQueueFileMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            // message must be non-null. Only sender and url reach the event.
            FileMessage fileMessage = ((ReceiveQueueFileMessageArgs) args).message;
            Log.d("tag", "receiveQueueFileMessage");
            ReceiveQueueFileEvent receiveQueueFileEvent = new ReceiveQueueFileEvent();
            receiveQueueFileEvent.sender = fileMessage.sender;
            receiveQueueFileEvent.url = fileMessage.url;
            iface.listener.onQueueFileMessage(receiveQueueFileEvent);
        }

        public FileHandler(String s) {
            super(s);
        }
    }

    public static final class LoginHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ConfirmTextMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            ConfirmTextMessageArgs confirmTextMessageArgs = (ConfirmTextMessageArgs) args;
        }

        public LoginHandler(String s) {
            super(s);
        }
    }

    public static final class LogoutHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveTextMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            ReceiveTextMessageArgs receiveTextMessageArgs = (ReceiveTextMessageArgs) args;
        }

        public LogoutHandler(String s) {
            super(s);
        }
    }

    public static final class PingHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new SelectDestinationArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            SelectDestinationArgs selectDestinationArgs = (SelectDestinationArgs) args;
        }

        public PingHandler(String s) {
            super(s);
        }
    }

    public static final class ReadyHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ConfirmQueueMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            ConfirmQueueMessageArgs confirmQueueMessageArgs = (ConfirmQueueMessageArgs) args;
        }

        public ReadyHandler(String s) {
            super(s);
        }
    }

    public static final class SyncHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveTypingMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            // The args' contents are not read. Each call sends a new, empty SyncEvent.
            ReceiveTypingMessageArgs receiveTypingMessageArgs = (ReceiveTypingMessageArgs) args;
            SyncEvent syncEvent = new SyncEvent();
            iface.listener.onSync(syncEvent);
        }

        public SyncHandler(String s) {
            super(s);
        }
    }

    public static final class TextHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveQueueTextMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            // message must be non-null. sender is optional in TextMessage and may be null here,
            // and the timestamp is not passed on.
            TextMessage textMessage = ((ReceiveQueueTextMessageArgs) args).message;
            Log.e("tag", "receiveQueueTextMessage");
            ReceiveQueueTextEvent receiveQueueTextEvent = new ReceiveQueueTextEvent();
            receiveQueueTextEvent.sender = textMessage.sender;
            receiveQueueTextEvent.id = textMessage.id;
            receiveQueueTextEvent.text = textMessage.text;
            iface.listener.onQueueTextMessage(receiveQueueTextEvent);
        }

        public TextHandler(String s) {
            super(s);
        }
    }

    public static final class TypingHandler<I extends NotificationWrapper> extends fg.b_2 {
        @Override
        public final fg.d_2 a() {
            return new ReceiveFileMessageArgs();
        }

        @Override
        public final void b(NotificationWrapper iface, fg.d_2 args) {
            ReceiveFileMessageArgs receiveFileMessageArgs = (ReceiveFileMessageArgs) args;
        }

        public TypingHandler(String s) {
            super(s);
        }
    }
}

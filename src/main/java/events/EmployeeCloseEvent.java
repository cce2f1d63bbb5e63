package events;

/** The operator closed the visitor's dialog (app/message2/MessageHandler's updateDialogState handler); employee is null when the state named none. */
public final class EmployeeCloseEvent {
    public EmployeeName employee;
}

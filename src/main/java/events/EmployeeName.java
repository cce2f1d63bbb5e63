package events;

/** The operator of a closed dialog as app/message2/MessageHandler hands it on: full name, avatar and id. */
public final class EmployeeName {
    public String fullName;
    public String avatar;
    public String employeeId;
}

package payment;

/** Event handed to DestinationTypeMapper's listener, which only checks it is there. */
public class PaymentStateEvent {
}

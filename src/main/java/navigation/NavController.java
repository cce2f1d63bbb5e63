package navigation;

/** Holder of the listener interface DestinationTypeMapper implements. */
public final class NavController {

    private NavController() {
    }

    public interface EventListener {
        void invoke(Object event);
    }
}

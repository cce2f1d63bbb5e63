package animation;

/**
 * Something that ends at a fixed time, in milliseconds.
 */
public interface DeadlineSource {
    long getDeadline();
}

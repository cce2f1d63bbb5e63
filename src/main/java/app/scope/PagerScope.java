package app.scope;

/** The key a binding is registered under. */
public interface PagerScope {
}

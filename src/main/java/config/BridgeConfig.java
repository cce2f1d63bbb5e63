package config;

/**
 * The device bridge's settings; WebBridgeController keeps one with mode 0 as its default.
 */
public final class BridgeConfig {
    public int mode;
}

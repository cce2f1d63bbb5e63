// Stands in for the service-desk SDK's holder of the configuration the desk opens with (its core is in no file).
package deskdata;

import servicedesk.Configuration;

public final class ConfigurationHolder {
    public static Configuration configuration;
}

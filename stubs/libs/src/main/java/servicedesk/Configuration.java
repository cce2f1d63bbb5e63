// Stands in for the service-desk SDK's configuration (its core is in no file): what the host sets before opening the desk.
package servicedesk;

import java.util.ArrayList;

public class Configuration {
    public String userName = "";
    public String title;
    public String welcomeMessage;
    public int themeColor;
    public ArrayList<String> urls = new ArrayList<>();
    public LinkHandler handler;
    public boolean restoreState = true;
}

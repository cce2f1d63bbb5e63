// Stands in for the service-desk SDK's link-click callback (its core is in no file).
package servicedesk;

public interface LinkHandler {
    void onLink(android.net.Uri uri);
}

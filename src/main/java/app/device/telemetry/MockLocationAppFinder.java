package app.device.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds installed apps, other than this one, that ask for the mock-location permission.
 */
public final class MockLocationAppFinder {
    public static List<String> findMockLocationApps(Context context) {
        try {
            List<String> apps = new ArrayList<>();
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                if (info.requestedPermissions == null || info.packageName.equals(context.getPackageName())) continue;
                for (String permission : info.requestedPermissions) {
                    if ("android.permission.ACCESS_MOCK_LOCATION".equals(permission)) {
                        apps.add(info.packageName);
                        break;
                    }
                }
            }
            return apps;
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Loads the bundled json/apps_data.json asset as a single UTF-8 string, or returns an empty string
 * if opening or reading fails.
 */
package app.device.telemetry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import ru.briverio.login.presentation.LoginActivity;

public final class AssetReader {
    public static String readAppsData(LoginActivity loginActivity) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(loginActivity.getAssets().open("json/apps_data.json"), StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // Joining with no separator drops the line breaks, so the lines are concatenated
            // directly.
            String str = bufferedReader.lines().collect(Collectors.joining());
            bufferedReader.close();
            inputStreamReader.close();
            return str;
        } catch (Exception unused) {
            // Callers cannot tell a missing or unreadable asset from an empty one.
            return "";
        }
    }
}

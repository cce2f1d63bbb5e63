/*
 * Background task that opens an APK as a jar and reads its binary AndroidManifest.xml. It extracts
 * the values of package elements with ManifestParser and passes them to the parser's queryChecker
 * when one is set. Every error is swallowed and nothing is reported, including a missing file,
 * entry or checker.
 */
package app.device.telemetry;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.jar.JarFile;

public final class ManifestLoadTask implements Runnable {
    public final ManifestParser parser;
    public final String apkPath;

    public ManifestLoadTask(ManifestParser manifestParser, String apkPath) {
        this.parser = manifestParser;
        this.apkPath = apkPath;
    }

    @Override
    public final void run() {
        ManifestParser manifestParser = this.parser;
        // Try-with-resources closes the jar even when reading or parsing throws.
        try (JarFile jarFile = new JarFile(this.apkPath)) {
            // getEntry returns null when the APK has no manifest entry; getInputStream then throws
            // and the catch ends the task.
            InputStream inputStream = jarFile.getInputStream(jarFile.getEntry("AndroidManifest.xml"));
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] manifestBytes = new byte[bufferedInputStream.available()];
            bufferedInputStream.read(manifestBytes);
            // Parsed before the streams are closed; a parse exception skips the explicit closes,
            // leaving the jar close to free them.
            LinkedHashSet packageQueries = ManifestParser.parsePackageQueries(manifestParser, manifestBytes);
            bufferedInputStream.close();
            inputStream.close();
            ManifestQueryChecker manifestQueryChecker = manifestParser.queryChecker;
            // With no checker attached, the parsed set is discarded.
            if (manifestQueryChecker != null) {
                manifestQueryChecker.validateQueries(packageQueries);
            }
        } catch (Exception unused) {
        }
    }
}

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks the AARs that maven-dependency-plugin copied (one folder per artifact):
 * classes.jar and libs/*.jar into one classes folder, and res/, R.txt and the manifest's package into
 * aar-res/NAME/, with the changes that Debian's aapt 1 needs (it is older than the AARs' resources).
 * Usage: java UnpackAars.java AARS_DIR CLASSES_DIR AAR_RES_DIR
 */
public class UnpackAars {
    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        Files.createDirectories(classes);
        List<Path> files = new ArrayList<>();
        try (var walk = Files.walk(aars)) {
            walk.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(files::add);
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = resOut.resolve(name);
            Map<String, byte[]> res = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes, name + "_" + n.replaceAll("\\W", "_"));
                    } else if (n.startsWith("res/")) {
                        res.put(n, zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("R.txt")) {
                        write(out.resolve("R.txt"), zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) write(out.resolve("package.txt"), pm.group(1).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            writeRes(res, out);
        }
    }

    static void unjar(InputStream in, Path classes, String moduleName) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + moduleName + ".kotlin_module";
                write(classes.resolve(n), jar.readAllBytes());
            }
        }
    }

    static void writeRes(Map<String, byte[]> res, Path out) throws IOException {
        if (res.isEmpty()) return;
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Map<String, String> texts = new TreeMap<>();
        for (var e : res.entrySet()) {
            String dir = e.getKey().split("/")[1];
            Matcher v = VERSIONED.matcher(dir);
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            if (!e.getKey().endsWith(".xml")) {
                write(out.resolve(e.getKey()), e.getValue());
                continue;
            }
            String text = new String(e.getValue(), StandardCharsets.UTF_8);
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2));
            texts.put(e.getKey(), m.replaceAll(""));
        }
        for (var e : texts.entrySet()) {
            String t = e.getValue();
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                 .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                 .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                 .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                 .replaceAll("\\s*android:lStar=\"[^\"]*\"", "")
                 .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            if (!e.getKey().startsWith("res/values")) t = t.replace("=\"@id/", "=\"@+id/");
            write(out.resolve(e.getKey()), t.getBytes(StandardCharsets.UTF_8));
        }
    }

    static void write(Path p, byte[] bytes) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, bytes);
    }
}

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Builds the app's resources with Debian's aapt: the app's res/ over every unpacked AAR's res/ into one
 * resource apk (the one Robolectric reads) and the R classes of the app's packages; then writes the R class
 * of each AAR's package from the AAR's own R.txt, with the values aapt gave in the merged table.
 * Usage: java BuildResources.java MANIFEST APP_RES AAR_RES_DIR FRAMEWORK_APK R_DIR APK_OUT PACKAGES_FILE
 */
public class BuildResources {
    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]), appRes = Paths.get(args[1]), aarRes = Paths.get(args[2]);
        Path rDir = Paths.get(args[4]), apk = Paths.get(args[5]);
        List<String> packages = Files.readAllLines(Paths.get(args[6])).stream()
                .map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarRes)) {
            aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        Path symbols = apk.resolveSibling("r-symbols");
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[3], "-S", appRes.toString()));
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
        }
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        Set<String> done = new HashSet<>(packages);
        for (Path aar : aars) {
            Path pkgFile = aar.resolve("package.txt"), rTxt = aar.resolve("R.txt");
            if (!Files.exists(pkgFile) || !Files.exists(rTxt)) continue;
            String pkg = Files.readString(pkgFile).trim();
            if (!done.add(pkg)) continue;
            writeR(pkg, Files.readAllLines(rTxt), values, rDir);
        }
    }

    static void writeR(String pkg, List<String> lines, Map<String, String> values, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String key = f[1] + " " + f[2];
            String value = values.get(key);
            if (value == null) value = values.get(key.replace("_android_", "_"));
            if (value == null) value = f[0].equals("int[]") ? "{ }" : "0";
            types.computeIfAbsent(f[1], t -> new StringBuilder())
                 .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        out.append("}\n");
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
    }
}

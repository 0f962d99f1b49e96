// Build step run by maven-antrun-plugin at generate-sources (java single-file program):
// jetifies the support-library AARs, puts every AAR's classes on the class path, and runs
// Debian's aapt over src/main/res, stubs/res and the AARs' res/ to make the R classes and
// the resources.ap_ that Robolectric loads.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prepare {
    static final List<String> SUPPORT_LIBRARY_AARS =
            List.of("rxlifecycle-components", "rxlifecycle-android", "permission", "ucrop", "logger");
    /**
     * OWN_PACKAGES lists packages that always get R classes through --extra-packages, whether or
     * not any AAR declares them.
     */
    static final List<String> OWN_PACKAGES = List.of("com.renririo.megviilibrary", "com.kernal.smartvision");

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory that holds src/ and stubs/, and args[1] is the build
        // directory that receives classes, generated sources and resources.ap_.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res"), jetified = target.resolve("aars-jetified");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(jetified);

        // -m with -J writes R.java under package directories. --auto-add-overlay lets the later -S
        // directories add resources, not only override ones that already exist.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("stubs/res"))) {
            command.addAll(List.of("-S", base.resolve("stubs/res").toString()));
        }
        // A LinkedHashSet drops packages that several AARs share and keeps their insertion order,
        // so the joined --extra-packages value comes out the same on every run.
        Set<String> packages = new LinkedHashSet<>(OWN_PACKAGES);
        // list() sorts the AARs, so they unpack in a fixed order. A class that appears in two AARs
        // is overwritten by the later one, because unjar replaces existing files.
        for (Path aar : list(target.resolve("aars"))) {
            // Strips the version suffix, for example "rxlifecycle-components-2.1.0.aar" becomes
            // "rxlifecycle-components" and "x-1.0-rc2.aar" becomes "x".
            String name = aar.getFileName().toString().replaceAll("-[0-9][^-]*(-rc[0-9]+)?\\.aar$", "");
            if (SUPPORT_LIBRARY_AARS.contains(name)) {
                aar = jetify(aar, jetified.resolve(aar.getFileName()));
            }
            Path res = resRoot.resolve(name);
            String pkg = unpack(aar, classes, res);
            if (pkg != null) packages.add(pkg);
            if (Files.isDirectory(res.resolve("res"))) command.addAll(List.of("-S", res.resolve("res").toString()));
        }
        // Test AARs only add classes to test-classes. A null resDir makes unpack skip their
        // resources, and their packages are dropped.
        for (Path aar : list(target.resolve("aars-test"))) {
            unpack(aar, testClasses, null);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // This package is left out of --extra-packages even when an AAR's manifest declares it.
        packages.remove("com.renririo.offlineinventorylibrary");
        // Every package in the set is passed colon-separated, so aapt writes an R class for each
        // of them under the -J directory.
        command.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the build log. Any non-zero exit fails the build with
        // the full command.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);
    }

    /**
     * Returns an empty list when the directory is absent, so a build without aars/ or aars-test/
     * still runs. Non-.aar files are ignored.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    static Path jetify(Path in, Path out) {
        // Reuses an output that already exists, so each AAR file name is jetified only once across
        // builds in the same target directory.
        if (Files.exists(out)) return out;
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Set.of(new FileMapping(in.toFile(), out.toFile())), true);
        return out;
    }

    /** Unzips the AAR's classes.jar and libs/*.jar into classesDir and its res/ into resDir; returns its package. */
    static String unpack(Path aar, Path classesDir, Path resDir) throws IOException {
        // Stays null when the AAR has no AndroidManifest.xml or no package attribute, and main
        // then adds nothing.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Jars nested in libs/ are unpacked into the same class directory as classes.jar.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classesDir);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    // Only the first package="..." attribute in the manifest text is taken.
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) pkg = m.group(1);
                } else if (resDir != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = resDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.startsWith("res/values") && n.endsWith(".xml")) {
                        // aapt 10 does not know the short <id name="x"/> form
                        data = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                }
            }
        }
        return pkg;
    }

    static void unjar(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // && binds tighter than ||, so the loop skips directories and META-INF entries, except
            // those under META-INF/services/.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")) continue;
            // normalize() resolves "..", so an entry such as "../x" leaves dir and is skipped by
            // the next check.
            Path out = dir.resolve(e.getName()).normalize();
            if (!out.startsWith(dir)) continue;
            Files.createDirectories(out.getParent());
            // ZipInputStream stops at the end of the current entry, so this copies only that
            // entry's bytes.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

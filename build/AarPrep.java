// Build step run by exec-maven-plugin (plain JDK, no Android SDK): puts each AAR's classes into
// target/classes, copies its res/ for Debian's aapt (mended for the API 29 aapt knows), runs aapt
// on the app's res and theirs, and writes one R class per package the code imports.
// Usage: java build/AarPrep.java <basedir> <target>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    static final String APP = "com.cyrevex.diy";
    // R classes the sources import besides the app's own; they share the app's resource table.
    static final String[] MODULES = {"com.brarefen.modulepay", "com.martin.poster",
            "com.huawei.hms.videoeditor.ui", "com.brarefen.basics", "com.brarefen.common"};

    /**
     * Takes the project directory and the target directory. The order of steps matters: the AARs
     * are unpacked first, then aapt runs, then the extra R classes are written. Those R classes
     * extend nested classes of the R that aapt has just generated.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), resRoot = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        // The TreeSet sorts the packages and drops duplicates. If two AARs declare the same
        // package, only one R file is written for it.
        Set<String> packages = new TreeSet<>(Arrays.asList(MODULES));
        // The AAR list in aars.txt uses the platform path separator. An empty file trims and
        // splits to a single empty string, which the next line skips.
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            // The output directory is named after the file name with ".aar" removed. For example,
            // /repo/lib-1.2.aar unpacks under aar-res/lib-1.2.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path out = resRoot.resolve(name);
            Path stamp = out.resolve(".done");
            // The .done stamp is written only after unpack returns. If a run is cut off halfway,
            // it leaves no stamp, and the next run deletes the partial directory and unpacks
            // again. A stamped AAR skips the whole unpack, including copying its classes.
            if (!Files.exists(stamp)) {
                deleteTree(out);
                Files.createDirectories(out);
                unpack(aar, classes, out);
                Files.writeString(stamp, "");
            }
            // The package file comes from unpack. If the AAR has no AndroidManifest.xml, the file
            // is missing and readString throws.
            packages.add(Files.readString(out.resolve("package")).trim());
            // Only AARs that ship a res directory add an -S resource directory.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
        }
        // Test-only AARs (Robolectric's androidx.test) add classes to the tests alone.
        Set<String> main = new HashSet<>(Arrays.asList(Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)));
        // Test AARs are unpacked with no resource directory, so only their jars are copied, into
        // test-classes. AARs that are also in the main list are skipped. These AARs are not
        // stamped and are unpacked again on every run.
        for (String aar : Files.readString(target.resolve("test-aars.txt")).trim().split(File.pathSeparator)) {
            if (!aar.isEmpty() && !main.contains(aar)) unpack(aar, target.resolve("test-classes"), null);
        }
        packages.remove(APP);
        // Clearing the generated tree means an R for a package that is no longer listed does not
        // stay behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m lays out R.java under package directories inside -J, and -F writes the packaged
        // resources. --auto-add-overlay lets the later -S directories add resources that are
        // missing from the earlier ones. The app's own res is listed first.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // inheritIO sends aapt's output to the build log. A non-zero exit code stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = gen.resolve(APP.replace('.', '/') + "/R.java");
        // aapt declares the nested classes final. Making them plain static classes lets the other
        // packages' R classes extend them. The int fields inside stay static final.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // Each other package gets an R whose nested classes extend the app's, so its fields resolve.
        List<String> nested = new ArrayList<>();
        // Collects the nested class names from the rewritten text, for example layout, id and
        // string. The pattern relies on the replacement above.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        for (String pkg : packages) {
            // Each nested class is empty and only extends the app's class of the same name. This
            // means, for example, com.brarefen.common.R.layout.dialog_loading resolves to the
            // field inherited from the app's R.layout.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String n : nested) sb.append("  public static class ").append(n).append(" extends ")
                    .append(APP).append(".R.").append(n).append(" {}\n");
            Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    static void unpack(String aar, Path classes, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The inner jar is read as a stream straight from the AAR, without being
                    // written to disk first.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // META-INF entries, such as jar manifests and service files, are not
                            // copied into the classes directory.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path f = classes.resolve(c.getName());
                            Files.createDirectories(f.getParent());
                            // Files.copy reads the ZipInputStream only up to the end of the
                            // current entry, so the loop can move on to the next entry.
                            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (out == null) {
                    continue;
                } else if (n.equals("AndroidManifest.xml")) {
                    // Takes the first package="..." attribute found in the manifest text, decoded
                    // with the default charset. If there is none, an empty string is written.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    Files.writeString(out.resolve("package"), m.find() ? m.group(1) : "");
                } else if (n.startsWith("res/")) {
                    // [^/]* is greedy, so the -vNN qualifier matches when it is last in the folder
                    // name. For example, res/values-night-v31/x.xml is skipped (31 > 29), while
                    // res/drawable-v21/y.xml is kept.
                    Matcher v = Pattern.compile("^res/[^/]*-v(\\d+)(/|-)").matcher(n);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML files are decoded as UTF-8 and mended; all other resources are
                    // written byte for byte.
                    if (n.endsWith(".xml")) data = mend(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(f, data);
                }
            }
        }
    }

    /** What the API 29 aapt rejects in newer AAR resources. */
    static String mend(String xml) {
        // Turns a bare id declaration into the generic item form. For example, <id name="tag_x"/>
        // becomes <item type="id" name="tag_x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // Must run after the format stripping. For example, <attr name="android:lStar"
        // format="float"/> first becomes <attr name="android:lStar"/>, and only then matches here.
        // It is renamed to a local float attribute called android_lStar.
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Removes every android:lStar="..." attribute, together with the whitespace before it.
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return xml;
    }

    static void deleteTree(Path p) throws IOException {
        // Returns at once if the path does not exist.
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // In reverse sorted order a child path comes before its parent, so each directory is
            // already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}

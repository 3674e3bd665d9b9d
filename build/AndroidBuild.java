// The Android part of the Maven build (run by exec-maven-plugin as `java build/AndroidBuild.java <target> <android-all.jar> <packages>`):
// unpacks the AARs that maven-dependency-plugin copied to target/aars (classes and libs onto target/classes, res rewritten for aapt v1),
// builds a small `android` package with the framework names API 29's framework-res.apk lacks (at android-all's ids),
// links src/main/res with the AARs' res using Debian's aapt into target/resources.ap_, and writes every R class.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Debian's framework-res.apk. main and buildSupplement both pass it to aapt with -I, and
     * buildSupplement also dumps it to learn which framework names it already holds.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path target;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        Path androidAll = Paths.get(args[1]);
        String projectPackages = args[2];
        Path parcelize = target.resolve("kotlin-parcelize-compiler.jar");
        // The unshaded plugin jar is made only when it is missing, so an existing one is reused
        // until the file is deleted.
        if (!Files.exists(parcelize)) unshade(Paths.get(args[3]), parcelize);
        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order of the later loops, so which AAR's macro wins and which
            // R.txt a shared package keeps are the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, Path> libRTxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            Path done = dir.resolve(".done");
            // The AAR is unpacked again when the .done stamp is missing or older than the AAR.
            // Deleting the tree first drops files a newer AAR no longer has, and it also removes
            // res-fixed, so rewriteRes runs again.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                unzip(aar, dir, e -> true);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // Signature files and manifests describe one jar each, and module-info.class
                    // would be overwritten by every jar in turn, so none of them is merged into
                    // classes.
                    unzip(jar, classes, e -> !e.matches("META-INF/.*\\.(SF|RSA|DSA)|META-INF/MANIFEST\\.MF|module-info\\.class"));
                    // module files of two libraries may share a name (core_release): keep each under its library's name
                    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                            if (!e.getName().matches("META-INF/[^/]+\\.kotlin_module")) continue;
                            // substring(9) cuts the META-INF/ prefix. In an AAR named lib-a, the
                            // entry META-INF/core_release.kotlin_module is also written as
                            // META-INF/lib-a-core_release.kotlin_module, beside the copy unzip
                            // already made.
                            Files.write(classes.resolve("META-INF").resolve(name + "-" + e.getName().substring(9)), in.readAllBytes());
                        }
                    }
                }
                // The stamp is written last, so a run that fails mid-unpack leaves no stamp and
                // the next run starts that AAR over.
                Files.writeString(done, "");
            }
            unpacked.add(dir);
            // Macros from every AAR are gathered in this first loop, before any rewrite, so a
            // @macro use in one library resolves to a definition in another. A later AAR
            // overwrites a macro of the same name.
            if (Files.isDirectory(dir.resolve("res"))) collectMacros(dir.resolve("res"), macros);
        }
        for (Path dir : unpacked) {
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // An R class is generated only for a library with a manifest package, a non-empty
            // R.txt and no hand-written R.java for that package under src/main/java. putIfAbsent
            // keeps the first AAR in sorted order when two share a package.
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0
                    && !Files.exists(Paths.get("src/main/java", pkg.replace('.', '/'), "R.java"))) {
                libRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            }
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path fixed = dir.resolve("res-fixed");
            if (!Files.exists(fixed)) rewriteRes(res, fixed, macros);
            resDirs.add(fixed);
        }
        Path supplement = target.resolve("android-supplement.apk");
        if (!Files.exists(supplement)) buildSupplement(androidAll, supplement);

        Path genR = target.resolve("generated-sources/r");
        deleteTree(genR);
        Files.createDirectories(genR);
        Path symbols = Files.createDirectories(target.resolve("r-symbols"));
        // -m with -J writes R.java files into package folders under genR. --output-text-symbols
        // writes the linked R.txt that writeLibraryRs reads. --auto-add-overlay lets later -S
        // folders add names the first one does not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", "src/main/AndroidManifest.xml", "-J", genR.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        // aapt takes the first -S folder that defines a resource, so the app's own res wins over
        // any library's, and the libraries follow in sorted AAR order.
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // Both -I inputs supply the android package: framework-res.apk its own names, and the
        // supplement the names it lacks, at android-all's ids.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", supplement.toString(), "--extra-packages", projectPackages));
        run(cmd, true);
        writeLibraryRs(symbols.resolve("R.txt"), libRTxt, genR);
    }

    // ---- AAR res rewrites for aapt v1 ----

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        Pattern p = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose folder name starts with values are searched, qualified ones such as
            // values-v21 included. The pattern finds only macros with plain-text bodies.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
    }

    /**
     * Copies res into fixed. Non-XML files are copied as they are, while XML files pass through
     * text rewrites into forms aapt v1 takes.
     */
    static void rewriteRes(Path res, Path fixed, Map<String, String> macros) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path out = fixed.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Macro definitions are removed from values files; their uses are filled in below
                // from the map of all AARs.
                x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                x = x.replaceAll("<id name=", "<item type=\"id\" name=");
                // This line and the next drop format from android: attrs whichever order the two
                // attributes come in, so <attr format="enum" name="android:gravity"> becomes <attr
                // name="android:gravity">.
                x = x.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // Percent dimens become fraction items: <dimen name="w">50%</dimen> becomes <item
                // type="dimen" format="fraction" name="w">50%</item>.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // In layouts and other non-values XML, every "@id/ reference becomes "@+id/, so an
                // id is created where it is used even if no values file declares it.
                x = x.replace("\"@id/", "\"@+id/");
            }
            // Each @macro/name use is replaced with that macro's value gathered from all AARs.
            // quoteReplacement keeps a $ or backslash in the value literal rather than reading it
            // as a group reference.
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "")));
            m.appendTail(sb);
            Files.writeString(out, sb.toString());
        }
    }

    // ---- the supplementary `android` package ----

    static void buildSupplement(Path androidAll, Path apk) throws Exception {
        Set<String> known = new HashSet<>();
        // Each matching line of the dump adds "type/name", such as string/ok, to known; these are
        // the names framework-res.apk already has.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK), false).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        // There is one placeholder definition per type. The attr allows every listed format, so
        // any use of it links.
        Map<String, String> values = Map.of(
                "attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>",
                "id", "<item type=\"id\" name=\"%s\"/>", "color", "<color name=\"%s\">#ff808080</color>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>", "string", "<string name=\"%s\"></string>",
                "style", "<style name=\"%s\"/>", "integer", "<integer name=\"%s\">0</integer>",
                "bool", "<bool name=\"%s\">false</bool>", "drawable", "<drawable name=\"%s\">#00000000</drawable>");
        StringBuilder defs = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // The null parent keeps the running JVM's class path out of the lookup, so android.R is
        // read from android-all.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : values.keySet()) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Style field names use _ where resource names have dots, so Theme_Material is
                    // restored to Theme.Material.
                    String resName = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Names that framework-res.apk already has are skipped, as are fields whose id
                    // has 0x01b7 in its upper 16 bits.
                    if ((id >>> 16) == 0x01b7 || known.contains(type + "/" + resName)) continue;
                    defs.append(String.format(values.get(type), resName)).append('\n');
                    // public.xml pins each added name to android-all's id; for example, an id of
                    // 16842767 is written by %08x as id="0x0101000f".
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resName, id));
                }
            }
        }
        Path dir = target.resolve("android-supplement");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), defs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The package is built from the two generated files and is named android by the manifest,
        // so main can pass it with -I next to framework-res.apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
    }

    // ---- library R classes: the names in each library's R.txt, with the values of the app's R.txt ----

    static void writeLibraryRs(Path appRTxt, Map<String, Path> libs, Path genR) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            // An R.txt line such as "int attr foo 0x7f010000", split into at most four parts,
            // gives type, class, name and value. The app map is keyed by "attr foo".
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String def = app.get(p[1] + " " + p[2]);
                if (def == null) continue;
                String[] d = def.split(" ", 4);
                String value = d[3].trim();
                // int[] values are rebuilt without inner padding, so "{ 0x7f010000, 0x7f010001 }"
                // becomes "{0x7f010000, 0x7f010001}". The Java type is also taken from the app's
                // line, not the library's.
                if (d[0].equals("int[]")) value = "{" + value.replaceAll("^\\{|\\}$", "").trim() + "}";
                types.computeIfAbsent(p[1], t -> new StringBuilder())
                        .append("    public static final ").append(d[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            Path out = genR.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n").toString());
        }
    }

    // ---- the parcelize compiler plugin is published for the embeddable compiler only: point its IntelliJ names back ----

    static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    /**
     * Copies every file entry into out, rewriting .class files through unshadeClass. Directory
     * entries are dropped, and of each entry's metadata only the name is kept.
     */
    static void unshade(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] data = in.readAllBytes();
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(e.getName().endsWith(".class") ? unshadeClass(data) : data);
            }
        }
    }

    static byte[] unshadeClass(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // Only Utf8 entries (tag 1) hold names.
                // "Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement;" becomes
                // "Lcom/intellij/psi/PsiElement;", and the dotted form is mapped the same way.
                String s = in.readUTF().replace(SHADED, "com/intellij/").replace(SHADED.replace('/', '.'), "com.intellij.");
                out.writeUTF(s);
                continue;
            }
            // Every other tag has a fixed size in the class file format and is copied as is; an
            // unknown tag throws.
            int size = switch (tag) {
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                case 5, 6 -> 8;
                default -> throw new IOException("constant pool tag " + tag);
            };
            out.write(in.readNBytes(size));
            // Long and double constants take two pool slots, so the index skips one.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the pool refers to it by index, not by byte offset, so shorter strings
        // leave the rest valid and it is copied verbatim.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    // ---- helpers ----

    static String manifestPackage(Path manifest) throws IOException {
        // Returns null when the manifest is missing or has no package attribute, and main then
        // generates no R class for that AAR.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String run(List<String> cmd, boolean check) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the tool cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (check && rc != 0) {
            // On failure, the message drops lines with those two texts and names only the first
            // two words of the command, such as aapt package.
            String errors = Arrays.stream(out.split("\n")).filter(l -> !l.contains("entry count inconsistent")
                    && !l.contains("is not a valid entry name")).collect(Collectors.joining("\n"));
            throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)) + "\n" + errors);
        }
        return out;
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path dir, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse sorted order lists a child before its parent, since the child's path extends
            // the parent's, so each folder is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

// Android build step for a plain Maven build (no AGP, no Android SDK).
// Run with the JDK's single-file source launcher:  java tools/AndroidPrep.java key=value ...
// 1. unzips classes.jar (+ libs/*.jar) of every AAR into target/classes (test-only AARs into target/test-classes)
// 2. extracts each AAR's res/ and runs Debian's aapt (v1) over app res + all AAR res, writing R.java for the
//    app package, every AAR package and the extra app packages, and a binary resources apk (.ap_) for Robolectric
// 3. writes R2.java (ButterKnife) copies
// 4. copies the compile set (sources= less the paths in excludes=) to sourceCopy=, for kotlinc and javac
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new LinkedHashMap<>();
  static String o(String k, String d) { String v = opt.get(k); return v == null || v.isBlank() ? d : v.trim(); }
  static List<String> list(String k) {
    return Arrays.stream(o(k, "").split("[:,\\s]+")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path base = Paths.get(o("basedir", ".")).toAbsolutePath().normalize();
    Path target = base.resolve("target");
    Path work = target.resolve("android");
    Path gen = base.resolve("target/generated-sources/android");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Files.createDirectories(work); Files.createDirectories(gen);
    if (!o("sourceCopy", "").isEmpty()) copySources(base.resolve(o("sources", "src/main/java")), base.resolve(o("sourceCopy", "")), list("excludes"));

    // ---- AARs -------------------------------------------------------------------------------------
    List<Path> mainAars = readPathList(work.resolve("aars-main.txt"));
    List<Path> allAars = readPathList(work.resolve("aars-all.txt"));
    List<Path> testAars = new ArrayList<>(allAars); testAars.removeAll(mainAars);
    List<Path> resDirs = new ArrayList<>();
    for (String r : list("res")) if (Files.isDirectory(base.resolve(r))) resDirs.add(base.resolve(r));
    List<String> libPackages = new ArrayList<>();             // AARs without R.txt: full R via aapt --extra-packages
    Map<String, List<Path>> libSymbols = new LinkedHashMap<>(); // package -> R.txt files: compact R written below
    List<Path> assetDirs = new ArrayList<>();
    if (Files.isDirectory(base.resolve(o("assets", "src/main/assets")))) assetDirs.add(base.resolve(o("assets", "src/main/assets")));
    // AAR set changed since the last build (version bump, profile switch)? Stale AAR classes would stay in
    // target/classes, so start those output dirs afresh (the compilers run later in this same build).
    for (Path[] out : new Path[][] {{classes, null}, {testClasses, null}}) {
      Path stamps = out[0].resolve("META-INF/aar-stamps");
      if (!Files.isDirectory(stamps)) continue;
      Set<String> want = (out[0] == classes ? mainAars : testAars).stream().map(a -> a.getFileName().toString().replaceAll("\\.aar$", "")).collect(Collectors.toSet());
      Set<String> have;
      try (Stream<Path> s = Files.list(stamps)) { have = s.map(x -> x.getFileName().toString()).collect(Collectors.toSet()); }
      if (!want.containsAll(have)) { System.out.println("AndroidPrep: AAR set changed, clearing " + out[0]); deleteTree(out[0]); }
    }
    for (Path aar : mainAars) {
      Path dir = extractAar(aar, work.resolve("aar"));
      extractJars(dir, classes);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
      if (pkg != null && Files.exists(dir.resolve("R.txt"))) { if (Files.size(dir.resolve("R.txt")) > 0) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt")); }
      else if (pkg != null && Files.isDirectory(dir.resolve("res")) && !libPackages.contains(pkg)) libPackages.add(pkg);
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
    }
    for (Path aar : testAars) extractJars(extractAar(aar, work.resolve("aar-test")), testClasses);

    // ---- manifest: copied for aapt and Robolectric; its package is the app's R package -------------------
    Path sourceManifest = base.resolve(o("manifest", "src/main/AndroidManifest.xml"));
    String appPkg = manifestPackage(sourceManifest);
    if (appPkg == null) die(sourceManifest + " has no package");
    Path mergedManifest = work.resolve("AndroidManifest.xml");
    writeIfChanged(mergedManifest, Files.readString(sourceManifest));

    // ---- ids: aapt (v1) rejects forward references "@id/x" before the "@+id/x" (aapt2 accepts them);
    //      declaring every referenced id in a generated values file fixes that for app and AAR res alike
    Set<String> ids = new TreeSet<>();
    Pattern idRef = Pattern.compile("[\">]\\s*@\\+?id/([A-Za-z0-9_.]+)\\s*[\"<]");
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = idRef.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    Path idsRes = work.resolve("res-ids");
    writeIfChanged(idsRes.resolve("values/ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    resDirs.add(idsRes);

    // ---- aapt ---------------------------------------------------------------------------------------
    List<String> extra = new ArrayList<>(libPackages);
    for (String p : list("appPackages")) if (!extra.contains(p) && !p.equals(appPkg)) extra.add(p);
    extra.remove(appPkg);
    Path apk = work.resolve("resources.ap_");
    Path rDir = work.resolve("r");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", mergedManifest.toString()));
    try { new ProcessBuilder("aapt", "version").redirectErrorStream(true).start().waitFor(); }
    catch (IOException e) { die("cannot run 'aapt' (" + e.getMessage() + "): run  apt-get install -y aapt android-framework-res"); }
    String framework = "/usr/share/android-framework-res/framework-res.apk";
    if (!Files.exists(Paths.get(framework))) die(framework + " is missing: run  apt-get install -y aapt android-framework-res");
    cmd.add("-I"); cmd.add(framework);
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    deleteTree(rDir); Files.createDirectories(rDir);
    StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1));
    for (int i = 2; i < cmd.size(); i++) shown.append(cmd.get(i).startsWith("-") ? " \\\n  " : " ").append(cmd.get(i));
    Files.writeString(work.resolve("aapt-command.txt"), shown + "\n");
    long t1 = System.currentTimeMillis();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) { System.err.println(out); System.err.println("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt")); System.exit(rc); }
    long t2 = System.currentTimeMillis();
    // copy R.java files into the generated-sources dir, only when changed (keeps javac/kotlinc timestamps stable)
    try (Stream<Path> s = Files.walk(rDir)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
        writeIfChanged(gen.resolve(rDir.relativize(f).toString()), Files.readString(f));
    }

    // ---- library R classes: only the symbols each AAR's R.txt names, ids from this build (like AGP does) ----
    Map<String, String> symbolIds = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] t = line.split(" ", 4); // "int attr foo 0x7f030001" | "int[] styleable Bar { 0x.., 0x.. }"
      if (t.length == 4) symbolIds.put(t[1] + "/" + t[2], t[3]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      Map<String, Map<String, String>> byType = new TreeMap<>(); // type -> name -> "int|int[]"
      for (Path rtxt : e.getValue()) for (String line : Files.readAllLines(rtxt)) {
        String[] t = line.split(" ", 4);
        if (t.length >= 3) byType.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[0]);
      }
      StringBuilder b = new StringBuilder("// Generated by tools/AndroidPrep.java: symbols of the library's R.txt, ids of this app\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Map<String, String>> te : byType.entrySet()) {
        b.append("  public static final class ").append(te.getKey()).append(" {\n    private ").append(te.getKey()).append("() {}\n");
        for (Map.Entry<String, String> ne : te.getValue().entrySet()) {
          String v = symbolIds.get(te.getKey() + "/" + ne.getKey());
          if (v == null) { missing++; continue; }
          b.append("    public static final ").append(ne.getValue()).append(' ').append(ne.getKey()).append(" = ")
           .append(v.startsWith("{") ? "new int[] " + v : v).append(";\n");
        }
        b.append("  }\n");
      }
      writeIfChanged(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), b.append("}\n").toString());
    }
    // (symbols an AAR's R.txt names that no merged resource defines: resources dropped by newer dependency versions)
    if (missing > 0) System.out.println("AndroidPrep: note: " + missing + " R.txt symbols have no resource in this build (left out)");

    // ---- R2 for ButterKnife --------------------------------------------------------------------------
    for (String pkg : list("r2Packages")) {
      Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      if (!Files.exists(r)) throw new IllegalStateException("no R.java for " + pkg + " (add it to appPackages)");
      writeIfChanged(r.resolveSibling("R2.java"), Files.readString(r).replaceFirst("public final class R \\{", "public final class R2 {")
          .replaceFirst("private R\\(\\) \\{\\}", "private R2() {}"));
    }

    // drop generated sources this run did not produce (removed packages/layouts)
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!written.contains(f.toAbsolutePath().normalize())) Files.delete(f);
    }
    System.out.printf("AndroidPrep: %d main AARs, %d test AARs, %d res dirs, %d R packages; aapt %d ms, total %d ms%n",
        mainAars.size(), testAars.size(), resDirs.size(), extra.size() + 1 + libSymbols.size(), t2 - t1, System.currentTimeMillis() - t0);
  }

  /** The compile set: every file below src, less the excluded paths (relative to src), copied when changed. */
  static void copySources(Path src, Path dest, List<String> excludes) throws IOException {
    Set<String> out = new HashSet<>(excludes);
    Set<Path> kept = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (out.contains(rel)) continue;
        Path d = dest.resolve(rel);
        kept.add(d);
        if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))) continue;
        Files.createDirectories(d.getParent());
        Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(dest)) try (Stream<Path> s = Files.walk(dest)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
    }
  }

  static void die(String msg) { System.err.println("AndroidPrep: " + msg); System.exit(1); }

  // ------------------------------------------------------------------------------------------------------
  static List<Path> readPathList(Path f) throws IOException {
    if (!Files.exists(f)) return new ArrayList<>();
    return Arrays.stream(Files.readString(f).trim().split(File.pathSeparator)).filter(s -> !s.isBlank())
        .map(Paths::get).collect(Collectors.toList());
  }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    Matcher x = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  interface Filter { boolean ok(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      unzipStream(in, dest, f);
    }
  }

  static void unzipStream(ZipInputStream in, Path dest, Filter f) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || !f.ok(n)) continue;
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + n);
      Files.createDirectories(out.getParent());
      Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** AAR -> dir/<artifact-version>/ (classes.jar, libs/, res/ sanitized for aapt v1, assets/, manifest); skipped when up to date. */
  static Path extractAar(Path aar, Path parent) throws IOException {
    Path dir = parent.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
    if (Files.isDirectory(dir) && Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) >= 0) return dir;
    deleteTree(dir); Files.createDirectories(dir);
    unzip(aar, dir, n -> n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("classes.jar") || n.startsWith("libs/") || n.equals("R.txt"));
    sanitizeValues(dir.resolve("res"));
    Files.setLastModifiedTime(dir, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));
    return dir;
  }

  /** classes.jar and libs/*.jar contents -> output dir (no manifest, no root module-info). */
  static void extractJars(Path aarDir, Path outDir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs")))
      try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
    Path stamp = outDir.resolve("META-INF/aar-stamps").resolve(aarDir.getFileName().toString());
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aarDir)) >= 0) return;
    for (Path j : jars) unzip(j, outDir, n -> !n.equals("META-INF/MANIFEST.MF") && !n.equals("module-info.class"));
    Files.createDirectories(stamp.getParent()); Files.writeString(stamp, "");
  }

  /** aapt (v1) rejects some things aapt2-era AARs contain: rewrite them in the extracted copy. */
  static void sanitizeValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // <macro name="m">value</macro> (aapt2-only): inline "@macro/m" references, drop the definitions
    Map<String, String> macros = new HashMap<>();
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path f : files) { Matcher m = macroDef.matcher(Files.readString(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
    if (!macros.isEmpty()) {
      for (int i = 0; i < 5; i++) macros.replaceAll((k, v) -> v.startsWith("@macro/") && macros.containsKey(v.substring(7)) ? macros.get(v.substring(7)) : v);
      List<Path> all;
      try (Stream<Path> s = Files.walk(res)) { all = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
      Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
      for (Path f : all) {
        String x = Files.readString(f), y = macroDef.matcher(x).replaceAll("");
        y = ref.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
        if (!x.equals(y)) Files.writeString(f, y);
      }
    }
    for (Path f : files) {
      String x = Files.readString(f), y = x
          // <id name="a"/>  ->  <item type="id" name="a"/>   ("Found tag id where item is expected")
          .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
          .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
          // <attr format="dimension" name="android:translationX"/> inside a declare-styleable
          // ("Attribute "android:translationX" has already been defined")
          .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
          .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"")
          // <dimen name="d">30%</dimen> ("Fraction types not allowed")
          .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      if (!x.equals(y)) Files.writeString(f, y);
    }
  }

  static final Set<Path> written = new HashSet<>();

  static void writeIfChanged(Path f, String content) throws IOException {
    written.add(f.toAbsolutePath().normalize());
    if (Files.exists(f) && Files.readString(f).equals(content)) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, content);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin (generate-sources) as `java tools/AndroidPrep.java ...`
 * (JDK 11+ single-file launch; no compilation step needed).
 *
 * 1. Unzips every target/aars/*.aar: classes.jar and libs/*.jar are expanded into
 *    target/classes (so javac, kotlinc and surefire see them); res/, AndroidManifest.xml and
 *    R.txt go to target/aar/NAME/.
 * 2. Rewrites the AARs' res XML that old aapt (v1, Debian's) cannot read (aapt2-only syntax).
 * 3. Runs aapt: R.java for the app package, resources.ap_ for Robolectric.
 * 4. Writes a tiny R for every library package (R.txt non-empty) whose inner classes extend
 *    the app R's, so library code's getstatic on e.g. androidx.appcompat.R$attr resolves.
 * aapt v1 has no res/navigation: such files become res/xml (@navigation/ -> @xml/), and
 * R.navigation.NAME is added as an alias of R.xml.NAME.
 * With framework-res.apk of API 29 (apiLevelOfFramework < 31), -v30+ dirs of the AARs are dropped and
 * android:lStar is stripped, then put back into R's styleables (core's ColorStateListInflaterCompat reads it).
 *
 * 0. Stages the sources: src/main/java and stubs/ are copied to target/staged-src (the compile
 *    source root), src/test/java to target/staged-test, leaving out each file named in the
 *    excluded list (the staged build).
 *
 * args: appPackage frameworkJarOrApk apiLevelOfFramework excludedListFile
 */
public class AndroidPrep {
  static final Path T = Paths.get(System.getProperty("build.dir", "target"));

  public static void main(String[] args) throws Exception {
    String appPackage = args[0];
    String framework = args[1];
    int frameworkApi = args.length > 2 ? Integer.parseInt(args[2]) : 34;
    Path aarDir = T.resolve("aar"), classes = T.resolve("classes"), gen = T.resolve("generated-sources/r");
    stageSources(args.length > 3 ? Paths.get(args[3]) : null);
    deleteTree(aarDir);
    deleteTree(gen);
    Files.createDirectories(classes);
    Files.createDirectories(gen);

    List<Path> aars;
    try (Stream<Path> s = Files.list(T.resolve("aars"))) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<String> resDirs = new ArrayList<>();
    Set<String> libPackages = new TreeSet<>();
    for (Path aar : aars) {
      Path out = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { expandJar(in, classes); }
          } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            Path dst = out.resolve(n);
            Files.createDirectories(dst.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst); }
          }
        }
      }
      if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
      Path rtxt = out.resolve("R.txt"), manifest = out.resolve("AndroidManifest.xml");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (m.find() && !m.group(1).equals(appPackage)) libPackages.add(m.group(1));
      }
    }
    int fixed = fixResources(aarDir, frameworkApi);
    // aapt v1 knows no res/navigation: stage the app's res (and the AARs') with navigation/ moved to xml/
    Path appRes = T.resolve("aapt/res");
    deleteTree(appRes);
    Set<String> navNames = stageRes(Paths.get("src/main/res"), appRes);
    for (String dir : resDirs) navNames.addAll(stageRes(Paths.get(dir), Paths.get(dir)));

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", "src/main/AndroidManifest.xml", "-I", framework, "-J", gen.toString(),
        "-F", T.resolve("resources.ap_").toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }   // first -S wins on duplicates
    if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", cmd));

    // App R: make inner classes non-final so library R classes can extend them.
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    if (!navNames.isEmpty()) { // R.navigation.x as an alias of R.xml.x
      StringBuilder nav = new StringBuilder("    public static class navigation {\n");
      for (String name : navNames) nav.append("        public static final int ").append(name).append(" = xml.").append(name).append(";\n");
      nav.append("    }\n");
      int end = r.lastIndexOf('}');
      r = r.substring(0, end) + nav + r.substring(end);
    }
    for (String st : LSTAR_STYLEABLES) r = addFrameworkAttr(r, st, "lStar", 0x01010647);
    Files.writeString(appR, r);
    List<String> inner = new ArrayList<>();
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (m.find()) inner.add(m.group(1));
    for (String pkg : libPackages) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by tools/AndroidPrep.java: ids live in " + appPackage + ".R */\npublic final class R {\n  private R() {}\n");
      for (String c : inner) sb.append("  public static final class ").append(c).append(" extends ").append(appPackage).append(".R.").append(c).append(" { private ").append(c).append("() {} }\n");
      sb.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    System.out.printf("AndroidPrep: %d AARs, %d res dirs (%d XML files rewritten for aapt v1), %d library R classes%n",
        aars.size(), resDirs.size(), fixed, libPackages.size());
  }

  /** Copies src/main/java and stubs/ into target/staged-src, src/test/java into target/staged-test, less the files the excluded list names. */
  static void stageSources(Path excludedList) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (excludedList != null && Files.exists(excludedList))
      for (String l : Files.readAllLines(excludedList)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
    int n = 0;
    for (String root : List.of("src/main/java", "stubs", "src/test/java")) {
      Path r = Paths.get(root), staged = T.resolve(root.equals("src/test/java") ? "staged-test" : "staged-src");
      if (!root.equals("stubs")) deleteTree(staged);
      if (!Files.isDirectory(r)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        String rel = f.toString().replace('\\', '/');
        if (excluded.contains(rel) || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
        Path dst = staged.resolve(r.relativize(f).toString());
        if (Files.exists(dst)) throw new IOException("two sources for " + dst);
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst);
        n++;
      }
    }
    System.out.printf("AndroidPrep: %d sources staged, %d excluded%n", n, excluded.size());
  }

  static final Set<String> LSTAR_STYLEABLES = new TreeSet<>();

  /** Re-adds android:NAME (unknown to an old framework-res) to styleable ST in R.java: array entry + index field. */
  static String addFrameworkAttr(String r, String st, String name, int id) {
    Matcher m = Pattern.compile("(public static final int\\[\\] " + st + " = \\{)([^}]*)\\}").matcher(r);
    if (!m.find()) return r;
    List<Integer> ids = Arrays.stream(m.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty())
        .map(x -> Integer.parseUnsignedInt(x.substring(2), 16)).collect(Collectors.toList());
    int pos = 0;
    while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), id) < 0) pos++;
    ids.add(pos, id);
    String arr = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
    r = r.substring(0, m.start()) + m.group(1) + " " + arr + " }" + r.substring(m.end());
    Matcher f = Pattern.compile("public static final int " + st + "_(\\w+) = (\\d+);").matcher(r);
    StringBuilder sb = new StringBuilder();
    while (f.find()) {
      int idx = Integer.parseInt(f.group(2));
      f.appendReplacement(sb, "public static final int " + st + "_" + f.group(1) + " = " + (idx >= pos ? idx + 1 : idx) + ";");
    }
    f.appendTail(sb);
    r = sb.toString();
    int at = r.indexOf("public static final int[] " + st + " =");
    int eol = r.indexOf(";", at) + 1;
    return r.substring(0, eol) + "\n        public static final int " + st + "_android_" + name + " = " + pos + ";" + r.substring(eol);
  }

  /** Copies res dir src to dst (in place when equal): navigation/ -> xml/, forward @id -> @+id. */
  static Set<String> stageRes(Path src, Path dst) throws IOException {
    Set<String> navNames = new TreeSet<>();
    if (!Files.isDirectory(src)) return navNames;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = src.relativize(f);
      String dir = rel.getName(0).toString();
      boolean nav = dir.equals("navigation") || dir.startsWith("navigation-");
      if (nav) {
        rel = Paths.get(dir.replaceFirst("^navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
        navNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
      }
      Path out = dst.resolve(rel);
      if (out.equals(f)) continue;  // in place, nothing to move (AAR XML was already fixed)
      Files.createDirectories(out.getParent());
      if (f.toString().endsWith(".xml")) {
        String x = Files.readString(f).replace("@navigation/", "@xml/");
        if (!dir.startsWith("values")) x = x.replace("=\"@id/", "=\"@+id/");   // aapt v1: no forward @id refs
        Files.writeString(out, x);
      } else {
        Files.copy(f, out);
      }
      if (src.equals(dst)) Files.delete(f);
    }
    if (src.equals(dst)) {
      try (Stream<Path> s = Files.list(src)) {
        for (Path d : s.filter(d -> d.getFileName().toString().startsWith("navigation")).collect(Collectors.toList())) deleteTree(d);
      }
    }
    return navNames;
  }

  static void expandJar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/")) continue;
      Path dst = dest.resolve(n).normalize();
      if (!dst.startsWith(dest)) continue;
      Files.createDirectories(dst.getParent());
      Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** aapt2-only syntax in AAR resources -> what aapt v1 accepts. */
  static int fixResources(Path aarDir, int frameworkApi) throws IOException {
    List<Path> xml;
    try (Stream<Path> s = Files.walk(aarDir)) {
      xml = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
    }
    if (frameworkApi < 31) { // framework-res.apk older than API 31: drop resource dirs newer than it (they name newer framework resources)
      Pattern dirApi = Pattern.compile(".*-v(\\d+)(-.*)?");
      List<Path> newer = xml.stream().map(Path::getParent).distinct()
          .filter(d -> {
            Matcher v = dirApi.matcher(d.getFileName().toString());
            return v.matches() && Integer.parseInt(v.group(1)) > frameworkApi;
          }).collect(Collectors.toList());
      for (Path d : newer) deleteTree(d);
      xml.removeIf(p -> !Files.exists(p));
    }
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    for (Path f : xml) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern styleable = Pattern.compile("<declare-styleable .*?</declare-styleable>", Pattern.DOTALL);
    int n = 0;
    for (Path f : xml) {
      String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
      s = macro.matcher(s).replaceAll("");                                   // <macro>: inline its value
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)
        s = macroRef.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"); // <id/> shorthand
      s = s.replace("@navigation/", "@xml/");                                // no res/navigation in aapt v1
      if (frameworkApi < 31) {                                               // android:lStar is API 31
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        Matcher st = Pattern.compile("<declare-styleable name=\"(\\w+)\">((?:(?!</declare-styleable>).)*?)<attr name=\"android:lStar\"\\s*/>", Pattern.DOTALL).matcher(s);
        while (st.find()) LSTAR_STYLEABLES.add(st.group(1));
        s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
      }
      if (f.getParent().getFileName().toString().startsWith("values")) {
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // no format on android: attrs
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        Matcher m = styleable.matcher(s);                                    // duplicate attrs in a styleable
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dedupeAttrs(m.group())));
        m.appendTail(sb);
        s = sb.toString();
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        s = s.replace("=\"@id/", "=\"@+id/");                               // forward references to ids
      }
      if (!s.equals(o)) { Files.writeString(f, s, StandardCharsets.UTF_8); n++; }
    }
    return n;
  }

  static String dedupeAttrs(String block) {
    Set<String> seen = new HashSet<>();
    Pattern a = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*/>");
    return Arrays.stream(block.split("\n")).filter(line -> {
      Matcher m = a.matcher(line);
      return !m.find() || seen.add(m.group(1));
    }).collect(Collectors.joining("\n"));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}

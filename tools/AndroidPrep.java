/*
 * Each run starts by deleting its earlier outputs. AARs are unpacked in sorted order, so when two
 * carry the same entry name, the later one overwrites the earlier. aapt runs only after every AAR
 * has been read, because its --extra-packages list is collected during unpacking. A non-zero aapt
 * exit ends the program with that code, which fails the Maven build.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Run by exec-maven-plugin in generate-sources as a JDK single-file program:
 *   java tools/AndroidPrep.java BASEDIR BUILDDIR APP_PACKAGE AAPT FRAMEWORK_RES_APK
 * Input: the AARs maven-dependency-plugin copied to target/aar/{main,legacy,test}.
 *  1. classes.jar + libs/*.jar of every AAR are unpacked into target/classes (main, legacy) or
 *     target/test-classes (test-only AARs such as androidx.test:monitor), so javac, kotlinc and
 *     surefire see them (Maven never puts AAR contents on a class path itself).
 *  2. res/ of main and legacy AARs goes to target/aar-res/NAME.
 *  3. One aapt run on the app manifest (it declares the library components it needs itself,
 *     such as Picasso's provider: no manifest merging is done): app res first, then every main
 *     AAR's res; --extra-packages with every library
 *     package (main and legacy) whose classes reference PACKAGE.R => R.java with final ids for the app
 *     and for each such library package in target/generated-sources/r, and target/android/resources.ap_
 *     for Robolectric.
 */
public class AndroidPrep {
  /** Library classes with a stand-in here are not unpacked, so the compiled stand-in stays in their place. */
  static Path stubs;

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]);
    stubs = base.resolve("stubs");
    Path build = Paths.get(args[1]);
    String appPkg = args[2];
    String aapt = args[3];
    String frameworkRes = args[4];
    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    Path resRoot = build.resolve("aar-res");
    Path gen = build.resolve("generated-sources/r");
    Path out = build.resolve("android");
    // Clears the copied res, the generated R sources and the aapt output, so an AAR that was
    // removed leaves none of these behind. target/classes is not cleared, so classes unpacked by
    // an earlier run stay.
    for (Path p : List.of(resRoot, gen, out)) deleteTree(p);
    Files.createDirectories(gen);
    Files.createDirectories(out);

    List<String> resDirs = new ArrayList<>();
    SortedSet<String> packages = new TreeSet<>();
    for (String kind : List.of("main", "legacy")) {
      for (Path aar : listAars(build.resolve("aar/" + kind))) {
        // Res folders are named after the AAR file without .aar; for example, foo.aar goes to
        // aar-res/foo.
        Path dir = resRoot.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        String pkg = unpackAar(aar, classes, dir);
        // an R class is generated only for library packages whose code references it (keeps javac fast)
        if (pkg != null && !pkg.equals(appPkg)) packages.add(pkg);
        // legacy (com.android.support) res clash with their androidx copies, so only main res are linked
        if (kind.equals("main") && Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
      }
    }
    // Test AARs give classes only: resOut is null and their packages are not collected, so they
    // get no res and no R class.
    for (Path aar : listAars(build.resolve("aar/test"))) unpackAar(aar, testClasses, null);

    Path manifest = base.resolve("src/main/AndroidManifest.xml");

    // -m writes R.java into package folders under -J. With several -S folders, aapt lets the
    // leftmost match win, so app res override library res, and --auto-add-overlay lets the later
    // folders add resources the earlier ones lack. The packages are joined with colons in sorted
    // order.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--extra-packages", String.join(":", packages),
        "-M", manifest.toString(),
        "-S", base.resolve("src/main/res").toString()));
    for (String r : resDirs) {
      cmd.add("-S");
      cmd.add(r);
    }
    cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
    // The exact command is saved first, so a failed run can be repeated by hand from the file
    // named in the error.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) {
      System.err.println("aapt failed (exit " + rc + "), command in " + out.resolve("aapt-command.txt"));
      System.exit(rc);
    }
  }

  /**
   * A missing folder gives an empty list. Sorting keeps the unpack order, and with it which
   * same-named entry wins, the same on every run.
   */
  static List<Path> listAars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (var s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
  }

  /**
   * classes.jar and libs/*.jar -> classesOut; res/** -> resOut (when not null).
   * Returns the AAR's manifest package if its classes reference PACKAGE.R, else null.
   */
  static String unpackAar(Path aar, Path classesOut, Path resOut) throws Exception {
    try (ZipFile zf = new ZipFile(aar.toFile())) {
      ZipEntry m = zf.getEntry("AndroidManifest.xml");
      String pkg = m == null ? "" : DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(zf.getInputStream(m)).getDocumentElement().getAttribute("package");
      // A package such as a.b becomes the bytes a/b/R$, which a class file holds when it names a
      // nested R class such as a/b/R$id. Without a manifest, pkg is empty and the check below is
      // skipped.
      byte[] rRef = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
      boolean usesR = false;
      for (ZipEntry e : Collections.list(zf.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream jar = new ZipInputStream(zf.getInputStream(e))) {
            for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
              // Every jar has its own manifest, so it is skipped rather than overwritten jar after
              // jar.
              if (je.isDirectory() || je.getName().startsWith("META-INF/MANIFEST")) continue;
              // Maps an entry to its stub source, dropping any nested-class suffix:
              // com/shockwave/pdfium/PdfiumCore.class and PdfiumCore$X.class both map to
              // stubs/com/shockwave/pdfium/PdfiumCore.java. When that file exists, the entry is
              // not written.
              if (Files.exists(stubs.resolve(je.getName().replaceAll("(\\$.*)?\\.class$", ".java")))) continue;
              // Reads only the current jar entry, because ZipInputStream ends each read at that
              // entry's end.
              byte[] bytes = jar.readAllBytes();
              // Once one class has matched, the remaining classes are no longer searched.
              usesR = usesR || (!pkg.isEmpty() && indexOf(bytes, rRef) >= 0);
              write(bytes, classesOut, je.getName());
            }
          }
        } else if (resOut != null && n.startsWith("res/")) {
          try (InputStream in = zf.getInputStream(e)) {
            write(in.readAllBytes(), resOut, n);
          }
        }
      }
      // null means no R class is needed for this AAR, so the caller adds nothing to
      // --extra-packages.
      return usesR ? pkg : null;
    }
  }

  /**
   * Brute-force search that returns the first offset; for example, needle "R$" in "abR$c" gives 2.
   * An empty needle gives 0, and a needle longer than hay gives -1.
   */
  static int indexOf(byte[] hay, byte[] needle) {
    outer:
    for (int i = 0; i + needle.length <= hay.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }

  static void write(byte[] bytes, Path root, String name) throws IOException {
    // normalize folds away "..", so an entry such as ../x resolves outside root and is refused
    // with an IOException instead of being written.
    Path target = root.resolve(name).normalize();
    if (!target.startsWith(root.normalize())) throw new IOException("entry outside target dir: " + name);
    Files.createDirectories(target.getParent());
    Files.write(target, bytes);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order visits children before their parent, so each folder is already empty when it
      // is deleted. File.delete returns false instead of throwing, so a failed delete goes
      // unnoticed.
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}

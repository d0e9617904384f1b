import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * java FilterSources.java SRC_DIR LIST OUT_DIR
 * Copies SRC_DIR to OUT_DIR (emptied first) without the files and folders that LIST names.
 * LIST: one path a line, relative to SRC_DIR (a file, a folder, or a glob such as a/b/**&#47;*Impl.java),
 * then its reason after '#'; blank lines and lines starting with '#' are skipped.
 */
public class FilterSources {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[2]);
    List<PathMatcher> globs = new ArrayList<>();
    Set<String> plain = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      String p = line.replaceFirst("#.*", "").trim();
      if (p.isEmpty()) continue;
      if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
      if (p.contains("*")) globs.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
      else plain.add(p);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int kept = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(f);
        if (excluded(rel, plain, globs)) { left++; continue; }
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        kept++;
      }
    }
    System.out.println("FilterSources: " + kept + " files copied, " + left + " kept out by " + a[1]);
  }

  static boolean excluded(Path rel, Set<String> plain, List<PathMatcher> globs) {
    for (Path p = rel; p != null; p = p.getParent()) if (plain.contains(p.toString())) return true;
    for (PathMatcher m : globs) if (m.matches(rel)) return true;
    return false;
  }
}

// Stand-in for AndroidX's FileProvider path strategy (outside code that can't be had here): the named
// roots of a provider's paths file.
package paths;

import java.io.File;
import java.util.HashMap;

public final class RootPathStrategy {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }

    /** Whether path lies in rootPath (both canonical). */
    public static boolean isUnderRoot(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(root);
    }
}

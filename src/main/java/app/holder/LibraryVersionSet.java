package app.holder;

import java.util.Iterator;
import java.util.Set;

/**
 * A set of library versions, together with a {@link TypedHolder holder} object
 * that holds additional library versions. The string representation of the set
 * is determined when constructed; the holder is read on each call.
 */
public final class LibraryVersionSet {
    public final String versions;
    public final TypedHolder registry;

    public LibraryVersionSet(Set<LibraryVersion> set, TypedHolder holder) {
        // Formatted once here, so later changes to the passed set are not reflected.
        this.versions = formatVersions(set);
        this.registry = holder;
    }

    /**
     * Writes name/version pairs separated by single spaces, so {a/1, b/2} gives "a/1 b/2". An
     * empty set gives "". Order follows the set's iterator.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describeVersions() {
        String str = this.versions;
        TypedHolder holder = this.registry;
        Set registered = holder.snapshot();
        // With nothing registered, only the constructor-time string is returned, without a
        // trailing space.
        if (registered.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        if (!str.isEmpty()) {
            sb.append(" ");
        }
        sb.append(formatVersions((Set<LibraryVersion>) registered));
        return sb.toString();
    }
}

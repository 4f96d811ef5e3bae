/*
 * Holds an immutable pair of library name and version that compares by value. equals checks both
 * strings, hashCode mixes both of their hashes, and toString builds its prefix here and then
 * passes the version and closing brace to LibraryVersionRegistry.appendAndBuild to finish the
 * text.
 */
package app.holder;

import app.support.LibraryVersionRegistry;

/**
 * Represents a library name and its version. Instances of this class
 * are immutable.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * A null version throws NullPointerException, so no instance exists without one. libraryName
     * is stored as given, and equals, hashCode and toString dereference it.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            // Both fields must match by String.equals, so two separate objects with the same name
            // and version are equal.
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Only the two field hashes feed in, so instances that are equal under equals always hash
        // alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        String str = this.libraryName;
        String versionText = this.version;
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(str);
        sb.append(", version=");
        return LibraryVersionRegistry.appendAndBuild(versionText, "}", sb);
    }
}

/*
 * Pairs a version string with a numeric id, converts the pair into a p_2 value, and gives it value
 * equality. The action, group, context and map types each nest one of these as their identifier.
 */
package app.inputmap;

import com.google.android.libraries.play.games.internal.p_2;
import com.google.android.libraries.play.games.internal.r7_2;

public final class InputIdentifier {
    public final String versionString;
    public final long uniqueId;

    public InputIdentifier(String versionString, long uniqueId) {
        this.versionString = versionString;
        this.uniqueId = uniqueId;
    }

    public final p_2 toProto() {
        // The string is set before the id, and j() is called only after both.
        r7_2 idBuilder = p_2.v();
        String versionString = this.versionString;
        idBuilder.e();
        ((p_2) idBuilder.b).w(versionString);

        long uniqueId = this.uniqueId;
        idBuilder.e();
        ((p_2) idBuilder.b).x(uniqueId);

        return (p_2) idBuilder.j();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InputIdentifier) {
            InputIdentifier other = (InputIdentifier) o;
            return versionString.equals(other.versionString) &&
                    uniqueId == other.uniqueId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = versionString.hashCode() ^ 1000003;
        // Mixes the id in after the string, folding its 64 bits by xoring the high and low halves,
        // so ids that differ only in the high half still change the hash.
        hash = hash * 1000003 ^ (int) (uniqueId ^ (uniqueId >>> 32));
        return hash;
    }

    @Override
    public final String toString() {
        long uniqueId = this.uniqueId;
        String uniqueIdStr = String.valueOf(uniqueId);
        int versionStringLen = this.versionString.length();

        // This is a presize estimate only. StringBuilder grows if it is short.
        int requiredCapacity = versionStringLen + 41 + uniqueIdStr.length() + 1;

        StringBuilder sb = new StringBuilder(requiredCapacity);
        sb.append("InputIdentifier{versionString=").append(this.versionString)
                .append(", uniqueId=").append(uniqueId).append("}");

        return sb.toString();
    }
}

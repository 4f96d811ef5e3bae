/*
 * Holds one string used both as the separator when joining parts and as the argument of a Play
 * Games API request; mode chooses how toString renders it.
 */
package predicate;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import games.Request;
import strings.StringHelper;

/** Joins parts with a string value; also sends that value as a Play Games API call. */
public final class Joiner implements zzap {

    public final int mode;

    public final String value;

    /**
     * Unlike the separator constructor, this one does not reject a null value.
     */
    public Joiner(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Task a(GoogleApi api) {
        // The call body is a Request wrapping value, and the built call is submitted through api.b
        // with 1 as its first argument.
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.a = new Request(value);
        builder.d = 6695;
        return api.b(1, builder.a());
    }

    /**
     * Appends parts with value between them and no leading or trailing separator; e.g. parts a, b,
     * c with value ", " append "a, b, c". An empty iterator appends nothing, and a null part
     * throws NullPointerException after earlier parts were already appended.
     */
    public void appendJoined(StringBuilder builder, Iterator<?> parts) {
        try {
            if (!parts.hasNext()) {
                return;
            }
            Object parts2 = parts.next();
            Objects.requireNonNull(parts2);
            ((Appendable) builder).append(parts2 instanceof CharSequence ? (CharSequence) parts2 : parts2.toString());
            while (parts.hasNext()) {
                ((Appendable) builder).append((CharSequence) value);
                Object parts3 = parts.next();
                Objects.requireNonNull(parts3);
                ((Appendable) builder).append(parts3 instanceof CharSequence ? (CharSequence) parts3 : parts3.toString());
            }
        } catch (IOException impossible) {
            // StringBuilder can't throw IOException
            throw new AssertionError(impossible);
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                // Mode 1 passes value and '>' to StringHelper.appendWithSuffix on a builder that
                // already starts with '<'; every other mode uses Object's default form.
                return StringHelper.appendWithSuffix(new StringBuilder("<"), value, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Rejects a null separator up front and fixes mode to 0, so toString falls back to the default
     * form.
     */
    public Joiner(String separator) {
        mode = 0;
        Objects.requireNonNull(separator);
        this.value = separator;
    }

}

// Stand-in for Firebase encoders JSON value writer (shrunk as r8.e_2).
package r8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class e_2 {
    public final Map a;
    public final JsonWriter b;
    public final Map c;
    public final Object d;
    public final boolean e;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.a = objectEncoders;
        this.c = valueEncoders;
        this.d = fallbackEncoder;
        this.e = ignoreNullValues;
    }

    // Writes one value: null, numbers, booleans, strings, maps and collections as JSON, other objects as their text.
    public e_2 h(Object value) throws IOException {
        if (value == null) {
            this.b.nullValue();
        } else if (value instanceof Number) {
            this.b.value((Number) value);
        } else if (value instanceof Boolean) {
            this.b.value((Boolean) value);
        } else if (value instanceof Map) {
            this.b.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                if (pair.getValue() == null && this.e) {
                    continue;
                }
                this.b.name(String.valueOf(pair.getKey()));
                h(pair.getValue());
            }
            this.b.endObject();
        } else if (value instanceof Collection) {
            this.b.beginArray();
            for (Object element : (Collection) value) {
                h(element);
            }
            this.b.endArray();
        } else {
            // Other objects are written as their text here, and the encoder maps are ignored;
            // Firebase's encoder runs the registered encoder for the type, or else the fallback,
            // which throws.
            this.b.value(value.toString());
        }
        return this;
    }

    public void j() throws IOException {
        this.b.flush();
    }
}

/*
 * Evaluates a map of named sub-steps and returns their results as one JSONObject under the same
 * keys. Keys are normalized once in the constructor, so compute, equals, hashCode and toString all
 * see the normalized form. A result that org.json rejects stops evaluation with an ApiException
 * naming the key and the value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Evaluates each entry and collects the results into a JSONObject.
 */
public final class JsonObjectExpression extends ChainableStep {

    public final HashMap entries = new HashMap();

    public JsonObjectExpression(HashMap entries) {

        // If two source keys normalize to the same string, only one step survives: whichever
        // HashMap iterates last, which is unspecified.
        for (String key : (Set<String>) entries.keySet()) {

            this.entries.put(KeyNormalizer.normalize(key), (ChainableStep) entries.get(key));

        }

    }

    @Override
    public final Result compute(Environment env, AdMessageRouter scheduler) {

        JSONObject obj = new JSONObject();

        HashMap entries = this.entries;

        // Steps run in HashMap order, which is unspecified, so no order among sub-steps can be
        // relied on. An exception leaves the later steps unrun.
        for (String key : (Set<String>) entries.keySet()) {

            ChainableStep step = (ChainableStep) entries.get(key);

            Result res = step.execute(env, scheduler);

            try {

                // A null value removes the key instead of storing JSON null, and a NaN or infinite
                // number makes put throw.
                obj.put(key, res.value);

            } catch (JSONException e) {

                StringBuilder reason = new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(res.value);
                String message = BridgeBase.buildMessage("", "", key, reason);

                throw new ApiException(scheduler, env, message, e);

            }

        }

        return new Result(obj);

    }

    @Override
    public final int hashCode() {
        // Only the entries feed the hash, which matches the entries comparison in equals.
        Map entries = this.entries;
        if (entries != null) {
            return entries.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            JsonObjectExpression that = (JsonObjectExpression) other;
            if (this.entries != null) {
                return this.entries.equals(that.entries);
            } else {
                return that.entries == null;
            }
        }
    }

    @Override
    public final String toString() {
        HashMap entries = this.entries;

        // An empty map returns a fixed text on its own, without running the per-entry loop.
        if (entries.isEmpty()) {
            return StringFog.decrypt("", "");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));

        boolean first = true;
        for (String key : (Set<String>) entries.keySet()) {
            // The separator goes before every entry but the first, so n entries get n-1
            // separators.
            if (!first) {
                builder.append(StringFog.decrypt("", ""));
            }
            builder.append(StringFog.decrypt("", ""));
            builder.append(key);
            builder.append(StringFog.decrypt("", ""));
            builder.append(entries.get(key));
            first = false;
        }

        return builder.append(StringFog.decrypt("", "")).toString();
    }

}

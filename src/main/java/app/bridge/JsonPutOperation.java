/*
 * Evaluates an indexed assignment and yields the assigned value. It runs the key and value
 * expressions, then the target expression, and stores the value into the target's slot. The kind
 * of container picks the write: a String key for JSONObject, an integer index for JSONArray, List
 * and object arrays, and the raw key for Map. equals and hashCode extend FieldPair's with the
 * value expression.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPutOperation extends FieldPair {
	public final ChainableStep valueExpression;

	public JsonPutOperation(final ChainableStep first, final ChainableStep second, final ChainableStep value) {
		super(first, second);
		this.valueExpression = value;
	}

	@Override
	public final Result compute(final Environment environment, final AdMessageRouter router) {
		// Key and value are evaluated before the target, so their side effects happen first;
		// reordering these lines changes the result for expressions with side effects.
		Result key = this.second.execute(environment, router);
		Result result = this.valueExpression.execute(environment, router);
		try {
			Object target = this.first.execute(environment, router).value;
			if (target instanceof JSONObject) {
				((JSONObject) target).put((String) key.value, result.value);
			} else if (target instanceof JSONArray) {
				((JSONArray) target).put(key.asNumber().intValue(), result.value);
			} else if (target instanceof Map) {
				((Map) target).put(key.value, result.value);
			} else if (target instanceof List) {
				((List) target).set(key.asNumber().intValue(), result.value);
			} else if (target.getClass().isArray()) {
				((Object[]) target)[key.asNumber().intValue()] = result.value;
			} else {
				// Any other target type is rejected with an ApiException whose message contains
				// this operation and the target.
				throw new ApiException(router, environment, StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + target, null);
			}
			// Returns the value's Result, not the key or the target, so the assignment can be used
			// as an expression.
			return result;
		} catch (JSONException e) {
			throw new ApiException(router, environment, BridgeBase.toStringWithSuffix("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
		}
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		JsonPutOperation other = (JsonPutOperation) o;
		ChainableStep valueExpression = this.valueExpression;
		ChainableStep otherValue = other.valueExpression;
		// Null-safe comparison: two null value expressions count as equal.
		return valueExpression != null ? valueExpression.equals(otherValue) : otherValue == null;
	}

	@Override
	public final int hashCode() {
		int i = super.hashCode() * 31;
		ChainableStep valueExpression = this.valueExpression;
		return i + (valueExpression != null ? valueExpression.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return super.toString() + StringFog.decrypt("", "") + this.valueExpression.toString();
	}

}

/*
 * Index step for the expression engine. It evaluates a key operand and a container operand, then
 * reads the key from the container. JSON objects and maps are read by key, and JSON arrays, lists
 * and object arrays are read by integer index.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPathResolver extends FieldPair {
  public JsonPathResolver(ChainableStep left, ChainableStep right) {
    super(left, right);
  }

  @Override
  public final Result compute(Environment env, AdMessageRouter router) {
    // The key is evaluated before the container, so any side effects of the right-hand step happen
    // first.
    Result key = second.execute(env, router);
    Result target = first.execute(env, router);
    Object obj = target.value;

    if (obj instanceof JSONObject) {
      String name = (String) key.value;
      // JSONObject.opt and JSONArray.opt return null for a missing name or an out-of-range index.
      // The List and array branches below throw in that case instead.
      return new Result(((JSONObject) obj).opt(name));
    }

    if (obj instanceof JSONArray) {
      int index = key.asInt();
      return new Result(((JSONArray) obj).opt(index));
    }

    if (obj instanceof Map) {
      return new Result(((Map) obj).get(key.value));
    }

    if (obj instanceof List) {
      int index = key.asInt();
      return new Result(((List) obj).get(index));
    }

    // Only reference-element arrays can be read here, because the value is cast to Object[].
    if (obj.getClass().isArray()) {
      int index = key.asInt();
      return new Result(((Object[]) obj)[index]);
    }

    // Any other value type, such as a String or a number, ends in an ApiException that names this
    // step and the value.
    String msg = StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + obj;
    throw new ApiException(router, env, msg, null);
  }
}

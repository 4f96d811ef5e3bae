package app.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapts an expression node to JsonTransform: each transform call evaluates the node with the
 * string and the JSON object as its arguments and returns the result as a JSONObject.
 */
public final class JsonCallInvoker implements JsonTransform
{
    public final ExpressionNode client;
    public final Environment request;
    public final AdMessageRouter context;
    
    public JsonCallInvoker(final ExpressionNode client, final Environment request, final AdMessageRouter context) {
        this.client = client;
        this.request = request;
        this.context = context;
    }
    
    @Override
    public final JSONObject transform(final String s, final JSONObject jsonObject) {
        // Arrays.asList gives a fixed-size list, so the evaluated node cannot add or remove
        // arguments; argument 0 is the string and argument 1 the object.
        final List list = Arrays.asList(s, jsonObject);
        // The request environment and its parent are both passed; a result value that is not a
        // JSONObject fails this cast.
        return (JSONObject)this.client.evaluate(this.request, this.request.parent, this.context, list).value;
    }
}

/*
 * Builds one named expression from its JSON definition and runs it. The constructor normalizes the
 * name and the argument list, then parses the body into a CompositeNode; a parse failure is
 * reported and leaves result null. evaluate binds the call arguments by position to the declared
 * names, wraps them in a new Environment linked to the caller's environment and call stack, and
 * hands that to the parsed body. getDepth derives a nesting level from the parent chain for error
 * reports, and toString renders the name, the arguments and the body.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExpressionNode {
    /** Cached depth, lazily computed from the parent chain. */
    public int depth = -1;
    /**
     * The declared argument names in order; evaluate pairs them with the call arguments by
     * position.
     */
    public final String[] argNames;
    public final ExpressionScope scope;
    /**
     * The parsed body. It stays null when parsing fails, and evaluate then reports an error and
     * returns null.
     */
    public CompositeNode result;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Creates a new expression node.
     *
     * @param scope  the evaluation scope
     * @param name   the expression name as declared in the JSON
     * @param json   the expression definition JSON object
     * @param parent the parent expression node in the nesting hierarchy
     */
    public ExpressionNode(
            ExpressionScope scope,
            String name,
            JSONObject json,
            ExpressionNode parent
    ) {
        this.scope = scope;
        // Only the normalized name is stored; the raw name is still what gets passed to the parser
        // and to the error reports below.
        this.name = KeyNormalizer.normalize(name);
        this.parent = parent;

        JSONArray jsonArgs = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> argsList = new ArrayList<>();
        // A missing args array gives no arguments, and entries that normalize to null are skipped,
        // so argNames can be shorter than the JSON array.
        if (jsonArgs != null) {
            for (int i = 0; i < jsonArgs.length(); i++) {
                String argName = KeyNormalizer.normalize(jsonArgs.optString(i));
                if (argName != null) {
                    argsList.add(argName);
                }
            }
        }

        this.argNames = new String[argsList.size()];
        argsList.toArray(this.argNames);

        String owner = scope.owner;
        String gsid = scope.id;
        // Parse errors are caught and reported rather than thrown, so a bad body does not stop
        // construction.
        try {
            result = BridgeBase.parseComposite(owner, name, json.optString(StringFog.decrypt("", "")));
        } catch (AdapterErrorException ex) {
            // The reported position adds the exception's error code to this node's depth: for
            // example, depth 3 and code 2 give 5.
            String msg = StringFog.decrypt("", "") + this.name
                    + StringFog.decrypt("", "") + (getDepth() + ex.errorCode)
                    + StringFog.decrypt("", "") + ex.getMessage();
            ApiException apiEx = new ApiException(
                    msg,
                    new ErrorReport(getDepth(), owner, gsid, name),
                    ex);
            apiEx.logTo(owner);
        } catch (Throwable t) {
            String msg = StringFog.decrypt("", "") + this.name
                    + StringFog.decrypt("", "") + t.getMessage();
            ErrorReporter.report(owner, msg, t,
                    new ApiException(
                            msg,
                            new ErrorReport(getDepth(), owner, gsid, name),
                            null));
        }
    }

    public final String name;

    public final ExpressionNode parent;

    /**
     * Calculate the nesting depth of this expression by walking up the parent chain.
     */
    public final int getDepth() {
        // The depth is computed once and cached; the recursion walks up to the root, which gets
        // depth 1, and later changes to a parent are not picked up.
        if (depth == -1) {
            if (parent == null) {
                depth = 1;
            } else {
                int parentDepth = parent.getDepth();
                // A parent whose body failed to parse counts as priority 1. For example, a root
                // with depth 1 and a body of priority 2 gives its child 1 + 2 + 1 = 4.
                int parentPriority = parent.result != null
                        ? parent.result.getPriority()
                        : 1;
                depth = parentDepth + parentPriority + 1;
            }
        }
        return depth;
    }

    public final Result evaluate(
            Environment callStack,
            Environment parentEnv,
            AdMessageRouter session,
            List forwarderId
    ) {
        List<String> expectedArgs = Arrays.asList(argNames);

        HashMap<String, Object> callEnv = null;
        // A wrong argument count is reported, but evaluation still goes on, with a null binding
        // map instead of an exception.
        if (expectedArgs.size() != forwarderId.size()) {
            ErrorReporter.report(
                    session.buildSessionKey(),
                    name
                            + StringFog.decrypt("", "")
                            + expectedArgs.size()
                            + StringFog.decrypt("", "")
                            + forwarderId.size(),
                    null,
                    null);
        } else {
            callEnv = new HashMap<>();
            // Argument i is stored under argNames[i]; if two names are the same, the later value
            // wins.
            for (int i = 0; i < forwarderId.size(); i++) {
                callEnv.put(expectedArgs.get(i), forwarderId.get(i));
            }
        }

        // The last flag is true only when there is no parent environment.
        Environment runEnv = new Environment(callEnv, parentEnv, this, callStack, parentEnv == null);
        if (result != null) {
            return result.process(runEnv, session);
        } else {
            String name = BridgeBase.formatMessage("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(this.name));
            ApiException apiException = new ApiException(session, runEnv, name, null);
            apiException.logTo(session.buildSessionKey());
        }
        // This line is reached only when result is null, after the error has been logged.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder baseBuilder = new StringBuilder().append(StringFog.decrypt("", ""))
                .append(name).append(StringFog.decrypt("", ""));

        CharSequence separator = StringFog.decrypt("", "");

        StringBuilder argsBuilder = new StringBuilder();
        String[] args = argNames;
        // Arguments are joined with the separator, and an empty list adds nothing.
        if (args.length > 0) {
            argsBuilder.append(args[0]);
            for (int i = 1; i < args.length; i++) {
                argsBuilder.append(separator).append(args[i]);
            }

        }
        baseBuilder.append(argsBuilder.toString());
        baseBuilder.append(StringFog.decrypt("", ""));

        // A node whose body failed to parse prints a fixed placeholder in place of the body.
        String str = result != null
                ? result.toString()
                : StringFog.decrypt("", "");
        baseBuilder.append(str);
        return baseBuilder.toString();
    }
}

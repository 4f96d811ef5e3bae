/*
 * Builds objects by reflection for bridge calls: newInstance2 reads a Class, optional argument
 * values and optional parameter types from args, resolves a public constructor and invokes it. Any
 * exception during lookup or construction is rethrown as an ApiException naming the class, the
 * arguments and any given types.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveConstructorFactory extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object newInstance2(AdMessageRouter spec, ArrayList args) {
        Constructor constructor;
        List argValues = new ArrayList<>();
        Class cls = (Class) getArgument(args, 0, Class.class);
        // Missing values mean an empty list, so a call holding only a Class needs a zero-parameter
        // constructor.
        if (args.size() > 1) {
            argValues = (List) getArgument(args, 1, List.class);
        }
        List params = null;
        if (args.size() > 2) {
            params = (List) getArgument(args, 2, List.class);
        }
        try {
            // Explicit types require an exact public match; without them the first public
            // constructor whose parameter count equals the value count and whose types pass
            // ReflectUtil.argsMatch wins, in the unspecified order of getConstructors.
            if (params != null) {
                Class[] paramArr = new Class[params.size()];
                params.toArray(paramArr);
                constructor = cls.getConstructor(paramArr);
            } else {
                // first public constructor whose parameter types accept the given arguments
                Constructor match = null;
                for (Constructor candidate : cls.getConstructors()) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    if (parameterTypes.length == argValues.size() && ReflectUtil.argsMatch(argValues, parameterTypes)) {
                        match = candidate;
                        break;
                    }
                }
                constructor = match;
            }
            // When nothing matched, constructor is null and this call throws NullPointerException,
            // which the catch wraps like any other failure.
            return constructor.newInstance(argValues.toArray());
        } catch (Exception e) {
            String message = StringFog.decrypt("", "") + cls.getName() + StringFog.decrypt("", "") + argValues + (params != null ? StringFog.decrypt("", "") + params : "");
            throw new ApiException(spec, spec.bridgeContext, message, e);
        }
    }

    public ReflectiveConstructorFactory(int i) {
        super(i);
    }

}

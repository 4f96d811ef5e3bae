package app.bridge;

import com.google.android.gms.internal.ads.uy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands behind a proxy made for a script: passes each call of the proxied interface on to
 * the wrapped object, and gives the wrapped object itself to DataProvider.provide().
 */
public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;
    public final uy context;

    public ProxyInvocationHandler(Object target, uy context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == DataProvider.class) {
            return this.target;
        }
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return this.context.e + '@' + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        if (this.target == null) {
            return null;
        }
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}

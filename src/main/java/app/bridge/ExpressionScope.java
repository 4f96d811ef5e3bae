package app.bridge;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One script module of the engine's configuration: its functions and groups by name, the module it
 * extends, and where it came from.
 */
public final class ExpressionScope {
    /** Module name. */
    public String name;
    /** File the module was read from. */
    public String fileName;
    /** Tag that errors of the module are logged under. */
    public String owner;
    /** Id of the module's configuration. */
    public String id;
    /** Name of the module this one extends, or null. */
    public String parentName;
    /** Value the module hands to scripts. */
    public Object value;
    /** Functions of the module, in order. */
    public final ArrayList items = new ArrayList();
    /** Functions of the module by name. */
    public final HashMap itemsByKey = new HashMap();
    /** Groups of the module, in order. */
    public final ArrayList groups = new ArrayList();
    /** Groups of the module by name. */
    public final HashMap groupsByKey = new HashMap();
}

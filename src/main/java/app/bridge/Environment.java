package app.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Variable scope of the script interpreter: one per module, function call and block.
 */
public final class Environment {
    /** Variables declared in this scope. */
    public final HashMap variables;
    /** Enclosing scope that names are looked up in next. */
    public final Environment parent;
    /** The function being run in this scope; null for modules and blocks. */
    public final ExpressionNode node;
    /** The scope the running function was called from. */
    public final Environment caller;
    /** The module scope that functions of this scope are defined in. */
    public final Environment rootEnv;
    /** Same as rootEnv: the scope a called function's scope hangs from. */
    public final Environment scope;
    /** Same as rootEnv. */
    public final Environment context;
    /** Steps being processed in this scope, innermost last. */
    public final ArrayList steps;
    /** Conditional steps that took their alternate branch in this scope. */
    public final HashSet alternateTaken;
    /** Index of the child step a block is processing. */
    public int index;
    /** The router of a module scope. */
    public AdMessageRouter router;
    /** The router that owns this scope's module. */
    public AdMessageRouter owner;

    public Environment(HashMap variables, Environment parent, ExpressionNode node, Environment caller, boolean isRoot) {
        this.variables = variables != null ? variables : new HashMap();
        this.parent = parent;
        this.node = node;
        this.caller = caller;
        this.steps = new ArrayList();
        this.alternateTaken = new HashSet();
        Environment root = this;
        if (!isRoot && parent != null) {
            root = parent.rootEnv;
        }
        this.rootEnv = root;
        this.scope = root;
        this.context = root;
        if (root != this) {
            this.owner = root.router;
        }
    }

    public Environment(HashMap variables, Environment parent, boolean isRoot) {
        this(variables, parent, null, parent != null ? parent.caller : null, isRoot);
    }

    /** Value of a name in this scope or an enclosing one; throws when no scope declares it. */
    public final Object lookup(String name) {
        for (Environment env = this; env != null; env = env.parent) {
            if (env.variables.containsKey(name)) {
                return env.variables.get(name);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Sets a name in the nearest scope that declares it, else declares it here. */
    public final void bind(Object value, String name) {
        for (Environment env = this; env != null; env = env.parent) {
            if (env.variables.containsKey(name)) {
                env.variables.put(name, value);
                return;
            }
        }
        this.variables.put(name, value);
    }

    /** Declares a module's router under its name in this scope. */
    public final void register(AdMessageRouter router, String name) {
        synchronized (this.variables) {
            this.variables.put(name, router);
        }
    }

    /** Drops a step that finished processing. */
    public final void endStep(PipelineStep step) {
        int last = this.steps.lastIndexOf(step);
        if (last >= 0) {
            this.steps.remove(last);
        }
    }

    /** Class name of the running function's module, for traces. */
    public final String getClassName() {
        return this.node != null ? this.node.scope.name : null;
    }

    /** Line of the running step, counted from the start of the running function. */
    public final int getLineOffset() {
        int offset = 0;
        for (Object step : this.steps) {
            offset += ((PipelineStep) step).getWeight(this);
        }
        return offset;
    }
}

/*
 * Abstract pipeline step carrying one immutable type byte, set at construction.
 */
package app.bridge;

public abstract class TypedBase extends PipelineStep {
    public final byte type;

    public TypedBase(byte type) {
        this.type = type;
    }
}

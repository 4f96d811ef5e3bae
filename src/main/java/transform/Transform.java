package transform;

/** Transforms one value into another. */
public interface Transform {
    Object apply(Object object);
}

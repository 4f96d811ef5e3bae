package function;

/** A declared function. */
public interface Declaration {
}

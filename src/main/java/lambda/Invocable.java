package lambda;

/** Something that can be invoked. */
public interface Invocable {
}

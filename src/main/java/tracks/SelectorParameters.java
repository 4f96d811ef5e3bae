package tracks;

/** Track selection settings. */
public final class SelectorParameters {
}

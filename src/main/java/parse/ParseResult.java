package parse;

/** The result of parsing. */
public final class ParseResult {
}

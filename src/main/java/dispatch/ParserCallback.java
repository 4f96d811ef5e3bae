package dispatch;

import app.bridge.ListEvaluator;
import app.bridge.Parser;

import java.util.ArrayList;

/** Parses one expression of a delimited list (a declaration list) for the script parser. */
public final class ParserCallback implements ListEvaluator {
    public final Parser parser;
    public final int kind;

    public ParserCallback(Parser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public Object evaluate(ArrayList tokens) {
        return this.parser.parseTernary(tokens);
    }
}

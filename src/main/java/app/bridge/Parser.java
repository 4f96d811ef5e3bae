/*
 * Turns a list of TaggedValue tokens into a tree of ChainableStep expression nodes and
 * PipelineStep statement nodes by recursive descent over one shared cursor, pos. parseStatement
 * handles statements and falls back to parseTernary, which descends through parseLogical,
 * parseComparison, parseAdditive, parseMultiplicative, parsePostfix and parsePrimary, each level
 * parsing its operands with the next one down. Methods read tokens through next and step pos back
 * by one when a token they read belongs to a caller, so each level consumes only what it parsed.
 * Built nodes pass through two static interning maps, and errors are raised as
 * AdapterErrorException carrying errorOffset, with expectToken and fail building the messages.
 */
package app.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import dispatch.ParserCallback;
import app.holder.TypedHolder;
import app.text.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The parse state lives in the three public fields below and is read and written by every method,
 * so one instance tracks one position in one token list; the node caches are static and so are
 * shared by all instances.
 */
public final class Parser {
    /**
     * Index of the next unread token; next advances it, peek reads at it without moving, and
     * methods push a token back with pos--.
     */
    public int pos = 0;
    /**
     * Number passed into every AdapterErrorException; parseBlock raises it once per statement and
     * once for the closing token, and nothing here lowers or resets it.
     */
    public int errorOffset = 0;
    /**
     * Current block nesting: parseBlock raises it on entry and lowers it on exit, and
     * ConditionalExpression and CompositeNode receive its value. As a byte it wraps past 127, so
     * 127 + 1 becomes -128.
     */
    public byte depth = 0;

    static {
        // The result is discarded; static initializers run in textual order, so this call runs
        // once at class initialization, before the keyword constants below are assigned.
        StringFog.decrypt("", "");
    }

    /**
     * Keyword texts that parseStatement and parsePrimary compare with equals after the token's
     * hashCode has matched; BLOCK_OPEN is also matched as an operator token and passed to
     * expectPair.
     */
    public static final String CONDITIONAL_KEYWORD = StringFog.decrypt("", "");
    public static final String ALTERNATIVE_KEYWORD = StringFog.decrypt("", "");
    public static final String COUNTED_LOOP_KEYWORD = StringFog.decrypt("", "");
    public static final String GUARDED_LOOP_KEYWORD = StringFog.decrypt("", "");
    public static final String OPTIONAL_VALUE_KEYWORD = StringFog.decrypt("", "");
    public static final String PRIMARY_JUMP_KEYWORD = StringFog.decrypt("", "");
    public static final String SECONDARY_JUMP_KEYWORD = StringFog.decrypt("", "");
    public static final String BLOCK_OPEN = StringFog.decrypt("", "");
    public static final String GUARDED_BLOCK_KEYWORD = StringFog.decrypt("", "");
    public static final String HANDLER_KEYWORD = StringFog.decrypt("", "");
    public static final String EMPTY_VALUE_KEYWORD = StringFog.decrypt("", "");
    public static final String RECEIVER_KEYWORD = StringFog.decrypt("", "");
    public static final String ITEM_LIST_KEYWORD = StringFog.decrypt("", "");

    // Interning caches: equal nodes are shared instead of duplicated.
    public static final HashMap exprCache = new HashMap();
    /**
     * Each key is stored as its own value, and nothing here removes entries, so the maps keep
     * every distinct node parsed by any instance.
     */
    public static final HashMap stmtCache = new HashMap();

    /**
     * Builds the message from a fixed lead text, expectedText, then obj behind a separator text
     * only when obj is non-null, then foundText through BridgeBase.appendPart, then suffix through
     * MessageFormatter.concat only when suffix is non-null.
     */
    public static String buildMessage(String expectedText, String foundText, Object obj, String suffix) {
        String objStr = obj != null ? StringFog.decrypt("", "") + obj : "";
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(expectedText);
        sb.append(objStr);
        BridgeBase.appendPart("", "", foundText, sb);
        return sb.append(suffix != null ? MessageFormatter.concat("", "", suffix) : "").toString();
    }

    /**
     * Returns the cached statement equal to s by equals and hashCode, or stores s as its own
     * canonical copy and returns it; callers must keep the returned node, since it may be a
     * different but equal object.
     */
    public static PipelineStep internStatement(PipelineStep s) {
        HashMap cache = stmtCache;
        PipelineStep canon = (PipelineStep) cache.get(s);
        if (canon == null) {
            cache.put(s, s);
            return s;
        }
        return canon;
    }

    /**
     * Same scheme as internStatement for expression nodes, using exprCache, so a second parse of
     * an equal subtree returns the first instance.
     */
    public static ChainableStep internExpression(ChainableStep e) {
        HashMap cache = exprCache;
        ChainableStep canon = (ChainableStep) cache.get(e);
        if (canon == null) {
            cache.put(e, e);
            return e;
        }
        return canon;
    }

    /**
     * Reads the token under pos without consuming it and returns null at or past the end; callers
     * that read .value on the result assume a token remains.
     */
    public final TaggedValue peek(ArrayList tokens) {
        try {
            return pos < tokens.size() ? (TaggedValue) tokens.get(pos) : null;
        } catch (Exception e) {
            // Failures such as a negative pos or an element that is not a TaggedValue are wrapped
            // together with errorOffset.
            throw new AdapterErrorException(errorOffset, e, StringFog.decrypt("", ""));
        }
    }

    /**
     * Left-associative level over parseMultiplicative: the first operator builds LogicalOperator
     * code 1, the second ArithmeticOperation code 2, each interned. For example, a, first op, b,
     * second op, c gives ArithmeticOperation(LogicalOperator(a, b, 1), c, 2).
     */
    public final ChainableStep parseAdditive(ArrayList tokens) {
        ChainableStep lhs = parseMultiplicative(tokens);
        // The sum before the last operand (null while there is one operand) and that operand:
        // a postfix ++ or -- applies to the last operand alone.
        ChainableStep before = null;
        ChainableStep last = lhs;
        while (pos < tokens.size()) {
            TaggedValue tok = next(tokens);
            String op = tok.value;
            int hashCode = op.hashCode();
            // Each branch tests the hashCode first and then equals, so a hash match on different
            // text falls through to the next check.
            if (hashCode == 43 && op.equals(StringFog.decrypt("", ""))) {
                // before and last are recorded so that a later postfix token can attach to the
                // last operand rather than to the whole sum.
                before = lhs;
                last = parseMultiplicative(tokens);
                lhs = internExpression(new LogicalOperator(before, last, 1));
                continue;
            }
            if (hashCode == 45 && op.equals(StringFog.decrypt("", ""))) {
                before = lhs;
                last = parseMultiplicative(tokens);
                lhs = internExpression(new ArithmeticOperation(before, last, 2));
                continue;
            }
            // The two postfix tokens wrap last in PostfixOperation or ReversePostfixOperation; the
            // cast requires last to be a ResolvableNameRef, otherwise a ClassCastException
            // escapes.
            ChainableStep postfix = null;
            if (hashCode == 1376 && op.equals(StringFog.decrypt("", ""))) {
                postfix = internExpression(new PostfixOperation((ResolvableNameRef) last));
            }
            if (hashCode == 1440 && op.equals(StringFog.decrypt("", ""))) {
                postfix = internExpression(new ReversePostfixOperation((ResolvableNameRef) last));
            }
            // The enclosing binary node is rebuilt with the postfix node in place of last, its
            // class chosen by whether lhs is a LogicalOperator. For example, a, first op, b,
            // postfix gives LogicalOperator(a, Postfix(b), 1), and a single operand returns the
            // postfix node alone. The method returns at once, and the earlier node without the
            // postfix stays in exprCache.
            if (postfix != null) {
                return before == null ? postfix : internExpression(lhs instanceof LogicalOperator
                        ? new LogicalOperator(before, postfix, 1) : new ArithmeticOperation(before, postfix, 2));
            }
            // Not an additive or postfix operator: un-read it so the caller sees it.
            pos--;
            break;
        }
        return lhs;
    }

    /**
     * The first operator loops left-associatively into LogicalOperator code 0, while the second
     * parses the whole rest with a recursive parseLogical and returns, so it binds looser. With X
     * the first operator and Y the second, a X b Y c X d gives LogicalOperator(LogicalOperator(a,
     * b, 0), LogicalOperator(c, d, 0), 2).
     */
    public final ChainableStep parseLogical(ArrayList tokens) {
        ChainableStep expr = parseComparison(tokens);
        while (pos < tokens.size()) {
            TaggedValue tok = next(tokens);
            String op = tok.value;
            int hashCode = op.hashCode();
            if (hashCode == 1216 && op.equals(StringFog.decrypt("", ""))) {
                expr = internExpression(new LogicalOperator(expr, parseComparison(tokens), 0));
                continue;
            }
            if (hashCode == 3968 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new LogicalOperator(expr, parseLogical(tokens), 2));
            }
            pos--;
            return expr;
        }
        return expr;
    }

    /**
     * Applies suffixes to a primary in a loop, each result becoming the base of the next: one
     * operator hands off to parseCallSuffix, and another reads an index expression followed by its
     * required closing token.
     */
    public final ChainableStep parsePostfix(ArrayList tokens) {
        ChainableStep expr = parsePrimary(tokens);
        while (pos < tokens.size()) {
            TaggedValue tok = next(tokens);
            String op = tok.value;
            int hashCode = op.hashCode();
            if (hashCode == 46 && op.equals(StringFog.decrypt("", ""))) {
                expr = parseCallSuffix(expr, tokens);
            } else if (hashCode == 91 && op.equals(StringFog.decrypt("", ""))) {
                ChainableStep index = parseTernary(tokens);
                expectToken(next(tokens), StringFog.decrypt("", ""), index, StringFog.decrypt("", ""));
                // One particular token after the index turns the form into a JsonPutOperation
                // storing alt at index; otherwise that token is pushed back and the node is a
                // JsonPathResolver reading at index.
                TaggedValue peekTok = next(tokens);
                if (peekTok.value.equals(StringFog.decrypt("", ""))) {
                    ChainableStep alt = parseTernary(tokens);
                    expr = internExpression(new JsonPutOperation(expr, index, alt));
                } else {
                    pos--;
                    expr = internExpression(new JsonPathResolver(expr, index));
                }
            } else {
                pos--;
                return expr;
            }
        }
        return expr;
    }

    /**
     * Left-associative like parseAdditive, over parsePostfix operands, with ArithmeticOperation
     * codes 0, 3 and 1; a, op, b, op, c nests as op(op(a, b), c).
     */
    public final ChainableStep parseMultiplicative(ArrayList tokens) {
        ChainableStep lhs = parsePostfix(tokens);
        while (pos < tokens.size()) {
            TaggedValue tok = next(tokens);
            String op = tok.value;
            int hashCode = op.hashCode();
            if (hashCode == 42 && op.equals(StringFog.decrypt("", ""))) {
                lhs = internExpression(new ArithmeticOperation(lhs, parsePostfix(tokens), 0));
                continue;
            }
            if (hashCode == 47 && op.equals(StringFog.decrypt("", ""))) {
                lhs = internExpression(new ArithmeticOperation(lhs, parsePostfix(tokens), 3));
                continue;
            }
            if (hashCode == 37 && op.equals(StringFog.decrypt("", ""))) {
                lhs = internExpression(new ArithmeticOperation(lhs, parsePostfix(tokens), 1));
                continue;
            }
            pos--;
            return lhs;
        }
        return lhs;
    }

    /**
     * Both branches recurse into parseTernary, so nested selectors group to the right: c1, marker,
     * x, separator, c2, marker, y, separator, z gives ConditionalSelector(c1, x,
     * ConditionalSelector(c2, y, z)).
     */
    public final ChainableStep parseTernary(ArrayList tokens) {
        ChainableStep cond = parseLogical(tokens);
        // The size check comes first because peek returns null at the end.
        if (pos < tokens.size() && peek(tokens).value.equals(StringFog.decrypt("", ""))) {
            pos++;
            ChainableStep yes = parseTernary(tokens);
            expectToken(next(tokens), StringFog.decrypt("", ""), yes, StringFog.decrypt("", ""));
            ChainableStep no = parseTernary(tokens);
            return internExpression(new ConditionalSelector(cond, yes, no));
        }
        return cond;
    }

    /**
     * Dispatches on token type; identifiers, literals, class names, keywords and operators each
     * have a branch, and any other type fails.
     */
    public final ChainableStep parsePrimary(ArrayList tokens) {
        TaggedValue tok = next(tokens);
        TokenType tt = tok.type;
        if (tt == TokenType.IDENTIFIER) {
            String name = tok.value;
            // An identifier always consumes one more token, so an identifier as the last token
            // makes next throw. That token selects an assignment (ChainedResolver of the name and
            // a full ternary) or a call (FunctionCall with arguments from parseDelimited);
            // otherwise it is pushed back and a plain name is returned.
            TaggedValue peekTok = next(tokens);
            String pt = peekTok.value;
            int hashCode = pt.hashCode();
            if (hashCode == 61 && pt.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ChainedResolver((ResolvableNameRef) internExpression(new ResolvableNameRef(name)), parseTernary(tokens)));
            }
            if (hashCode == 40 && pt.equals(StringFog.decrypt("", ""))) {
                return internExpression(new FunctionCall(name, parseDelimited(tokens, StringFog.decrypt("", ""), new CallbackAdapter(this))));
            }
            pos--;
            return internExpression(new ResolvableNameRef(name));
        }
        if (tt == TokenType.STRING || ((tt == TokenType.INTEGER || tt == TokenType.DECIMAL) || tt == TokenType.BOOLEAN)) {
            // Integer text tries int first, then long, so 42 becomes kind 1 and 3000000000 becomes
            // a long literal of kind 2.
            if (tt == TokenType.INTEGER) {
                try {
                    return internExpression(new LiteralValue(Integer.parseInt(tok.value), 1));
                } catch (Exception e) {
                    try {
                        return internExpression(new LiteralValue(Long.parseLong(tok.value), 2));
                    } catch (Exception unused) {
                    }
                }
            } else {
                if (tt == TokenType.DECIMAL) {
                    // Kinds used here: 0 boolean, 1 int, 2 long, 3 double, and 4 text after
                    // KeyNormalizer.normalize, which STRING tokens also take.
                    return internExpression(new LiteralValue(Double.parseDouble(tok.value), 3));
                }
                if (tt == TokenType.BOOLEAN) {
                    return internExpression(new LiteralValue(Boolean.parseBoolean(tok.value), 0));
                }
            }
            // Integers too large for a long fall through to a text literal.
            return internExpression(new LiteralValue(KeyNormalizer.normalize(tok.value), 4));
        }
        if (tt == TokenType.CLASS_NAME) {
            return internExpression(new ClassNameType(tok.value));
        }
        if (tt == TokenType.KEYWORD) {
            String word = tok.value;
            int hashCode = word.hashCode();
            // Yields the shared EmptyValue.INSTANCE, read under the EmptyValue class lock and not
            // passed through exprCache.
            if (hashCode == 3392903 && word.equals(EMPTY_VALUE_KEYWORD)) {
                synchronized (EmptyValue.class) {
                    return EmptyValue.INSTANCE;
                }
            }
            // RECEIVER_KEYWORD must be followed by one expected token and then a member suffix,
            // which parseCallSuffix parses on a name reference whose name is the keyword text
            // itself.
            if (hashCode == 109801339 && word.equals(RECEIVER_KEYWORD)) {
                expectToken(next(tokens), StringFog.decrypt("", ""), tok, StringFog.decrypt("", ""));
                return parseCallSuffix(internExpression(new ResolvableNameRef(RECEIVER_KEYWORD)), tokens);
            }
            // Any other keyword yields null rather than an error, leaving the caller with a null
            // operand.
            return null;
        }
        // fail always throws, so the return after it is never reached.
        if (tt != TokenType.OPERATOR) {
            fail(StringFog.decrypt("", "") + tok);
            return null;
        }
        String tokVal = tok.value;
        int hashCode = tokVal.hashCode();
        // A grouped expression is kept as its own DelegatingEvaluator node rather than returning
        // inner, and that node goes into the closing-token error message.
        if (hashCode == 40 && tokVal.equals(StringFog.decrypt("", ""))) {
            ChainableStep inner = parseTernary(tokens);
            ChainableStep wrapped = internExpression(new DelegatingEvaluator(inner));
            expectToken(next(tokens), StringFog.decrypt("", ""), wrapped, StringFog.decrypt("", ""));
            return wrapped;
        }
        if (hashCode == 45 && tokVal.equals(StringFog.decrypt("", ""))) {
            // Builds ArithmeticOperation code 2 with an int literal 0 on the left, the same node
            // the additive second operator builds. Its operand is only parsePrimary, so suffixes
            // that follow apply to the whole result back in parsePostfix.
            return internExpression(new ArithmeticOperation(internExpression(new LiteralValue(0, 1)), parsePrimary(tokens), 2));
        }
        if (hashCode == 33 && tokVal.equals(StringFog.decrypt("", ""))) {
            // The operand comes from parsePostfix, so suffixes bind to it before NegatedCondition
            // wraps it.
            ChainableStep operand = parsePostfix(tokens);
            return internExpression(new NegatedCondition(operand));
        }
        if (hashCode == 91 && tokVal.equals(StringFog.decrypt("", ""))) {
            ArrayList exprs = parseDelimited(tokens, StringFog.decrypt("", ""), new CallbackAdapter(this));
            return internExpression(new CompositeExpression(exprs));
        }
        // TypedHolder(this, 25) parses each entry into a Pair of key text and value node; copying
        // into a HashMap means a repeated key keeps its last value.
        if (hashCode == 123 && tokVal.equals(BLOCK_OPEN)) {
            HashMap map = new HashMap();
            ArrayList entries = parseDelimited(tokens, StringFog.decrypt("", ""), new TypedHolder(this, 25));
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Pair p = (Pair) it.next();
                map.put((String) p.first, (ChainableStep) p.second);
            }
            return internExpression(new JsonObjectExpression(map));
        }
        fail(StringFog.decrypt("", "") + tok.value);
        return null;
    }

    /**
     * Reads one token and switches on its hashCode; each case label is the hashCode of the text
     * that the case then checks with equals, and a failed check breaks out to the
     * expression-statement path at the end.
     */
    public final PipelineStep parseStatement(ArrayList tokens) {
        TaggedValue tok = next(tokens);
        String word = tok.value;
        switch (word.hashCode()) {
            case -934396624:
                if (word.equals(OPTIONAL_VALUE_KEYWORD)) {
                    TaggedValue peekTok = peek(tokens);
                    // The value is optional: if the next token is the end marker the statement
                    // carries null, and because peek did not consume it, expectToken consumes it
                    // next.
                    PipelineStep stmt = peekTok.value.equals(StringFog.decrypt("", "")) ? internStatement(new PrefixedChainStep(null)) : internStatement(new PrefixedChainStep(parseTernary(tokens)));
                    expectToken(next(tokens), StringFog.decrypt("", ""), stmt, StringFog.decrypt("", ""));
                    return stmt;
                }
                break;
            case -567202649:
                if (word.equals(SECONDARY_JUMP_KEYWORD)) {
                    // Both jump statements need only one trailing token and carry codes 1 and 0.
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    return internStatement(new JumpStatement(1));
                }
                break;
            case 59:
                if (word.equals(StringFog.decrypt("", ""))) {
                    // A lone terminator is an empty statement: ResolverSpec with no expression.
                    return internStatement(new ResolverSpec(null));
                }
                break;
            case 123:
                if (word.equals(BLOCK_OPEN)) {
                    return parseBlock(tokens);
                }
                break;
            case 3357:
                if (word.equals(CONDITIONAL_KEYWORD)) {
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    ChainableStep condition = parseTernary(tokens);
                    expectToken(next(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
                    PipelineStep trueBranch = parseStatement(tokens);
                    PipelineStep falseBranch = null;
                    // The alternative is taken only when a token remains; the inner statement is
                    // parsed first, so a nested conditional claims an ALTERNATIVE_KEYWORD before
                    // the outer one sees it.
                    if (pos < tokens.size()) {
                        TaggedValue elsePeek = peek(tokens);
                        if (elsePeek.value.equals(ALTERNATIVE_KEYWORD)) {
                            pos++;
                            falseBranch = parseStatement(tokens);
                        }
                    }
                    // Receives depth, the nesting of the enclosing block at parse time.
                    return internStatement(new ConditionalExpression(condition, trueBranch, falseBranch, depth));
                }
                break;
            case 101577:
                if (word.equals(COUNTED_LOOP_KEYWORD)) {
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    String initTerminator = StringFog.decrypt("", "");
                    ChainableStep init = null;
                    // Init and update stay null when their terminator comes at once, while the
                    // test between them is required.
                    if (!peek(tokens).value.equals(initTerminator)) {
                        init = parseTernary(tokens);
                    }
                    expectToken(next(tokens), initTerminator, init, MessageFormatter.concat("", "", initTerminator));
                    ChainableStep test = parseTernary(tokens);
                    expectToken(next(tokens), StringFog.decrypt("", ""), test, StringFog.decrypt("", ""));
                    ChainableStep update = null;
                    String updateTerminator = StringFog.decrypt("", "");
                    if (!peek(tokens).value.equals(updateTerminator)) {
                        update = parseTernary(tokens);
                    }
                    expectToken(next(tokens), updateTerminator, update, MessageFormatter.concat("", "", updateTerminator));
                    return internStatement(new LoopStatement(init, test, update, parseStatement(tokens)));
                }
                break;
            case 115131:
                if (word.equals(GUARDED_BLOCK_KEYWORD)) {
                    // Expects a block, HANDLER_KEYWORD, one identifier between two expected
                    // tokens, then a second block; each block starts after expectPair has consumed
                    // BLOCK_OPEN, as parseBlock requires, and the identifier becomes the
                    // ResolvableNameRef given to FallbackPredicate.
                    expectPair(BLOCK_OPEN, StringFog.decrypt("", ""), tokens);
                    CompositeNode block = parseBlock(tokens);
                    expectPair(HANDLER_KEYWORD, StringFog.decrypt("", ""), tokens);
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    TaggedValue paramTok = next(tokens);
                    TokenType assignTt = TokenType.IDENTIFIER;
                    if (!paramTok.type.equals(assignTt)) {
                        // The mismatch message names the expected and found token types and
                        // includes the block already parsed.
                        fail(buildMessage(assignTt.toString(), paramTok.type.toString(), block, StringFog.decrypt("", "")));
                        return null;
                    }
                    ResolvableNameRef p = (ResolvableNameRef) internExpression(new ResolvableNameRef(paramTok.value));
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    expectPair(BLOCK_OPEN, StringFog.decrypt("", ""), tokens);
                    return internStatement(new FallbackPredicate(block, parseBlock(tokens), p));
                }
                break;
            case 116519:
                if (word.equals(ITEM_LIST_KEYWORD)) {
                    // Items between the delimiters are parsed by ParserCallback(this, 24).
                    ArrayList statements = parseDelimited(tokens, StringFog.decrypt("", ""), new ParserCallback(this, 24));
                    return internStatement(new KeyedItemList(statements));
                }
                break;
            case 94001407:
                if (word.equals(PRIMARY_JUMP_KEYWORD)) {
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    return internStatement(new JumpStatement(0));
                }
                break;
            case 113101617:
                if (word.equals(GUARDED_LOOP_KEYWORD)) {
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    ChainableStep cond = parseTernary(tokens);
                    expectPair(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tokens);
                    return internStatement(new MatcherChain(cond, parseStatement(tokens)));
                }
                break;
            default:
                break;
        }
        // Anything else is an expression statement.
        pos--;
        // The switch's token was un-read just above so parseTernary starts at it; the expression
        // must be followed by the terminator before ResolverSpec wraps it.
        ChainableStep expr = parseTernary(tokens);
        expectToken(next(tokens), StringFog.decrypt("", ""), expr, StringFog.decrypt("", ""));
        return internStatement(new ResolverSpec(expr));
    }

    /**
     * One comparison operator per level, with the right side recursing into parseComparison, so a
     * op b op c gives op(a, op(b, c)). Four operators build ComparisonOperator codes 3, 2, 0 and
     * 1, and two build ComparisonOp codes 0 and 1.
     */
    public final ChainableStep parseComparison(ArrayList tokens) {
        ChainableStep left = parseAdditive(tokens);
        if (pos < tokens.size()) {
            TaggedValue tok = next(tokens);
            String op = tok.value;
            int hashCode = op.hashCode();
            if (hashCode == 60 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOperator(left, parseComparison(tokens), 3));
            }
            if (hashCode == 62 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOperator(left, parseComparison(tokens), 2));
            }
            if (hashCode == 1084 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOp(left, parseComparison(tokens), 0));
            }
            if (hashCode == 1921 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOperator(left, parseComparison(tokens), 0));
            }
            if (hashCode == 1952 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOp(left, parseComparison(tokens), 1));
            }
            if (hashCode == 1983 && op.equals(StringFog.decrypt("", ""))) {
                return internExpression(new ComparisonOperator(left, parseComparison(tokens), 1));
            }
            pos--;
        }
        return left;
    }

    /**
     * If the first token is closing, the list is empty and that token is consumed. Otherwise
     * elements from elementParser alternate with separator tokens, and the first non-separator
     * token must equal closing; x, separator, y, closing gives two elements, while a separator
     * right before closing hands closing to elementParser.
     */
    public final ArrayList parseDelimited(ArrayList tokens, String closing, ListEvaluator elementParser) {
        ArrayList result = new ArrayList();
        if (!next(tokens).value.equals(closing)) {
            pos--;
            result.add(elementParser.evaluate(tokens));
            TaggedValue next = next(tokens);
            while (true) {
                String separator = StringFog.decrypt("", "");
                if (!next.value.equals(separator)) {
                    break;
                }
                result.add(elementParser.evaluate(tokens));
                next = next(tokens);
            }
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendPart("", "", closing, sb);
            expectToken(next, closing, result, BridgeBase.finishMessage("", "", sb));
        }
        return result;
    }

    /**
     * Past the end the throw sits inside the try, so it is caught and rewrapped, and the caller
     * sees an AdapterErrorException whose cause is the end-of-input one.
     */
    public final TaggedValue next(List tokens) {
        try {
            if (pos >= tokens.size()) {
                throw new AdapterErrorException(errorOffset, null, StringFog.decrypt("", ""));
            }
            return (TaggedValue) tokens.get(pos++);
        } catch (Exception e) {
            throw new AdapterErrorException(errorOffset, e, StringFog.decrypt("", ""));
        }
    }

    /**
     * Expects the opening token to be consumed already and parses statements until peek finds the
     * closing token. d keeps the raised depth so the CompositeNode records its own level: a block
     * at depth 0 gets 1, a block inside it gets 2.
     */
    public final CompositeNode parseBlock(ArrayList tokens) {
        ArrayList statements = new ArrayList();
        depth = (byte) (depth + 1);
        byte d = depth;
        TaggedValue tok = peek(tokens);
        while (!tok.value.equals(StringFog.decrypt("", ""))) {
            errorOffset++;
            statements.add(parseStatement(tokens));
            tok = peek(tokens);
        }
        // Consumes the closing token that peek found.
        pos++;
        errorOffset++;
        depth = (byte) (depth - 1);
        return (CompositeNode) internStatement(new CompositeNode(statements, d));
    }

    /**
     * The member name must be an IDENTIFIER. The next token selects the form: one parses an
     * argument list, its closing token and a second delimited list; another goes straight to the
     * second list with args null; anything else is pushed back and yields FieldAccessStep.
     */
    public final ChainableStep parseCallSuffix(ChainableStep expr, ArrayList tokens) {
        TaggedValue tok = next(tokens);
        TokenType tt = tok.type;
        if (tt != TokenType.IDENTIFIER) {
            throw new AdapterErrorException(errorOffset, null, StringFog.decrypt("", "") + tok);
        }
        String name = tok.value;
        ArrayList args = null;
        TaggedValue peek = next(tokens);
        if (peek.value.equals(StringFog.decrypt("", ""))) {
            args = parseDelimited(tokens, StringFog.decrypt("", ""), new CallbackAdapter(this));
            expectToken(next(tokens), StringFog.decrypt("", ""), args, StringFog.decrypt("", ""));
        } else if (!peek.value.equals(StringFog.decrypt("", ""))) {
            pos--;
            return internExpression(new FieldAccessStep(expr, name));
        }
        ArrayList exprs = parseDelimited(tokens, StringFog.decrypt("", ""), new CallbackAdapter(this));
        return internExpression(new PathTail(expr, name, args, exprs));
    }

    /**
     * Always throws with the current errorOffset; callers' following return statements only
     * satisfy the compiler.
     */
    public final void fail(String message) {
        throw new AdapterErrorException(errorOffset, null, message);
    }

    /**
     * Consumes one token and requires its text to equal expected; mid is null, so the message has
     * no node part.
     */
    public final void expectPair(String expected, String tail, ArrayList tokens) {
        expectToken(next(tokens), expected, null, tail);
    }

    /**
     * Does nothing on a match; on a mismatch it builds the expected part and the found token text
     * through BridgeBase helpers, then fails with buildMessage, where mid is the node or list
     * parsed so far.
     */
    public final void expectToken(TaggedValue token, String expected, Object mid, String tail) {
        if (!token.value.equals(expected)) {
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendPart("", "", expected, sb);
            fail(buildMessage(BridgeBase.finishMessage("", "", sb),
                    BridgeBase.finishMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(token.value)),
                    mid, tail));
        }
    }
}

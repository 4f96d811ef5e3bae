/*
 * Binary expression step whose operatorType picks the behaviour: 0 is a short-circuit AND that
 * returns a Boolean Result, and 1 is addition or string concatenation. Any other value is an OR
 * that returns the left Result itself when it is truthy and otherwise the right one. operator()
 * gives the matching symbol for each type.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Logical AND, addition and lazy OR operator.
 */
public final class LogicalOperator
    extends BinaryExpression {
  public final int operatorType;

  public LogicalOperator(
      ChainableStep left,
      ChainableStep right,
      int type) {
    super(left, right);
    operatorType = type;
  }

  @Override
  public Result compute(
      Environment ctx, AdMessageRouter partner) {
    switch (operatorType) {
      case 0:
        {
          // Both operands must be true; the right one is only evaluated when needed
          Boolean both = left.execute(ctx, partner).asBoolean() && right.execute(ctx, partner).asBoolean();
          return new Result(both);
        }
      case 1:
        {
          Result l = left.execute(ctx, partner);
          Result r = right.execute(ctx, partner);
          Result result;
          // A String on either side wins, so "a" + 1 gives "a1"; a null value prints as null.
          if (l.value instanceof String || r.value instanceof String) {
            // String concatenate
            result = new Result("" + l.value + r.value);
          } else {
            Number lv = l.asNumber();
            Number rv = r.asNumber();
            // The widest numeric type wins: Integer 2 plus Double 1.5 gives Double 3.5, Integer
            // plus Long gives Long, and otherwise int arithmetic is used, which can overflow.
            if (lv instanceof Double || rv instanceof Double) {
              Double sum = rv.doubleValue() + lv.doubleValue();
              result = new Result(sum);
            } else if (lv instanceof Long || rv instanceof Long) {
              Long sum = rv.longValue() + lv.longValue();
              result = new Result(sum);
            } else {
              Integer sum = rv.intValue() + lv.intValue();
              result = new Result(sum);
            }
          }
          return result;
        }
      default:
        {
          // Lazy or operator (use left unless it is false)
          Result l = left.execute(ctx, partner);
          // A truthy left Result is returned unchanged and the right operand is never evaluated.
          return !l.asBoolean() ? right.execute(ctx, partner) : l;
        }
    }
  }

  @Override
  public String operator() {
    switch (operatorType) {
      case 0:
        return StringFog.decrypt("", "");
      case 1:
        return StringFog.decrypt("", "");
      default:
        return StringFog.decrypt("", "");
    }
  }
}

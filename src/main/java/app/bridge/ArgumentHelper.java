/*
 * Static helpers that pull a number or a task out of a bridge call's argument list.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentHelper extends BridgeBase {
  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public ArgumentHelper(int kind) {
    super(kind);
  }

  /**
   * Argument 1 is used when it is an Integer; otherwise argument 2 is read as an Integer, but only
   * if the list has at least three items. Example: [a, 5] gives 5, [a, "x", 7] gives 7, and [a,
   * "x"] gives 0.
   */
  public static long getLongArgument(ArrayList args) {
    if (args.size() > 1 && isArgOfType(args, 1, Integer.class)) {
      int second = ((Integer) getArg(args, 1, Integer.class));
      return (long) second;
    } else if (args.size() > 2) {
      int third = ((Integer) getArg(args, 2, Integer.class));
      return (long) third;
    } else {
      return 0L;
    }
  }

  /**
   * An ErrorReportingTask already at argument 0 is returned as is. Otherwise argument 0 is taken
   * as an ExpressionNode and wrapped with the remaining arguments, taken from index 2 when there
   * are more than two and from index 1 otherwise.
   */
  public static ErrorReportingTask createTask(AdMessageRouter router, Environment environment, ArrayList args) {
    Object task;
    if (isArgOfType(args, 0, ErrorReportingTask.class)) {
      task = (ErrorReportingTask) getArg(args, 0, ErrorReportingTask.class);
    } else {
      ExpressionNode node = (ExpressionNode) getArg(args, 0, ExpressionNode.class);
      List rest;
      if (args.size() > 2) {
        rest = argsFrom(2, args);
      } else {
        rest = argsFrom(1, args);
      }

      task = new ArgumentTask(rest, node, environment, router);
    }

    return (ErrorReportingTask) task;
  }
}

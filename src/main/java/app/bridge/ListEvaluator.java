/*
 * Computes one result value from a list of parts.
 */
package app.bridge;

import java.util.ArrayList;

public interface ListEvaluator {
    Object evaluate(ArrayList<?> parts);
}

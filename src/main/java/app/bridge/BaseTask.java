/*
 * Abstract ErrorReportingTask subclass that adds no members of its own.
 */
package app.bridge;

public abstract class BaseTask extends ErrorReportingTask {
}

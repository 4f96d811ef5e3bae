/*
 * Abstract extension of UiTask that declares no members of its own.
 */
package app.engine;

public abstract class EngineTaskBase extends UiTask {
}

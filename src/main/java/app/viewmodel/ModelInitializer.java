/*
 * Holds the Class object of a model and no other state.
 */
package app.viewmodel;

public final class ModelInitializer {
    public final Class modelClass;

    public ModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}

package androidx.lifecycle;

import app.viewmodel.Extras;

// Makes view models by class, with or without creation extras.
public interface t0_2 {
    q0_2 m(Class<?> modelClass);

    q0_2 n(Class<?> modelClass, Extras extras);
}

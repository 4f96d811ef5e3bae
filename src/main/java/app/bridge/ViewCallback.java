/*
 * Callback for view click and visibility events, each of which receives the affected View.
 */
package app.bridge;

import android.view.View;

public interface ViewCallback {
    void onViewClicked(View view);

    void onViewVisible(View view);
}

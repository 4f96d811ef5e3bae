// Stand-in for a Firebase Crashlytics analytics event receiver (shrunk as c7.t_2).
package c7;

import android.os.Bundle;

public interface t_2 {
    void y(Bundle params);
}

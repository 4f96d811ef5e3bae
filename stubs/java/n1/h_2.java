// Stand-in for media3 (ExoPlayer) binary-search timestamp seeker (shrunk as n1.h_2).
package n1;

import java.io.IOException;

public interface h_2 {
    g_2 i(n_2 input, long targetTimestamp) throws IOException;

    void l();
}

// Stand-in for media3 (ExoPlayer) media source event listener (shrunk as h1.d0_2).
package h1;

import java.io.IOException;

public interface d0_2 {
    void f(int windowIndex, y_2 periodId, p_2 loadEvent, u_2 mediaLoadData, IOException error, boolean wasCanceled);

    void g(int windowIndex, y_2 periodId, p_2 loadEvent, u_2 mediaLoadData);

    void j(int windowIndex, y_2 periodId, p_2 loadEvent, u_2 mediaLoadData);

    void m(int windowIndex, y_2 periodId, p_2 loadEvent, u_2 mediaLoadData);

    void n(int windowIndex, y_2 periodId, u_2 mediaLoadData);
}

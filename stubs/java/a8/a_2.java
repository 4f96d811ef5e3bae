// Stand-in for a Firebase measurement network-response callback (shrunk as a8.a_2).
package a8;

import java.util.Map;

public interface a_2 {
    void q(String url, int code, Throwable error, byte[] body, Map headers);
}

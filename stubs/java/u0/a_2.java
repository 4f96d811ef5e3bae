// Stand-in for media3 (ExoPlayer) atomic file output stream (shrunk as u0.a_2).
package u0;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class a_2 extends FileOutputStream {
    public a_2(File file) throws FileNotFoundException {
        super(file);
    }
}

/*
 * Pairs a context with a file name so that delete() can later remove that file from the app's
 * private storage through Context.deleteFile.
 */
package app.files;

import android.content.Context;

import java.util.HashMap;

public final class FileRemover {
    public static final HashMap cache;

    public final Context context;

    public final String fileName;

    static {
        cache = new HashMap();
    }

    public FileRemover(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Synchronized on this instance, so concurrent delete calls on the same remover run one after
     * another.
     */
    public final synchronized void delete() {
        context.deleteFile(fileName);
    }

}

package app.media;

/** MIME type helpers. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {}

    /** Lower-cases the type and maps the legacy audio/x-flac and audio/mp3 names. */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            default:
                return lower;
        }
    }

    /** Whether the MIME type is an image type. */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}

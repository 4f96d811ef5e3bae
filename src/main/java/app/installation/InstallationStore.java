/*
 * Two untyped fields take their meaning from the constructor used, and each method casts them
 * accordingly. acquireCrossProcessLock returns an instance holding a file channel and its
 * exclusive lock, and releaseLock must be called on that instance afterwards. An instance holding
 * an AppInstance in second caches the persisted-installation JSON file in first:
 * savePersistedInstallation writes an entry to a temp file and renames it over that file, and
 * readPersistedInstallation parses it back, using defaults when the file is missing or invalid.
 * Other instances forward activity visibility events to an ad router, or create caption track
 * outputs from a list of formats.
 */
package app.installation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ShowAdTask;
import app.bridge.AdMessageRouter;
import app.bridge.TaskRunner2;
import app.bridge.ActivityVisibilityListener;
import app.core.AppInstance;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import app.media.MimeTypeUtil;
import app.media.TrackFormat;
import app.media.TrackFormatBuilder;
import app.common.Checks;
import app.registration.InstallationEntry;
import app.support.Mode;
import app.text.MessageFormatter;

public final class InstallationStore implements ActivityVisibilityListener {

    public Object first;

    public Object second;

    public InstallationStore(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Blocks until the exclusive lock on the lock file is held. On an IOException, an Error or an
     * overlapping lock it logs, releases or closes whatever was already obtained and returns null,
     * so callers must check for null.
     */
    public static InstallationStore acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // A lock already held through another channel in this JVM raises
            // OverlappingFileLockException instead of blocking.
            fileLock = channel.lock();
            return new InstallationStore(channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                    return null;
                } catch (IOException ignored) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * When the router allows this activity given the stored list, loads with the joined message
     * for just this activity, then queues a task that shows it; onActivityShown runs the same
     * steps.
     */
    @Override
    public void onActivityHidden(Activity activity) {
        String decrypted = StringFog.decrypt("", "");
        ArrayList arrayList = (ArrayList) this.first;
        AdMessageRouter adMessageRouter = (AdMessageRouter) this.second;
        if (!AdMessageRouter.isActivityAllowed(adMessageRouter, activity, arrayList)) {
            return;
        }
        String message = MessageFormatter.join("", "", decrypted);
        AdMessageRouter.loadAdWithCallback(adMessageRouter, message, true, false, Collections.singletonList(activity));
        TaskRunner2.execute(new ShowAdTask(this, message, activity));
    }

    @Override
    public void onActivityShown(Activity activity) {
        String decrypted = StringFog.decrypt("", "");
        ArrayList arrayList = (ArrayList) this.first;
        AdMessageRouter adMessageRouter = (AdMessageRouter) this.second;
        if (!AdMessageRouter.isActivityAllowed(adMessageRouter, activity, arrayList)) {
            return;
        }
        String message = MessageFormatter.join("", "", decrypted);
        AdMessageRouter.loadAdWithCallback(adMessageRouter, message, true, false, Collections.singletonList(activity));
        TaskRunner2.execute(new ShowAdTask(this, message, activity));
    }

    /**
     * One output slot per caption format, filled in order by addCaptionTracks.
     */
    public InstallationStore(List list) {
        this.first = list;
        this.second = new TrackOutput[list.size()];
    }

    public InstallationStore() {
    }

    /**
     * For each format, takes the next track id, creates an output on the extractor and rejects any
     * MIME type other than CEA-608 or CEA-708 through checkArgument, then gives the track a format
     * copied from the channel format with a normalized MIME type.
     */
    public void addCaptionTracks(ExtractorOutput output, TrackIdSource idSource) {
        TrackOutput[] outputs = (TrackOutput[]) this.second;
        for (int i = 0; i < outputs.length; i++) {
            // nextId must run before trackId and formatId are read; checkInitialized guards those
            // reads.
            idSource.nextId();
            idSource.checkInitialized();
            TrackOutput track = output.track(idSource.trackId, 3);
            TrackFormat channelFormat = (TrackFormat) ((List) this.first).get(i);
            String mimeType = channelFormat.sampleMimeType;
            boolean isCaptionMimeType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            StringBuilder message = new StringBuilder(65);
            message.append("Invalid closed caption MIME type provided: ");
            message.append(mimeType);
            Checks.checkArgument(message.toString(), isCaptionMimeType);
            String formatId = channelFormat.id;
            // A format without its own id takes the id source's current format id.
            if (formatId == null) {
                idSource.checkInitialized();
                formatId = idSource.formatId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType);
            builder.selectionFlags = channelFormat.selectionFlags;
            builder.language = channelFormat.language;
            builder.accessibilityChannel = channelFormat.accessibilityChannel;
            builder.initializationData = channelFormat.initializationData;
            track.format(new TrackFormat(builder));
            outputs[i] = track;
        }
    }

    /**
     * Double-checked locking builds the path only once; a persistence key K gives
     * PersistedInstallation.K.json in the app files directory.
     */
    public File getPersistedInstallationFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    AppInstance appInstance = (AppInstance) this.second;
                    appInstance.checkNotDeleted();
                    this.first = new File(appInstance.applicationContext.getFilesDir(), "PersistedInstallation." + ((AppInstance) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.first;
    }

    /**
     * The lock is released before its channel is closed; an IOException from either is logged and
     * ignored.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Writes each entry field to JSON, with the status stored as its ordinal, writes that as UTF-8
     * to a temp file in the files directory and renames the temp file over the persisted file, so
     * a write that fails midway does not touch the existing file. JSON and IO failures, including
     * a failed rename, are swallowed.
     */
    public void savePersistedInstallation(InstallationEntry entry) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", Mode.toOrdinal(entry.registrationStatus));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            AppInstance appInstance = (AppInstance) this.second;
            appInstance.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.applicationContext.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * Reads the whole file in 16 KB chunks; a missing or unparsable file becomes an empty object,
     * so each field takes its default: null strings, zero times and status index 0.
     */
    public InstallationEntry readPersistedInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            FileInputStream fileInputStream = new FileInputStream(getPersistedInstallationFile());
            while (true) {
                try {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                } catch (Throwable error) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            }
            fileInputStream.close();
            jSONObject = new JSONObject(byteArrayOutputStream.toString());
        } catch (IOException | JSONException ignored) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        // The stored ordinal indexes the five status values, so a stored value outside 0 to 4
        // throws ArrayIndexOutOfBoundsException.
        int registrationStatus = Mode.valuesOf(5)[status];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatus == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse of the
        // order read above.
        return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}

/*
 * Probes the device environment and summarizes what it finds. runChecks runs a fixed sequence of
 * probes: command output, a file's contents, a local socket, file existence, a class lookup,
 * installed packages and debugger state. Each probe adds one integer code to a list when it fires
 * and swallows its own expected errors, so one failing probe does not skip the rest. The codes are
 * then folded into four booleans, and both the flags and the raw list are returned in a
 * DetectionResult.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public final class RootDetector {

    /**
     * If any one of these paths exists, code 13 is added; no further paths are checked after the
     * first hit.
     */
    public static final String[] PRIMARY_FILE_PATHS = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * The first of these packages that PackageManager finds installed adds code 16.
     */
    public static final String[] SECONDARY_PACKAGE_NAMES = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * The first of these paths found to exist adds code 17.
     */
    public static final String[] SECONDARY_FILE_PATHS = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * If any one of these paths exists, code 20 is added.
     */
    public static final String[] STANDALONE_FILE_PATHS = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Runs each probe and records its signal code; codes 10-14, 15-17, 18-19 and 20
     * are then folded into the four flags of the result.
     */
    public static DetectionResult runChecks(Context context) {
        // Codes are appended in probe order, and each probe adds at most one code, so the list
        // records exactly which probes fired.
        ArrayList<Integer> signals = new ArrayList<>();

        // Signal 10: command output contains one of two markers
        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean matched = false;
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    String lower = line.toLowerCase();
                    if (lower.contains(StringFog.decrypt("", ""))
                            || lower.contains(StringFog.decrypt("", ""))) {
                        matched = true;
                        break;
                    }
                }
            } finally {
                reader.close();
            }
            // On a match the process is left without waiting for it to exit; only a full read with
            // no match waits for it.
            if (matched) {
                signals.add(10);
            } else {
                process.waitFor();
            }
        } catch (Throwable t) {
        }

        // Signal 11: file content contains one of four markers
        BufferedReader contentReader = null;
        boolean contentMatched = false;
        try {
            contentReader = new BufferedReader(new FileReader(StringFog.decrypt("", "")));
            String line;
            while ((line = contentReader.readLine()) != null) {
                String lower = line.toLowerCase();
                if (lower.contains(StringFog.decrypt("", ""))
                        || lower.contains(StringFog.decrypt("", ""))
                        || lower.contains(StringFog.decrypt("", ""))
                        || lower.contains(StringFog.decrypt("", ""))) {
                    contentMatched = true;
                    break;
                }
            }
        } catch (Throwable t) {
        }
        // The reader is closed outside the try, so the file is released after a match, after the
        // end of input, and after a read error.
        if (contentReader != null) {
            try {
                contentReader.close();
            } catch (Throwable t) {
            }
        }
        if (contentMatched) {
            signals.add(11);
        }

        // Signal 12: local port accepts a connection
        Socket socket = null;
        boolean portOpen = false;
        try {
            socket = new Socket();
            // The 100 ms connect timeout keeps this probe from blocking for long when nothing
            // answers on port 27042.
            socket.connect(new InetSocketAddress(StringFog.decrypt("", ""), 27042), 100);
            portOpen = true;
        } catch (Throwable t) {
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable t) {
            }
        }
        if (portOpen) {
            signals.add(12);
        }

        // Signal 13
        for (String path : PRIMARY_FILE_PATHS) {
            try {
                // A SecurityException on a path is treated like a missing file, and the loop moves
                // on to the next path.
                if (!new File(path).exists()) {
                    continue;
                }
            } catch (SecurityException e) {
                continue;
            }
            signals.add(13);
            break;
        }

        // Signal 15
        try {
            // Only ClassNotFoundException is caught here, while the probes around it catch
            // Throwable.
            Class.forName(StringFog.decrypt("", ""));
            signals.add(15);
        } catch (ClassNotFoundException e) {
        }

        // Signal 16
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : SECONDARY_PACKAGE_NAMES) {
            try {
                // getPackageInfo throws when the package is not installed, and that case moves on
                // to the next name.
                packageManager.getPackageInfo(packageName, 0);
            } catch (Throwable t) {
                continue;
            }
            signals.add(16);
            break;
        }

        // Signal 17
        for (String path : SECONDARY_FILE_PATHS) {
            try {
                if (!new File(path).exists()) {
                    continue;
                }
            } catch (SecurityException e) {
                continue;
            }
            signals.add(17);
            break;
        }

        // Signal 18
        if (Debug.isDebuggerConnected()) {
            // A connected debugger sets this code and also short-circuits the next probe to code
            // 19, so the two codes normally appear together.
            signals.add(18);
        }

        // Signal 19: debugger attached, or first line of command output matches
        boolean debugIndicated;
        try {
            // When a debugger is connected, no process is started.
            if (Debug.isDebuggerConnected()) {
                debugIndicated = true;
            } else {
                Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                try {
                    String line = reader.readLine();
                    process.waitFor();
                    // Only the first output line is read; null output or a different trimmed line
                    // means no signal.
                    debugIndicated = line != null && line.trim().equals(StringFog.decrypt("", ""));
                } finally {
                    reader.close();
                }
            }
        } catch (Throwable t) {
            // Any failure in starting the command or reading its output counts as no signal.
            debugIndicated = false;
        }
        if (debugIndicated) {
            signals.add(19);
        }

        // Signal 20
        boolean standaloneFileFound = false;
        for (String path : STANDALONE_FILE_PATHS) {
            try {
                if (new File(path).exists()) {
                    standaloneFileFound = true;
                    break;
                }
            } catch (SecurityException e) {
            }
        }
        if (standaloneFileFound) {
            signals.add(20);
        }

        boolean primaryDetected = false;
        boolean secondaryDetected = false;
        boolean debuggerDetected = false;
        boolean standaloneDetected = false;
        for (int signal : signals) {
            // Each range maps to one flag. For example, codes [11, 16] set the first two flags and
            // leave the debugger and standalone flags false.
            if (signal >= 10 && signal <= 14) {
                primaryDetected = true;
            } else if (signal >= 15 && signal <= 17) {
                secondaryDetected = true;
            } else if (signal == 18 || signal == 19) {
                debuggerDetected = true;
            } else if (signal == 20) {
                standaloneDetected = true;
            }
        }
        // The raw code list is passed along with the flags, so callers can see which single probes
        // fired.
        return new DetectionResult(primaryDetected, secondaryDetected, debuggerDetected, standaloneDetected, signals);
    }
}

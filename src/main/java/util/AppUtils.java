package util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AppUtils {
    public static final String TAG = "SetCallerTune";

    /**
     * The app's tone folder on external storage: set tones are saved here and creations list it.
     */
    public static File getToneFolder() {
        return new File(Environment.getExternalStorageDirectory(), "SetCallerTune");
    }

    /**
     * Paths of the files in the tone folder. A missing folder lists as null, so this throws the
     * NullPointerException that CreationActivity catches.
     */
    public static ArrayList<String> getSongPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : getToneFolder().listFiles()) {
            if (file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /** Copies the stream to its end into out, then closes it. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
    }

    public static void logWarning(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}

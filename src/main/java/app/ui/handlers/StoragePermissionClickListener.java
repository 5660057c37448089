/*
 * Gates a storage action behind the write-external-storage permission: on Android 6.0 and later
 * without the grant it asks for it, and otherwise it proceeds through MainActivity.onStorageReady.
 */
package app.ui.handlers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.calsaro.setcallertune.splash_exit.MainActivity;

public class StoragePermissionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public StoragePermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 permissions are granted at install time, so older devices go straight to
        // onStorageReady.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                activity.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

            if (activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 3 identifies this request in the activity's permission result
                // callback; this handler does not continue after asking, so proceeding depends on
                // that callback.
                activity.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            }
        } else {
            MainActivity.onStorageReady(activity);
        }
    }
}

/*
 * Device helpers built on the Facebook SDK, Android NSD and ZXing: unregistering a tracked network
 * service, drawing a URL as a QR bitmap, checking the smart-login option in the app settings for
 * the current app id, and describing the device as JSON. The static registrations map is the only
 * shared state. Each method absorbs its failure instead of throwing: a rejected unregister is
 * logged, a failed QR encoding gives null, and a JSON error gives a partial object.
 */
package app.device;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;

import com.facebook.FacebookSdk;

import com.google.zxing.common.BitMatrix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.nsd.NsdManager;
import android.os.Build;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.SmartLoginOption;
import com.facebook.internal.Utility;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceHelper {
    public static final String TAG  = "Xa.b";

    /**
     * Keyed by service name. This file only looks up and removes entries, so a listener must be
     * put here under its name for unregisterService to find it.
     */
    public static HashMap<String, NsdManager.RegistrationListener> registrations  = new HashMap<>();

    public static void unregisterService(String serviceName) {
        NsdManager.RegistrationListener registration = registrations.get(serviceName);
        if (registration == null) {
            // An unknown name returns at once and never touches NsdManager.
            return;
        }
        NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        try {
            nsdManager.unregisterService(registration);
        } catch (IllegalArgumentException e) {
            // A listener that NsdManager rejects is only logged; the entry is still removed below,
            // so a later call with the same name does nothing.
            Utility.logd(TAG, e);
        }
        registrations.remove(serviceName);
    }

    public static Bitmap createQrBitmap(String url) {
        int size = 200;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Asks for a quiet-zone border two modules wide around the code.
        hints.put(EncodeHintType.MARGIN, 2);

        Bitmap bitmap = null;

        BitMatrix result;
        try {
            result = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            int height = result.getHeight();
            int width = result.getWidth();

            // Row-major buffer with one colour per module; for example, module x=3, y=2 lands at
            // index 2*width+3.
            int[] pixels = new int[height * width];

            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // Empty
        }

        // Null when encoding threw WriterException.
        return bitmap;
    }

    /**
     * False when no settings come back for the app id. True only when they contain
     * SmartLoginOption.Enabled.
     */
    public static boolean isFeatureEnabled() {
        boolean enabled = false;
        FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
        if (settings != null && settings.getSmartLoginOptions().contains(SmartLoginOption.Enabled)) {
            enabled = true;
        }
        return enabled;
    }

    public static String deviceInfoJson() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device", Build.DEVICE);
            deviceInfo.put("model", Build.MODEL);
        } catch (JSONException e) {
            // Empty
        }
        // After a JSON error the string holds only the fields put before it, at worst {}.
        return deviceInfo.toString();
    }

}

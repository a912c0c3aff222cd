/*
 * Returns a device identifier that is never null: the IMEI where it can be read, otherwise the
 * ANDROID_ID from secure settings, otherwise "".
 */
package com.bravotec.preferred.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * Device identifiers. Without the phone permission (or on Android 10+, where apps cannot read
 * the IMEI) the ANDROID_ID is used.
 */
public class DeviceIdUtils {

    /**
     * 设备唯一标识（ANDROID_ID），取不到时返回 ""
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * IMEI；没有权限或系统不允许读取时返回 getDeviceId
     */
    public static String getIMEI2(Context context) {
        // The version check comes first, so on Android 10+ the permission is not checked at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing telephony service is treated like an IMEI that cannot be read.
                String imei = tm == null ? null : tm.getDeviceId();
                if (imei != null && imei.length() > 0) {
                    return imei;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        // This is also reached when the IMEI is null or empty.
        return getDeviceId(context);
    }
}

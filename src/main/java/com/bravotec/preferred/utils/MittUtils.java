package com.bravotec.preferred.utils;

import android.content.Context;

/**
 * OAID lookup. Stand-in: the MSA (移动安全联盟) OAID SDK is not part of this build, so the device
 * is always reported as unsupported, with a null OAID.
 */
public class MittUtils {

    public interface AppIdsUpdater {
        void OnIdsAvailed(boolean isSupport, String oaid);
    }

    public void getDeviceIds(Context context, AppIdsUpdater listener) {
        if (listener != null) {
            listener.OnIdsAvailed(false, null);
        }
    }
}

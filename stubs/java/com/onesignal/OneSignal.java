// Stand-in for OneSignal push: initWithContext accepts the app id and registers nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
    }
}

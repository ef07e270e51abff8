/*
 * Task success listener that stores its proxyRetention flag under the "proxy_retention" key in the
 * SharedPreferences returned by c_2.o for its context.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import tasks.SuccessListener;

public final class n_2 implements SuccessListener {
    public final Context z;
    public final boolean A;

    public n_2(Context context, boolean proxyRetention) {
        this.z = context;
        this.A = proxyRetention;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is a Void and is not used.
        Void unused = (Void) obj;
        SharedPreferences prefs = com.bumptech.glide.c_2.o(this.z);
        SharedPreferences.Editor edit = prefs.edit();

        edit.putBoolean("proxy_retention", this.A);
        // apply writes the edit in the background and reports no failure to the caller.
        edit.apply();
    }
}

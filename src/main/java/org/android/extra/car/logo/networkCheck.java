/*
 * Looks up the active network and, when there is none or it is not connected, shows a warning
 * dialog whose OK button only dismisses it. The context must be one that can show a dialog, such
 * as an Activity.
 */
package org.android.extra.car.logo;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Warns with a dialog when the phone has no connected network.
 */
public class networkCheck {
    public static void CheckNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.warning_title)
                    .setMessage(R.string.error_network)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}

/*
 * Stand-in for the Waps SDK's connection (an ad and offers service, not rebuilt here): without the
 * service there are no offers to show, so showTuanOffers shows none.
 */
package cn.waps;

import android.content.Context;

public class AppConnect {
    public static AppConnect getInstance(Context context) {
        return new AppConnect();
    }

    public void showTuanOffers(Context context) {
    }
}

/*
 * Stand-in for the Waps ad SDK's banner (an ad service, not rebuilt here): it puts a plain "Ad"
 * placeholder where the banner goes, so that the screen runs without the SDK.
 */
package cn.waps;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView {
    private final Context context;
    private final LinearLayout layout;

    public AdView(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    public void DisplayAd() {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        layout.addView(banner);
    }
}

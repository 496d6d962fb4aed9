// Stand-in for the IronSource mediation SDK, which is not rebuilt here: no banner is fetched;
// the banner's place is a plain solid bar with the word "Ad".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class IronSourceBannerLayout extends TextView {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}

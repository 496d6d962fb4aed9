// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: there is no ad
// network to set up, so initialising does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}
}

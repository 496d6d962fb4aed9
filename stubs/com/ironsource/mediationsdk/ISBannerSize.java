// Stand-in for the IronSource mediation SDK, which is not rebuilt here: banner sizes.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}

// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: the banner view
// type, which MainActivity only declares.
package com.facebook.ads;

public class AdView {}

// Stand-in for the IronSource mediation SDK, which is not rebuilt here: the error type of the
// failure callbacks, which this stand-in never reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {}

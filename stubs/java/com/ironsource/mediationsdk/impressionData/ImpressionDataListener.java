// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}

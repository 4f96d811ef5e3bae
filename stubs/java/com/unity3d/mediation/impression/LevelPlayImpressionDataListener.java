// Stand-in for Unity LevelPlay mediation (com.unity3d.mediation).
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}

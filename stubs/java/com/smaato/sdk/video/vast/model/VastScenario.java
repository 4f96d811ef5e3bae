// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastCompanionScenario vastCompanionScenario;
}

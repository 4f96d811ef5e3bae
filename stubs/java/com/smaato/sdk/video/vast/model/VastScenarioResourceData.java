// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VastScenarioResourceData {
    public List<StaticResource> staticResources;
}

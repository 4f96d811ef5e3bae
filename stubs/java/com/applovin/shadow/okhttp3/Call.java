// Stand-in for the OkHttp copy shaded into the AppLovin SDK (com.applovin.shadow.okhttp3).
package com.applovin.shadow.okhttp3;

public interface Call {
}

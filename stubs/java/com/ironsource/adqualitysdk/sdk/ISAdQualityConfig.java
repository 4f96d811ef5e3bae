// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;

/** The configuration the app initializes the SDK with. */
public class ISAdQualityConfig {
    private final String userId;
    private final boolean userIdSet;
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;
    private final String initializationSource;
    private final boolean coppa;
    private final Object deviceIdType;
    private final Map<String, String> metaData;

    private ISAdQualityConfig(Builder builder) {
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.testMode = builder.testMode;
        this.logLevel = builder.logLevel;
        this.initializationSource = builder.initializationSource;
        this.coppa = builder.coppa;
        this.deviceIdType = builder.deviceIdType;
        this.metaData = new HashMap<>(builder.metaData);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public Object getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public static class Builder {
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private String initializationSource;
        private boolean coppa;
        private Object deviceIdType;
        private final Map<String, String> metaData = new HashMap<>();

        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(Object deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public Builder setMetaData(String key, String value) {
            metaData.put(key, value);
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}

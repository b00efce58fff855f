/*
 * Holds eleven device values, set once in the constructor and read back through getters; nothing
 * here checks or changes them. In the tests, one instance is either wrapped in an EndpointContext
 * or passed straight to EndpointProperties.buildProperties, which is expected to report its values
 * as text, for example the BLE flag true as "true".
 */
package app.events;

/**
 * The device's values that are reported as endpoint properties.
 */
public final class DeviceInfo {

    private final String osVersion;
    private final String pushProvider;
    private final boolean bleCapability;
    private final boolean hceCapability;
    private final String openMobileApi;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String simOperator;
    private final boolean rootDetected;
    private final String mobileSdkVersion;
    private final String accessToken;

    /**
     * Each argument is stored as given, with no null or format check. Eight parameters are Strings
     * and three are booleans, so swapping two of the same type still compiles; callers must keep
     * this exact order, as the test's call does.
     */
    public DeviceInfo(final String osVersion, final String pushProvider, final boolean bleCapability,
                      final boolean hceCapability, final String openMobileApi, final String deviceManufacturer,
                      final String deviceModel, final String simOperator, final boolean rootDetected,
                      final String mobileSdkVersion, final String accessToken) {
        this.osVersion = osVersion;
        this.pushProvider = pushProvider;
        this.bleCapability = bleCapability;
        this.hceCapability = hceCapability;
        this.openMobileApi = openMobileApi;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.simOperator = simOperator;
        this.rootDetected = rootDetected;
        this.mobileSdkVersion = mobileSdkVersion;
        this.accessToken = accessToken;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPushProvider() {
        return pushProvider;
    }

    public boolean hasBleCapability() {
        return bleCapability;
    }

    public boolean hasHceCapability() {
        return hceCapability;
    }

    public String getOpenMobileApi() {
        return openMobileApi;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public boolean isRootDetected() {
        return rootDetected;
    }

    public String getMobileSdkVersion() {
        return mobileSdkVersion;
    }

    /**
     * The token is kept alongside the device values, and the test expects it unchanged under
     * ACCESS_TOKEN.
     */
    public String getAccessToken() {
        return accessToken;
    }
}

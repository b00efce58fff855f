/*
 * Bundles an EndpointInfo, a DeviceInfo and an ApiConfiguration into one immutable value. The test
 * hands that value to EndpointProperties.getEndpointProperties together with an application
 * property.
 */
package app.events;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointInfo;

/**
 * What EndpointProperties reads: the endpoint, the device and the API configuration.
 */
public final class EndpointContext {

    private final EndpointInfo endpointInfo;
    private final DeviceInfo deviceInfo;
    private final ApiConfiguration apiConfiguration;

    /**
     * References are kept as given, with no null check, so a null endpoint reaches the reader
     * unchanged.
     */
    public EndpointContext(final EndpointInfo endpointInfo, final DeviceInfo deviceInfo,
                           final ApiConfiguration apiConfiguration) {
        this.endpointInfo = endpointInfo;
        this.deviceInfo = deviceInfo;
        this.apiConfiguration = apiConfiguration;
    }

    public EndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ApiConfiguration getApiConfiguration() {
        return apiConfiguration;
    }
}

/*
 * Collects app, device and endpoint details into one map keyed by EndpointApiProperty, with each
 * value stored as a string. getEndpointProperties takes the endpoint info, device info and API
 * configuration out of an EndpointContext and passes them to buildProperties. buildProperties
 * fills a TreeMap in a fixed order: API configuration, application properties, device info,
 * endpoint info, then secure element values. Each step calls put, so if two steps wrote the same
 * key, the later step's value would be kept. The endpoint info and the application property array
 * may be null; the device info and API configuration are used without a null check.
 */
package app.events;

import static com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty.*;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;

import java.util.Map;
import java.util.TreeMap;

public final class EndpointProperties {

    /**
     * Written under SSD_DIVERSIFICATION_DATA by addSecureElementDefaults, so that key is always
     * present in the result with this constant as its value.
     */
    private static final String diversificationData = null;
    private static final String placeholderValue = StringDecoder.decode("", '@', '\005');
    private static final String issuerIdValue = StringDecoder.decode("", '\216', '\004');

    private EndpointProperties() {
        //prevent instantiation
    }

    /**
     * When endpointInfo is null nothing is added, and the other steps' properties are still
     * returned. The hash and encryption algorithms are stored as their numeric algorithmId in
     * decimal text.
     */
    private static void addEndpointInfo(EndpointInfo endpointInfo, Map<EndpointApiProperty, String> ep) {
        if (endpointInfo != null) {
            ep.put(HASH_ALG, String.valueOf(endpointInfo.getHashAlgorithm().algorithmId()));
            ep.put(ENC_ALG, String.valueOf(endpointInfo.getEncryptionAlgorithm().algorithmId()));
            ep.put(FILE_SYSTEM_SIZE, endpointInfo.getAllocatedFileSystemSize());
            ep.put(SEOS_VERSION, endpointInfo.getEndpointAppVersion());
            ep.put(TOOLS_VERSION, endpointInfo.getToolsVersion());
            ep.put(FILE_SYSTEM_VERSION, endpointInfo.getFileSystemVersion());
            // The username is reported only while the endpoint is not yet personalized; once it is
            // personalized, the SNMP_USERNAME key is left out.
            if (!endpointInfo.isPersonalized()) {
                ep.put(SNMP_USERNAME, endpointInfo.getUsername());
            }
            // The endpoint id is added only when it is non-null and differs from a value that
            // StringDecoder produces from fixed arguments; an id equal to that value is left out
            // of the map.
            if (endpointInfo.getSeosId() != null && !endpointInfo.getSeosId().equals(StringDecoder.decodeWithExtraKey("", '~', '\u00c9', '\002'))) {
                ep.put(ENDPOINT_ID, endpointInfo.getSeosId());
            }
        }
    }

    /**
     * Runs last in buildProperties, so the values written here replace anything an earlier step
     * put under the same three keys.
     */
    private static void addSecureElementDefaults(Map<EndpointApiProperty, String> ep) {
        ep.put(SECURE_ELEMENT_TYPE, StringDecoder.decode("", '\016', '\005'));
        ep.put(SSD_DIVERSIFICATION_DATA, diversificationData);
        ep.put(SECURE_ELEMENT_ISSUER_ID, StringDecoder.decode("", '\200', '\004'));
    }

    /**
     * @return the endpoint properties built from the endpoint context and application properties
     */
    public static Map<EndpointApiProperty, String> getEndpointProperties(final EndpointContext endpointContext,
                                                                         final ApplicationProperty... applicationProperties) {
        return buildProperties(
                endpointContext.getEndpointInfo(),
                endpointContext.getDeviceInfo(),
                endpointContext.getApiConfiguration(),
                applicationProperties);
    }

    /**
     * Only entries whose key is PUSH_ID are copied; every other key is ignored. A null array is
     * skipped, but a null element inside it would throw. If several PUSH_ID entries are given, the
     * last one is kept.
     */
    private static void addApplicationProperties(ApplicationProperty[] applicationProperties, Map<EndpointApiProperty, String> prop) {
        if (applicationProperties != null) {
            for (ApplicationProperty property : applicationProperties) {
                if (property.key() == ApplicationProperty.Key.PUSH_ID) {
                    prop.put(PUSH_ID, property.value());
                }
            }
        }
    }

    /**
     * deviceInfo must be non-null. Boolean capabilities are stored as the text "true" or "false",
     * for example hasBleCapability() true gives "true".
     */
    private static void addDeviceInfo(DeviceInfo deviceInfo, Map<EndpointApiProperty, String> prop) {
        prop.put(OS_VERSION, deviceInfo.getOsVersion());
        prop.put(PUSH_PROVIDER, deviceInfo.getPushProvider());
        prop.put(BLE_CAPABILITY, Boolean.toString(deviceInfo.hasBleCapability()));
        prop.put(HCE_CAPABILITY, Boolean.toString(deviceInfo.hasHceCapability()));
        // NFC capability is always reported as unsupported
        prop.put(NFC_CAPABILITY, Boolean.toString(false));
        prop.put(OPEN_MOBILE_API, deviceInfo.getOpenMobileApi());
        prop.put(DEVICE_MANUFACTURER, deviceInfo.getDeviceManufacturer());
        prop.put(DEVICE_MODEL, deviceInfo.getDeviceModel());
        prop.put(SIM_OPERATOR, deviceInfo.getSimOperator());
        prop.put(ROOT_DETECTED, Boolean.toString(deviceInfo.isRootDetected()));
        prop.put(MOBILE_SDK_VERSION, deviceInfo.getMobileSdkVersion());
        prop.put(ACCESS_TOKEN, deviceInfo.getAccessToken());
    }

    /**
     * @return the endpoint properties including device data
     */
    public static Map<EndpointApiProperty, String> buildProperties(final EndpointInfo endpointInfo,
                                                                   final DeviceInfo dev,
                                                                   final ApiConfiguration apiConfiguration,
                                                                   final ApplicationProperty[] applicationProperties) {
        // A TreeMap keeps the keys in their natural ordering, so the order of the returned map
        // does not depend on the order of the add steps.
        final TreeMap<EndpointApiProperty, String> props = new TreeMap<>();

        addApiConfiguration(apiConfiguration, props);
        addApplicationProperties(applicationProperties, props);
        addDeviceInfo(dev, props);
        addEndpointInfo(endpointInfo, props);
        addSecureElementDefaults(props);

        return props;
    }

    /**
     * The application description is stored under APPLICATION_VERSION and the application id under
     * APPLICATION_ID; apiConfiguration must be non-null.
     */
    private static void addApiConfiguration(ApiConfiguration apiConfiguration, Map<EndpointApiProperty, String> ep) {
        ep.put(APPLICATION_VERSION, apiConfiguration.applicationDescription());
        ep.put(APPLICATION_ID, apiConfiguration.applicationId());
    }



}

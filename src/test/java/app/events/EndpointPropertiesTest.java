/*
 * Robolectric tests of the map that EndpointProperties is expected to build from an endpoint, a
 * device, an API configuration and an optional push-id property. One test goes through an
 * EndpointContext; the others call buildProperties directly with a null property. Together they
 * check which keys appear, their text values and their order.
 */
package app.events;

import static com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndpointPropertiesTest {

    private final DeviceInfo device = new DeviceInfo("15", "fcm", true, false, "omapi-3", "Acme", "Phone 1",
            "Carrier", false, "8.1", "token");
    private final ApiConfiguration api = new ApiConfiguration("app-id", "app 2.0");

    /**
     * The endpoint's hash algorithm id is 2 and its encryption id is 7, and only the personalized
     * flag and Seos id vary, so HASH_ALG is expected as the text "2".
     */
    private static EndpointInfo endpoint(final boolean personalized, final String seosId) {
        return new EndpointInfo(() -> 2, () -> 7, "4096", "seos-1", "tools-2", "fs-3", personalized, "snmp-user", seosId);
    }

    @Test
    public void endpointContextGivesEverySortedProperty() {
        final Map<EndpointApiProperty, String> props = EndpointProperties.getEndpointProperties(
                new EndpointContext(endpoint(false, "seos-42"), device, api),
                new ApplicationProperty(ApplicationProperty.Key.PUSH_ID, "push-9"));

        // Comparing the key list to EndpointApiProperty.values() requires all 26 constants, in
        // declaration order, so SSD_DIVERSIFICATION_DATA below must be present with a null value
        // rather than absent.
        assertEquals(Arrays.asList(EndpointApiProperty.values()), new ArrayList<>(props.keySet()));
        assertEquals("app-id", props.get(APPLICATION_ID));
        assertEquals("app 2.0", props.get(APPLICATION_VERSION));
        assertEquals("push-9", props.get(PUSH_ID));
        assertEquals("true", props.get(BLE_CAPABILITY));
        assertEquals("false", props.get(NFC_CAPABILITY));
        assertEquals("token", props.get(ACCESS_TOKEN));
        assertEquals("2", props.get(HASH_ALG));
        assertEquals("snmp-user", props.get(SNMP_USERNAME));
        assertEquals("seos-42", props.get(ENDPOINT_ID));
        assertNull(props.get(SSD_DIVERSIFICATION_DATA));
    }

    @Test
    public void personalizedEndpointWithoutSeosIdLeavesOutUsernameAndId() {
        // Runs the same checks for a null Seos id and for whatever the decoder returns for these
        // arguments; a personalized endpoint must then lack the username and id but still give its
        // file system version.
        for (final String seosId : new String[]{null, StringDecoder.decodeWithExtraKey("", '~', '\u00c9', '\002')}) {
            final Map<EndpointApiProperty, String> props =
                    EndpointProperties.buildProperties(endpoint(true, seosId), device, api, null);
            assertFalse(props.containsKey(SNMP_USERNAME));
            assertFalse(props.containsKey(ENDPOINT_ID));
            assertEquals("fs-3", props.get(FILE_SYSTEM_VERSION));
        }
    }

    @Test
    public void nullEndpointInfoAndNoPushIdGiveDeviceAndDefaultsOnly() {
        final Map<EndpointApiProperty, String> props = EndpointProperties.buildProperties(null, device, api, null);
        assertFalse(props.containsKey(PUSH_ID));
        assertFalse(props.containsKey(HASH_ALG));
        assertFalse(props.containsKey(SEOS_VERSION));
        assertTrue(props.containsKey(SECURE_ELEMENT_TYPE));
        // 17 of the 26 constants means nine keys are dropped when there is no endpoint and no push
        // property; three of them are named above, and SECURE_ELEMENT_TYPE is kept.
        assertEquals(17, props.size());
    }
}

/*
 * Robolectric tests of ErrorEvent.create, which turns a MobileKeysException into user-facing text
 * from string resources. Each error code must give its own text, and a missing exception or a
 * missing code must fall back to a generic one.
 */
package com.cysalor.event;

import static com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.cysalor.R;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorEventTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorEvent errorEvent = new ErrorEvent(context);

    @Test
    public void eachErrorCodeGivesItsOwnText() {
        final Map<MobileKeysApiErrorCode, Integer> expected = Map.of(
                SDK_INCOMPATIBLE, R.string.error_device_api_incompatible,
                DEVICE_SETUP_FAILED, R.string.error_device_setup_failed,
                DEVICE_NOT_ELIGIBLE, R.string.error_device_not_eligible,
                ENDPOINT_NOT_SETUP, R.string.error_endpoint_not_personalize,
                SERVER_UNREACHABLE, R.string.error_server_communication_failed,
                SDK_BUSY, R.string.error_api_is_busy,
                INTERNAL_ERROR, R.string.error_internal_error,
                INVALID_INVITATION_CODE, R.string.error_setup_failed_retry);
        final Set<String> texts = new HashSet<>();
        // The loop covers every enum constant, so a code with no entry in expected makes
        // expected.get return null, and unboxing that null for getString throws
        // NullPointerException; add an entry to the map whenever a code is added.
        for (final MobileKeysApiErrorCode code : MobileKeysApiErrorCode.values()) {
            final String text = errorEvent.create(new MobileKeysException(code));
            assertEquals(context.getString(expected.get(code)), text);
            texts.add(text);
        }
        // Collecting the texts in a set and comparing its size to the code count fails if two
        // codes share one text.
        assertEquals(MobileKeysApiErrorCode.values().length, texts.size());
    }

    @Test
    public void nullExceptionOrCodeGivesGenericText() {
        final String generic = context.getString(R.string.error_generic_error);
        assertEquals(generic, errorEvent.create(null));
        // A null error code inside a real exception must be handled the same way as a null
        // exception.
        assertEquals(generic, errorEvent.create(new MobileKeysException(null)));
    }
}

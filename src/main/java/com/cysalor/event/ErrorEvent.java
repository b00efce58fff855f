/*
 * Turns a MobileKeysException into a localized message for the user. create chooses a string
 * resource from the exception's error code and resolves it through the stored Context. A null
 * exception, a null error code or any code not listed in the switch all give the generic error
 * text.
 */
package com.cysalor.event;

import android.content.Context;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.cysalor.R;

public class ErrorEvent {
    /**
     * Used only to resolve string resources in create, so it must be non-null by the time create
     * is called.
     */
    Context mContext;

    public ErrorEvent(Context pContext){
        mContext = pContext;
    }

    public String create(MobileKeysException e){
        int text = R.string.error_generic_error;
        if (e != null && e.getErrorCode() != null) {

            MobileKeysApiErrorCode errorCode = e.getErrorCode();
            switch (errorCode) {
                case SDK_INCOMPATIBLE:
                    text = R.string.error_device_api_incompatible;
                    break;
                case DEVICE_SETUP_FAILED:
                    text = R.string.error_device_setup_failed;
                    break;
                case DEVICE_NOT_ELIGIBLE:
                    text = R.string.error_device_not_eligible;
                    break;
                case ENDPOINT_NOT_SETUP:
                    text = R.string.error_endpoint_not_personalize;
                    break;
                case SERVER_UNREACHABLE:
                    text = R.string.error_server_communication_failed;
                    break;
                case SDK_BUSY:
                    text = R.string.error_api_is_busy;
                    break;
                case INTERNAL_ERROR:
                    text = R.string.error_internal_error;
                    break;
                // An invalid invitation code is shown as a failed setup that the user can retry,
                // not as its own message.
                case INVALID_INVITATION_CODE:
                    text = R.string.error_setup_failed_retry;
                    break;
                default:
                    text = R.string.error_generic_error;
            }
        }
        return mContext.getString(text);
    }
}

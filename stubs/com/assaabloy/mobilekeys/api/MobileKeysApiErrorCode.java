// Stand-in for the mobile-keys SDK, which no registry serves: only the members this project calls.
package com.assaabloy.mobilekeys.api;

public enum MobileKeysApiErrorCode {
    SDK_INCOMPATIBLE,
    DEVICE_SETUP_FAILED,
    DEVICE_NOT_ELIGIBLE,
    ENDPOINT_NOT_SETUP,
    SERVER_UNREACHABLE,
    SDK_BUSY,
    INTERNAL_ERROR,
    INVALID_INVITATION_CODE
}

// Stand-in for the mobile-keys SDK, which no registry serves: only the members this project calls.
package com.assaabloy.mobilekeys.api;

public final class ApiConfiguration {

    private final String applicationId;
    private final String applicationDescription;

    public ApiConfiguration(final String applicationId, final String applicationDescription) {
        this.applicationId = applicationId;
        this.applicationDescription = applicationDescription;
    }

    public String applicationId() {
        return applicationId;
    }

    public String applicationDescription() {
        return applicationDescription;
    }
}

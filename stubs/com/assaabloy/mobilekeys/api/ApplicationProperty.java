// Stand-in for the mobile-keys SDK, which no registry serves: only the members this project calls.
package com.assaabloy.mobilekeys.api;

public final class ApplicationProperty {

    public enum Key {
        PUSH_ID
    }

    private final Key key;
    private final String value;

    public ApplicationProperty(final Key key, final String value) {
        this.key = key;
        this.value = value;
    }

    public Key key() {
        return key;
    }

    public String value() {
        return value;
    }
}

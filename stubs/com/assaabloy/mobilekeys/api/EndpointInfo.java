// Stand-in for the mobile-keys SDK, which no registry serves: only the members this project calls.
package com.assaabloy.mobilekeys.api;

public final class EndpointInfo {

    /** A hash or encryption algorithm of the endpoint. */
    public interface Algorithm {
        int algorithmId();
    }

    private final Algorithm hashAlgorithm;
    private final Algorithm encryptionAlgorithm;
    private final String allocatedFileSystemSize;
    private final String endpointAppVersion;
    private final String toolsVersion;
    private final String fileSystemVersion;
    private final boolean personalized;
    private final String username;
    private final String seosId;

    public EndpointInfo(final Algorithm hashAlgorithm, final Algorithm encryptionAlgorithm,
                        final String allocatedFileSystemSize, final String endpointAppVersion,
                        final String toolsVersion, final String fileSystemVersion,
                        final boolean personalized, final String username, final String seosId) {
        this.hashAlgorithm = hashAlgorithm;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.allocatedFileSystemSize = allocatedFileSystemSize;
        this.endpointAppVersion = endpointAppVersion;
        this.toolsVersion = toolsVersion;
        this.fileSystemVersion = fileSystemVersion;
        this.personalized = personalized;
        this.username = username;
        this.seosId = seosId;
    }

    public Algorithm getHashAlgorithm() {
        return hashAlgorithm;
    }

    public Algorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public String getAllocatedFileSystemSize() {
        return allocatedFileSystemSize;
    }

    public String getEndpointAppVersion() {
        return endpointAppVersion;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public String getFileSystemVersion() {
        return fileSystemVersion;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public String getUsername() {
        return username;
    }

    public String getSeosId() {
        return seosId;
    }
}

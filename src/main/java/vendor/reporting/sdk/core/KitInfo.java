/*
 * Immutable record of a kit's identifier, version and type, such as the "binary" records built for
 * kits that are missing from settings.
 */
package vendor.reporting.sdk.core;

public class KitInfo {
    private final String identifier;
    private final String version;
    private final String type;

    public KitInfo(String identifier, String version, String type) {
        this.identifier = identifier;
        this.version = version;
        this.type = type;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getVersion() {
        return this.version;
    }

    public String getType() {
        return this.type;
    }
}

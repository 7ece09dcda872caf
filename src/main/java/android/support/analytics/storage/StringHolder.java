/*
 * Mutable pair of a string key and a string value, with plain getters and setters and no
 * validation.
 */
package android.support.analytics.storage;

public class StringHolder {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

// Stand-in for the measurement SDK's log value (not served): marks a value, such as an app id, that a log line
// carries; it is shown as it is.
package com.google.android.gms.internal.measurement;

final class LogValue {
    private final String value;

    private LogValue(String value) {
        this.value = value;
    }

    static LogValue wrap(String value) {
        return new LogValue(value);
    }

    @Override
    public String toString() {
        return value;
    }
}

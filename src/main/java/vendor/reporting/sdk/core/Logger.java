/*
 * Logging interface whose methods take a tag and a message, some also a throwable, plus isLoggable
 * to check a level and log for an explicit priority.
 */
package vendor.reporting.sdk.core;

public interface Logger {
    void d(String tag, String msg);

    void d(String tag, String msg, Throwable throwable);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable throwable);

    boolean isLoggable(String tag, int level);

    void log(int priority, String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);
}

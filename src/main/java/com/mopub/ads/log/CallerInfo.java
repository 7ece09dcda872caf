/*
 * Builds a log prefix for the stack frame at the given depth: the process id, then "[file | line |
 * method]", then a space.
 */
package com.mopub.ads.log;

public abstract class CallerInfo {
    public static String getCallerInfo(int frame) {
        // Frame 0 is this method and 1 its caller; a depth past the end of the stack throws.
        StackTraceElement ste = new Exception().getStackTrace()[frame];
        StringBuffer buffer = new StringBuffer();
        buffer.append("[").append(ste.getFileName()).append(" | ").append(ste.getLineNumber()).append(" | ").append(ste.getMethodName()).append("]");
        return android.os.Process.myPid() + buffer.toString() + " ";
    }
}

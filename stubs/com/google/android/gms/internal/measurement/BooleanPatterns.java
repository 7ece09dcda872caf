// Stand-in for the measurement SDK's boolean flag patterns (not served): the spellings read as true and as false,
// in any case.
package com.google.android.gms.internal.measurement;

import java.util.regex.Pattern;

final class BooleanPatterns {
    static final Pattern truePattern = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    static final Pattern falsePattern = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private BooleanPatterns() {
    }
}

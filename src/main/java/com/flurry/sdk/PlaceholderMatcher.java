/*
 * Recognizes placeholders written as %{name}. isPlaceholderFor tests for an exact match with a
 * given name, and extractPlaceholder returns the first capture group of placeholderPattern when
 * the whole input matches it.
 */
package com.flurry.sdk;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaceholderMatcher {
    private final Pattern placeholderPattern = Pattern.compile("");

    protected static boolean isPlaceholderFor(String placeholderContent, String apiKeyString) {
        // Null or empty input gives false. For example, ("key", "%{key}") is true but ("key",
        // "%{key} ") is false.
        if (TextUtils.isEmpty(apiKeyString)) {
            return false;
        }
        return apiKeyString.equals("%{" + placeholderContent + "}");
    }

    public final String extractPlaceholder(String input) {
        Matcher placeholderMatcher = this.placeholderPattern.matcher(input);
        if (placeholderMatcher.matches()) {
            return placeholderMatcher.group(1);
        }
        return null;
    }
}

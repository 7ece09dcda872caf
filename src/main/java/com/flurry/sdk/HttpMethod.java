package com.flurry.sdk;

/**
 * Request methods of HttpRequest; toString() gives the verb set on the connection.
 */
public enum HttpMethod {
    kUnknown,
    kGet,
    kPost;

    @Override
    public final String toString() {
        switch (this) {
            case kGet:
                return "GET";
            case kPost:
                return "POST";
            default:
                // kUnknown falls back to its constant name, which is not an HTTP verb.
                return super.toString();
        }
    }
}

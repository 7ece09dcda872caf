/*
 * Receives the request and its decoded object from BodyStreamListener.finish.
 */
package com.flurry.sdk;

public interface DecodeCallback {
    void onDecoded(BodyDecodingRequest bodyDecodingRequest, Object obj);
}

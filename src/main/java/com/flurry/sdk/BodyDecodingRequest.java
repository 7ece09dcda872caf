/*
 * An HttpRequest whose body is written by encoder and whose response is decoded by decoder into
 * result, which is then handed to callback.
 */
package com.flurry.sdk;

public final class BodyDecodingRequest extends HttpRequest {
    public DecodeCallback callback;
    public Object requestBody;
    public Serializer decoder;
    public Serializer encoder;
    Object result;

    @Override
    public final void safeRun() {
        // Set before super.safeRun, because executeRequest reads bodyListener when it writes and
        // reads the body.
        this.bodyListener = new BodyStreamListener(this);
        super.safeRun();
    }
}

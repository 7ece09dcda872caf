/*
 * Connects HttpRequest's stream hooks to a BodyDecodingRequest. writeTo serializes the owner's
 * requestBody during a POST, readFrom deserializes the response into owner.result, and finish
 * passes that result to the owner's callback.
 */
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class BodyStreamListener implements BlockHandler {
    final BodyDecodingRequest owner;

    BodyStreamListener(BodyDecodingRequest bodyDecodingRequest) {
        this.owner = bodyDecodingRequest;
    }

    @Override
    public final void readFrom(HttpRequest httpRequest, InputStream inputStream) throws IOException {
        // A response code outside 200–399, discardResponse, or a missing decoder leaves result
        // untouched, so finish may pass null.
        if (httpRequest.isSuccessfulResponse() && this.owner.decoder != null) {
            this.owner.result = this.owner.decoder.readObject(inputStream);
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        if (this.owner.requestBody != null && this.owner.encoder != null) {
            this.owner.encoder.writeObject(outputStream, this.owner.requestBody);
        }
    }

    @Override
    public final void finish() {
        // Skipped when the owner was cancelled; finishRequest also checks this before it calls
        // finish.
        if (this.owner.callback != null && !this.owner.isCancelled()) {
            this.owner.callback.onDecoded(this.owner, this.owner.result);
        }
    }
}

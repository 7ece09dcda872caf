package com.flurry.sdk;

/**
 * What oooOoO calls for each event it receives.
 */
interface O000OOo {
    void O00000oO();
}

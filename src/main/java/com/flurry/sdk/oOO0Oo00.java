package com.flurry.sdk;

/**
 * What ooooO0O0 calls for each event it receives.
 */
interface oOO0Oo00 {
    void O00000oo();
}

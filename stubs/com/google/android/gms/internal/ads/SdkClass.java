// Stand-in for the Mobile Ads SDK's class marker (the SDK, an ad service, is not rebuilt): marks its classes, nothing reads it.
package com.google.android.gms.internal.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface SdkClass {
}

package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public final class CapabilitiesBuilder {
  /**
   * Zero until setCapabilities is called. toBundle writes it under the key "capabilities".
   */
  private int capabilities;

    /**
     * Builds a new Bundle on each call, so editing a returned Bundle never changes this object.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", this.capabilities);
        return bundle;
    }

  // The argument is ignored; the value is always set to 1.
  public final CapabilitiesBuilder setCapabilities(int capabilities) {
    this.capabilities = 1;
    return this;
  }
}

package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public final class O00000o0 {
  private int O000000o;

    /**
     * Builds a new Bundle on each call, so editing a returned Bundle never changes this object.
     */
    public final Bundle O000000o() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", this.O000000o);
        return bundle;
    }

  // The argument is ignored; the value is always set to 1.
  public final O00000o0 O000000o(int capabilities) {
    this.O000000o = 1;
    return this;
  }
}

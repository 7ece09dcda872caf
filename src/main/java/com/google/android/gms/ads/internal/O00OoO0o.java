package com.google.android.gms.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.O0o00;
import com.google.android.gms.internal.ads.agr;
import com.google.android.gms.internal.ads.agu;
import com.google.android.gms.internal.ads.agx;
import com.google.android.gms.internal.ads.ahn;
import com.google.android.gms.internal.ads.ahr;
import com.google.android.gms.internal.ads.ahx;
import com.google.android.gms.internal.ads.ajx;
import com.google.android.gms.internal.ads.akr;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ank;
import com.google.android.gms.internal.ads.ann;
import com.google.android.gms.internal.ads.anx;
import com.google.android.gms.internal.ads.aoa;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.c;
import com.google.android.gms.internal.ads.ClientUtils;
import com.google.android.gms.internal.ads.f;
import com.google.android.gms.internal.ads.k;
import com.google.android.gms.internal.ads.o;
import com.google.android.gms.internal.ads.o0OO00o0;
import com.google.android.gms.internal.ads.oOOO000o;
import com.google.android.gms.internal.ads.oOOO00Oo;
import com.google.android.gms.internal.ads.ooooO0O0;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;
import com.google.android.gms.internal.ads.zzpl;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Layout and scroll callbacks on the ad view report its position and track whether it stays pinned
 * to an edge of the content view.
 */
@O0o00
@ParametersAreNonnullByDefault
public final class O00OoO0o implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public f O0000O0o;
    public an O0000OOo;
    public ooooO0O0 O0000Oo;
    public oOOO000o O0000OoO;
    public oOOO00Oo O0000Ooo;
    ahx O0000o;
    agx O0000o0;
    agu O0000o00;
    ahr O0000o0O;
    ahn O0000o0o;
    ann O0000oO;
    ank O0000oO0;
    aoa O0000oOO;
    android.support.v4.util.SimpleArrayMap O0000oOo;
    zzpl O0000oo;
    zzmu O0000ooO;
    zzlu O0000ooo;
    akr O000O00o;
    o O000O0OO;
    o0OO00o0 O000O0Oo;
    List O000O0o0;
    public String O00oOoOo;
    anx O00oOooO;
    List O00oOooo;
    public c O000O0o = null;
    View O000O0oO = null;
    public int O000O0oo = 0;
    boolean O000OO00 = false;
    private HashSet O000OO0o = null;
    private int O000OO = -1;
    private int O000OOOo = -1;
    private boolean O000OOo = true;
    private boolean O000OOoO = true;
    private boolean O000OOoo = false;
    final String O000000o;
    zzbx O00000oo;
    public zzjn O0000Oo0;
    public String O00000Oo;
    public final Context O00000o0;
    public final zzang O00000oO;
    final yr O00000o;
    private bv O000OOo0;
    android.support.v4.util.SimpleArrayMap O0000oo0;

    public O00OoO0o(Context context, zzjn adSizeParams, String adUnit, zzang versionInfo) {
        this(context, adSizeParams, adUnit, versionInfo, null);
    }

    private O00OoO0o(
            Context context, zzjn adSizeParams, String adUnit, zzang versionInfo, yr viewFetcher) {
        ajx.O000000o(context);
        // The version O00000Oo is appended to the id list only when it is nonzero.
        if (O00Oo.O0000Oo0().O00000Oo() != null) {
            List<String> idList = ajx.O00000Oo();
            if (versionInfo.O00000Oo != 0) {
                idList.add(Integer.toString(versionInfo.O00000Oo));
            }
            O00Oo.O0000Oo0().O00000Oo().O000000o(idList);
        }
        // Each instance gets its own random id.
        O000000o = UUID.randomUUID().toString();
        // With either size flag set, no zzbx view is created and O00000oo stays null, so position
        // reports return early.
        if (adSizeParams.O00000o || adSizeParams.O0000OOo_2) {
            O00000oo = null;
        } else {
            O00000oo = new zzbx(context, adUnit, versionInfo.O000000o, this, this);
            O00000oo.setMinimumWidth(adSizeParams.O00000oo);
            O00000oo.setMinimumHeight(adSizeParams.O00000o0_3);
            // 4 is View.INVISIBLE: the view keeps its minimum size but is not drawn until shown.
            O00000oo.setVisibility(4);
        }
        this.O0000Oo0 = adSizeParams;
        this.O00000Oo = adUnit;
        this.O00000o0 = context;
        this.O00000oO = versionInfo;
        O00000o = new yr(new O0000Oo(this));
        O000OOo0 = new bv(200L);
        O0000oo0 = new android.support.v4.util.SimpleArrayMap();
    }

    @Override
    public final void onGlobalLayout() {
        // Layout changes pass false, so they are never throttled.
        O00000Oo(false);
    }

    @Override
    public final void onScrollChanged() {
        // The flag is set after the report and never cleared here; it turns "-locked" into
        // "-scrollable" in O00000oo().
        O00000Oo(true);
        O000OOoo = true;
    }

    // Reports the ad view's on-screen position and notes whether it stays pinned to the top or bottom of the content view.
    private final void O00000Oo(boolean throttleEnabled) {
        // Any missing link in this chain skips the report, including the edge tracking below.
        if (O00000oo == null || O0000Oo == null || O0000Oo.O00000Oo == null || O0000Oo.O00000Oo.O0000ooO() == null) {
            return;
        }
        // Continues only when the call is unthrottled or O000OOo0.O000000o() returns true.
        if (!(!throttleEnabled || O000OOo0.O000000o())) {
            return;
        }
        int[] leftTop;
        if (O0000Oo.O00000Oo.O0000ooO().O00000Oo()) {
            leftTop = new int[2];
            O00000oo.getLocationOnScreen(leftTop);
            agr.O000000o();
            int left = ClientUtils.pixelsToDp(O00000o0, leftTop[0]);
            agr.O000000o();
            int top = ClientUtils.pixelsToDp(O00000o0, leftTop[1]);
            // Reports only on change; both fields start at -1, so the first check reports any
            // position other than (-1, -1). The last argument is true only for layout-triggered
            // reports.
            if (!(left == O000OO && top == O000OOOo)) {
                O000OO = left;
                O000OOOo = top;
                O0000Oo.O00000Oo.O0000ooO().O000000o(O000OO, O000OOOo, !throttleEnabled);
            }
        }
        if (O00000oo != null) {
            View content = O00000oo.getRootView().findViewById(android.R.id.content);
            if (content != null) {
                Rect adRect = new Rect();
                Rect contentRect = new Rect();
                O00000oo.getGlobalVisibleRect(adRect);
                content.getGlobalVisibleRect(contentRect);
                // Only ever cleared, never set back to true in this class, so one mismatch marks
                // the ad as not top-pinned for the life of this object.
                if (adRect.top != contentRect.top) {
                    O000OOo = false;
                }
                if (adRect.bottom != contentRect.bottom) {
                    O000OOoO = false;
                }
            }
        }
    }

    public final HashSet O000000o() {
        return this.O000OO0o;
    }

    final void O000000o(View view) {
        // Tracking is gated by a flag, and the tracker may be null.
        if (((Boolean) agr.O00000oo().O000000o(ajx.O00Oo0oo)).booleanValue()) {
            yn tracker = this.O00000o.O000000o();
            if (tracker != null) {
                tracker.O000000o(view);
            }
        }
    }

    public final void O000000o(HashSet value) {
        O000OO0o = value;
    }

    public final void O000000o(boolean clearAd) {
        // Loading is stopped only while O000O0oo is 0.
        if (!(O000O0oo != 0 || O0000Oo == null || O0000Oo.O00000Oo == null)) {
            O0000Oo.O00000Oo.stopLoading();
        }
        if (O0000O0o != null) {
            O0000O0o.O00000Oo();
        }
        if (O0000OOo != null) {
            O0000OOo.O00000Oo();
        }
        if (clearAd) {
            // Without clearAd, O0000Oo is kept after the other components are stopped.
            O0000Oo = null;
        }
    }

    public final void O00000Oo() {
        if (O0000Oo != null && O0000Oo.O00000Oo != null) {
            O0000Oo.O00000Oo.destroy();
        }
    }

    public final boolean O00000o() {
        return O000O0oo == 0;
    }

    public final void O00000o0() {
        if (O0000Oo != null && O0000Oo.O0000o0o != null) {
            try {
                O0000Oo.O0000o0o.O00000o0();
            } catch (RemoteException e) {
                // The RemoteException is logged and not rethrown.
                k.O00000oO("Could not destroy mediation adapter.");
            }
        }
    }

    public final boolean O00000oO() {
        return O000O0oo == 1;
    }

    /**
     * Returns "" when pinned to both edges or to neither. Example: top edges match, bottoms
     * differ, no scroll yet: "top-locked"; after any scroll: "top-scrollable".
     */
    public final String O00000oo() {
        if (O000OOo && O000OOoO) {
            return "";
        }
        if (O000OOo) {
            if (O000OOoo) {
                return "top-scrollable";
            }
            return "top-locked";
        } else if (!O000OOoO) {
            return "";
        } else {
            if (O000OOoo) {
                return "bottom-scrollable";
            }
            return "bottom-locked";
        }
    }
}

/*
 * Wraps ad loading in a FrameLayout that delegates to an AdPriorityLoader created on the first
 * setup call. refresh forwards to that loader, and dispose destroys it and detaches the view.
 * Calling either before setup does nothing beyond logging, and that logging happens only when
 * AdConfig.debugEnabled is set.
 */
package com.mopub.ads.api.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mopub.ads.api.AdEventListener;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.loader.AdPriorityLoader;
import com.mopub.ads.log.Logger;

public class AdIntegrationView extends FrameLayout {

    private AdPriorityLoader delegate;

    public AdIntegrationView(Context context) {
        super(context);
    }
    public AdIntegrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public AdIntegrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * delegate is not cleared here, so a later setup call keeps the destroyed loader instead of
     * creating a new one.
     */
    public void dispose() {
        if (null!= delegate) {
            delegate.destroy();
        } else if (AdConfig.debugEnabled) {
            Logger.logException(new Exception("No resource to dispose."));
        }
        // With no parent, the removeView call throws; by then the children are already removed and
        // visibility is GONE, and the catch logs only in debug mode.
        try {
            removeAllViews();
            setVisibility(GONE);
            ((ViewGroup) getParent()).removeView(this);
        } catch (final Exception e) {
            if (AdConfig.debugEnabled) {
                Logger.logException(e);
            }
        }
    }

    /**
     * The unqualified AdConfig in this class is the com.mopub.ads.api class read for debugEnabled,
     * so this parameter names the general interface in full. Only the first call builds a loader;
     * later calls ignore their arguments.
     */
    public void setup(final Context context, final com.mopub.ads.api.general.AdConfig config,
                      final AdKeyProvider viewIds,
                      final AdEventListener listener) {

        if (null==delegate) {

            delegate = new AdPriorityLoader(context, this, config, viewIds, listener);
        }
    }

    public void refresh(boolean force) {

        if (delegate!=null) {
            delegate.refresh(force);
        } else if (AdConfig.debugEnabled) {
            Logger.logException(new Exception("setup must be call before refresh"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

// Stand-in for Google Mobile Ads (an ad service that is not rebuilt here): a banner that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty banner-sized view; its size comes from the layout.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, whereas the real AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

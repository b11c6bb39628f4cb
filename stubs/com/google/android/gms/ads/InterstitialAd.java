// Stand-in for Google Mobile Ads, which no registry here serves: loading marks an ad loaded, and
// showing it marks it not loaded and closes it at once, calling the listener's c().
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public final Ad a = new Ad();
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        a.loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final class Ad {
        private boolean loaded;

        /** Whether an ad is loaded. */
        public boolean a() {
            return loaded;
        }

        /** Shows the loaded ad, which is closed at once. */
        public void c() {
            loaded = false;
            if (adListener != null) {
                adListener.c();
            }
        }
    }
}

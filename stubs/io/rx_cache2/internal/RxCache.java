// Stand-in for RxCache's io.rx_cache2.internal.RxCache: only the Builder that MVPArms' rxCacheConfiguration
// hands to the app, with the one setter the app calls (e(boolean), which stands for
// useExpiredDataIfLoaderNotAvailable). The app uses no cache provider, so the setting has no effect.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder e(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}

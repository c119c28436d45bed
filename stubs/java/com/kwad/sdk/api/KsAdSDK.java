/*
 * Stand-in for the Kuaishou content-feed ad SDK, which no package registry serves: only the
 * members this module calls. Nothing here talks to an ad network; see KsContentPage for the feed.
 */
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** The SDK's load manager; the stand-in needs no initialisation. */
    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

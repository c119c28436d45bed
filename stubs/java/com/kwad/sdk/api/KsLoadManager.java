/*
 * Stand-in for the Kuaishou content-feed ad SDK (see KsAdSDK): loads the content page.
 */
package com.kwad.sdk.api;

public class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}

/*
 * Static analytics entry points: generic event tracking, named page-duration helpers, lifecycle
 * hooks and SDK setup. Each named helper funnels into trackEvent or trackPageDuration with a fixed
 * key. Those two, and every other base method here, have empty bodies, so no call currently
 * records anything. getLastDuration always returns 0.
 */
package com.galderel.module.reyun;

import android.app.Application;

import java.util.Map;

public class adbzBaseReYunManager {


    /**
     * Receives an event id and an optional parameter map; the reportEvent helpers pass null for
     * the map.
     */
    public static void trackEvent(String eventId, Map<String, Object> eventParameters) {
    }

    public static void trackEventWithValue(String eventId, float value) {
    }

    public static void trackPageDuration(String pageName, long duration) {
    }

    /**
     * Fixed-id shortcut with no parameters; reportEvent3 and reportEvent4 follow the same pattern
     * with their own ids.
     */
    public static void reportEvent2() {
        trackEvent("event_2", null);
    }

    /**
     * The page helpers differ only in the page name passed along. The duration is forwarded
     * unchanged.
     */
    public static void recordGoodsDetailPageDuration(long duration) {
        trackPageDuration("商品详情页", duration);
    }

    public static void recordHomePageDuration(long duration) {
        trackPageDuration("首页", duration);
    }

    public static void reportEvent4() {
        trackEvent("event_4", null);
    }

    public static void recordSignInPageDuration(long duration) {
        trackPageDuration("签到页", duration);
    }

    public static void recordUpgradePageDuration(long duration) {
        trackPageDuration("升级页", duration);
    }

    public static void reportEvent3() {
        trackEvent("event_3", null);
    }

    public static void setup() {

    }

    /**
     * Returns a constant 0 no matter what onAppBackground or the page hooks received.
     */
    public static long getLastDuration() {
        return 0;
    }

    public static void onAppBackground(long duration) {
    }

    public static void setUserId(String userID) {
    }

    /**
     * Takes the application, a debug flag, a channel, an app id and a user id in one call; nothing
     * is stored here.
     */
    public static void initSdk(Application application, boolean appInDebug, String channel, String appid, String userID) {
    }


    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}

/*
 * Tests adbzDuoJinBaoUtil under Robolectric, relying on init having run when the test application
 * started. The first test checks the pati that start-up produced, its copy in the adbz_sp store,
 * its use as the risktoken header, and that both open methods start an ACTION_VIEW activity for
 * the given URL, then clears and re-inits. The second drives init with a null context to reach the
 * failure path, then checks that getPddPati falls back to the stored value when the in-memory copy
 * is null.
 */
package com.belrovio.util.duoduojinbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrovio.manager.adbzSPManager;
import com.belrovio.util.net.adbzHeadInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class adbzDuoJinBaoUtilTest {

    private static String stored() {
        return adbzSPManager.getInstance().getString(adbzDuoJinBaoUtil.PDD_PATI_KEY, "");
    }

    @Test
    public void startedAppKeepsThePatiSendsItAndOpensUrls() {
        Application app = RuntimeEnvironment.getApplication();
        String pati = adbzDuoJinBaoUtil.pddPati;
        assertTrue(adbzDuoJinBaoUtil.initialized);
        assertFalse(pati.isEmpty());
        assertEquals(pati, stored());
        // buildHeaders takes only the request path; the risktoken header must carry the pati.
        assertEquals(pati, adbzHeadInterceptor.buildHeaders("/api/user/info").get("risktoken"));

        adbzDuoJinBaoUtil.openPddApp("https://mobile.example/goods?id=1");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://mobile.example/goods?id=1", opened.getDataString());
        adbzDuoJinBaoUtil.launchPdd("https://mobile.example/goods?id=2");
        assertEquals("https://mobile.example/goods?id=2", shadowOf(app).getNextStartedActivity().getDataString());

        // Clearing empties both the field and the stored copy, so getPddPati has nothing to fall
        // back to.
        adbzDuoJinBaoUtil.clearPddPati();
        assertEquals("", adbzDuoJinBaoUtil.getPddPati());
        assertEquals("", stored());

        AtomicReference<String> seenInOnInit = new AtomicReference<>();
        // The callback captures the state when it runs, so the assertion proves initialized and
        // the new pati are both set before onInit is called.
        adbzDuoJinBaoUtil.init(app, success ->
                seenInOnInit.set(adbzDuoJinBaoUtil.initialized + " " + adbzDuoJinBaoUtil.getPddPati()));
        assertEquals("true " + adbzDuoJinBaoUtil.pddPati, seenInOnInit.get());
        assertFalse(adbzDuoJinBaoUtil.pddPati.isEmpty());
    }

    @Test
    public void failedInitLeavesThePatiClearedAndAnEmptyCopyFallsBackToPreferences() {
        AtomicReference<Boolean> told = new AtomicReference<>();
        // A null context makes init report false to its callback and leaves initialized false.
        adbzDuoJinBaoUtil.init(null, told::set);
        assertEquals(false, told.get());
        assertFalse(adbzDuoJinBaoUtil.initialized);
        assertEquals("", adbzDuoJinBaoUtil.getPddPati());

        adbzSPManager.getInstance().putString(adbzDuoJinBaoUtil.PDD_PATI_KEY, "stored-pati");
        // Nulling the field forces getPddPati to read the adbz_sp store.
        adbzDuoJinBaoUtil.pddPati = null;
        assertEquals("stored-pati", adbzDuoJinBaoUtil.getPddPati());
    }
}

/*
 * Loads the generated route table and checks it holds 80 routes, that each route's path resolves
 * through RouterStore to exactly one meta naming the same activity class, and that starting the
 * video page route opens adbzKsSubAdActivity.
 */
package com.didi.drouter.loader.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.RouterMeta;
import com.didi.drouter.store.RouterStore;
import com.galderel.moduleksad.ui.adbzKsSubAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RouterLoaderTest {

    @Test
    public void everyPathResolvesToItsPageAndTheVideoPageOpens() {
        Map<String, RouterMeta> table = new HashMap<>();
        // load fills the map it is given, so the table is read back from the caller's own HashMap.
        new RouterLoader().load(table);
        assertEquals(80, table.size());
        for (Map.Entry<String, RouterMeta> route : table.entrySet()) {
            // Each key carries a fixed marker ahead of the path, so the marker's length is cut off
            // before the rest is parsed as a Uri and looked up.
            Set<RouterMeta> found = RouterStore.getRouterMetas(Uri.parse(route.getKey().substring("@@$$".length())));
            // The key is the failure message, so a path that matches no meta, or several, is
            // named.
            assertEquals(route.getKey(), 1, found.size());
            assertEquals(route.getValue().getActivityClassName(), found.iterator().next().getActivityClassName());
        }

        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/android/KsContentVideoPage").start(app);
        // The route start is posted to the main looper, so idling it records the started intent
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(adbzKsSubAdActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

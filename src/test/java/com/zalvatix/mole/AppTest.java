/*
 * Robolectric tests that the app's manifest, its generated resource IDs and two of its layouts
 * load. Every test reads from the one application context held in the field below, and no test
 * depends on another.
 */
package com.zalvatix.mole;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromManifest() {
        assertEquals("com.zalvatix.mole", app.getPackageName());
        // These compare resource IDs rather than the label text or the icon image.
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // This takes each nested class of R and each of its fields, and the field's number must
        // map back to the name "package:type/field". Passing null to getInt works because these
        // fields are static.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals("com.zalvatix.mole:" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void updateDialogInflates() {
        View v = View.inflate(app, R.layout.umeng_update_dialog, null);
        assertTrue(v.findViewById(R.id.umeng_update_wifi_indicator) instanceof ImageView);
        assertTrue(v.findViewById(R.id.umeng_update_content) instanceof TextView);
        assertTrue(v.findViewById(R.id.umeng_update_id_ok) instanceof Button);
        assertTrue(v.findViewById(R.id.umeng_update_id_cancel) instanceof Button);
    }

    @Test
    public void downloadNotificationInflates() {
        View v = View.inflate(app, R.layout.umeng_common_download_notification, null);
        // The loop tries every numeric value between the two IDs, so each value in that range must
        // be found in the inflated view. The end ID is excluded here and its type is checked
        // below.
        for (int id = R.id.umeng_common_app; id < R.id.umeng_common_progress_bar; id++)
            assertNotNull(v.findViewById(id));
        assertTrue(v.findViewById(R.id.umeng_common_progress_bar) instanceof ProgressBar);
    }
}

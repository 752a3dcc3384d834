/*
 * Checks by reflection that every public field of DrawableIds, LayoutRes and ResourceIds holds the
 * id of a resource whose entry name equals the field's own name. It then checks the resource type
 * of three ids.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DrawableIds;
import unnamed.LayoutRes;
import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /** The code's numeric resource ids must name the same resources in the packaged apk. */
    @Test
    public void numericIdTablesMatchThePackagedResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> table : new Class<?>[] {DrawableIds.class, LayoutRes.class, ResourceIds.class}) {
            for (Field field : table.getFields()) {
                // getInt(null) works only for static fields, and every public field of these
                // tables must be an int; anything else throws and fails the test.
                int id = field.getInt(null);
                // The table's simple name is the failure message, so a mismatch shows which of the
                // three tables holds the wrong id.
                assertEquals(table.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
            }
        }
        assertEquals("string", resources.getResourceTypeName(ResourceIds.abc_capital_on));
        assertEquals("layout", resources.getResourceTypeName(LayoutRes.abc_alert_dialog_material));
        assertEquals("anim", resources.getResourceTypeName(0x7f010016));
    }
}

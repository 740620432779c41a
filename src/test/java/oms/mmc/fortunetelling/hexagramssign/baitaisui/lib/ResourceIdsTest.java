/*
 * Checks under Robolectric that the resource table and the app's R classes agree: every int field
 * that names a defined resource must hold the id that the table gives for it. The test walks each
 * listed R class, then its nested type classes, then their fields. It looks up each field by name
 * and type in the app package and skips names the table does not define. It gathers all mismatches
 * so that one failure reports them together.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every R class of the app shares the resource apk: each defined resource has the number its R field says. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * Only classes listed here are checked; a module's R class left out is never compared.
     */
    private static final Class<?>[] R_CLASSES = {
        oms.mmc.R.class,
        oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R.class,
        oms.mmc.fortunetelling.cn.treasury.R.class,
        oms.mmc.fortunetelling.measuringtools.viewpage.R.class,
        oms.mmc.fu.core.R.class,
        oms.mmc.plug.widget.modul.R.class,
    };

    @Test
    public void everyDefinedResourceHasItsRNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        List<String> wrong = new ArrayList<>();
        int defined = 0;
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // Styleable int[] arrays and any other non-int fields are not single ids, so
                    // they are skipped.
                    if (field.getType() != int.class) {
                        continue;
                    }
                    int id = res.getIdentifier(field.getName(), type.getSimpleName(), pkg);
                    // A result of 0 means the app package defines no resource of that name and
                    // type, so there is nothing to compare.
                    if (id == 0) {
                        continue;
                    }
                    defined++;
                    if (id != field.getInt(null)) {
                        wrong.add(r.getName() + "." + type.getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        // Keeps the test from passing when no lookup succeeded at all.
        assertTrue(defined > 0);
        // Comparing against an empty list makes a failure print every mismatched field path, not
        // only the first.
        assertEquals("resources whose number differs from their R field", new ArrayList<String>(), wrong);
    }
}

/*
 * Checks the generated R class against the resources Robolectric loads: ids map back to their
 * names, two colors hold their values, dimensions scale with density, a drawable loads, and the
 * manifest's label and theme match the resources.
 */
package com.company.jjprint_skin_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdInRNamesItsResource() throws IllegalAccessException {
        int count = 0;
        // Each nested class of R holds one resource type, and each of its public fields is a
        // static int id, so getInt(null) reads it.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = "com.company.jjprint_skin_package:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // The fields of every type are counted together, so adding or removing any resource
        // changes this total.
        assertEquals(1140, count);
    }

    @Test
    public void colorsHoldTheHexOfTheirNames() {
        // The six-digit name gets full alpha, while the eight-digit name below keeps its own alpha
        // byte.
        assertEquals(0xff8e6be1, res.getColor(R.color.color_8e6be1, null));
        assertEquals(0x4d000000, res.getColor(R.color.color_4d000000, null));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dimensionsScaleWithDensity() {
        assertEquals(20f, res.getDimension(R.dimen.dp_10), 0f);
        assertEquals(28f, res.getDimension(R.dimen.sp_14), 0f);
    }

    @Test
    public void placeholderDrawableLoads() {
        Drawable drawable = res.getDrawable(R.drawable.ic_16to9, null);
        assertNotNull(drawable);
        // The drawable must report an intrinsic width of 1 pixel.
        assertEquals(1, drawable.getIntrinsicWidth());
    }

    @Test
    public void applicationTakesLabelAndLightTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        // The manifest's label, loaded through the PackageManager, must be the app_name string.
        assertEquals(res.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.AppTheme, info.theme);
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(info.theme, true);
        TypedValue value = new TypedValue();
        // The && reads value.data only after resolveAttribute reports that it found the attribute.
        assertTrue(theme.resolveAttribute(android.R.attr.isLightTheme, value, true) && value.data != 0);
    }
}

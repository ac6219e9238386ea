package com.company.jjprint_skin_package;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdInRNamesItsResource() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = "com.company.jjprint_skin_package:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
                count++;
            }
        }
        assertEquals(1140, count);
    }
}

/*
 * Resolves a comma-separated list of type/name pairs from the "skin" system property against the
 * Robolectric application's own resources and prints each one's id and value. start looks up the
 * identifier for each entry in the application's package and passes the type and id to value,
 * which turns the resource into text in a way chosen by its type.
 */
package com.company.jjprint_skin_package;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric's Android stands in for the print app, which reads the skin's resources by name.
 * Run as {@code mvn -q test -Dtest=SkinHost -Dskin=color/colorPrimary,dimen/dp_10,...}; prints one line a name.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinHost {

    @Test
    public void start() {
        Context skin = RuntimeEnvironment.getApplication();
        Resources res = skin.getResources();
        // An empty or missing property splits to a single empty entry, which prints " not in this
        // skin".
        for (String resource : System.getProperty("skin", "").split(",")) {
            // The limit of 2 keeps any further slashes in the name; an entry with no slash gives
            // one part and takes id 0.
            String[] typeAndName = resource.split("/", 2);
            int id = typeAndName.length == 2 ? res.getIdentifier(typeAndName[1], typeAndName[0], skin.getPackageName()) : 0;
            if (id == 0) {
                System.out.println(resource + " not in this skin");
                continue;
            }
            // The id is padded to eight hex digits, so 0x7f050001 prints as it is.
            System.out.printf("%s 0x%08x %s%n", resource, id, value(res, typeAndName[0], id));
        }
    }

    private static String value(Resources res, String type, int id) {
        switch (type) {
            case "color":
                // The int is ARGB, so a color resolving to 0xff8e6be1 prints "#ff8e6be1".
                return String.format("#%08x", res.getColor(id, null));
            case "dimen":
                // The result is in pixels after density scaling, not in the dp or sp written in
                // the resource.
                return res.getDimension(id) + "px";
            case "drawable":
                Drawable drawable = res.getDrawable(id, null);
                return drawable.getClass().getSimpleName() + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
            case "string":
                return res.getString(id);
            default: // style, the last type the skin holds
                // Every type not matched above lands here, so any other type with a valid id is
                // applied as a style.
                Resources.Theme theme = res.newTheme();
                theme.applyStyle(id, true);
                TypedValue light = new TypedValue();
                theme.resolveAttribute(android.R.attr.isLightTheme, light, true);
                return "isLightTheme=" + (light.data != 0);
        }
    }
}

/*
 * Robolectric tests of the app's packaging and its launch activity. One test walks every generated
 * resource id and checks that it resolves to its own qualified name. The other resolves the
 * package's launcher intent, checks that it points at MainActivity, starts that activity through
 * its lifecycle, and checks that it has no action bar and shows the main layout.
 */
package com.DorviNia.civgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRNamesItsPackagedResource() throws Exception {
    // Each nested class of R is one resource type, such as layout or style, and its static int
    // fields are the ids.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // Style names use dots where R fields use underscores, so style/AppTheme_NoActionBar must
        // resolve to com.DorviNia.civgame:style/AppTheme.NoActionBar.
        String expected = "com.DorviNia.civgame:" + (name.startsWith("style/") ? name.replace('_', '.') : name);
        assertEquals(expected, context.getResources().getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void launcherStartsMainActivityWithoutActionBarOnActivityMain() {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertNull(activity.getActionBar());
    ViewGroup content = activity.findViewById(android.R.id.content);
    View expected = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
    // Only the root view class is compared, not the whole view tree.
    assertEquals(expected.getClass(), content.getChildAt(0).getClass());
  }
}

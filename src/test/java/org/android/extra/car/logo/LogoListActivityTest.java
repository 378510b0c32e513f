/*
 * Starts LogoListActivity under Robolectric and checks the brand list against LogoList's
 * resources: the row count, a row's text and the extras of the intent a click starts. For every
 * brand it also checks for a non-empty name, a loadable logo and a feed that parses to at least
 * one picture.
 */
package org.android.extra.car.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import org.android.extra.car.logo.imagshow.CarPicCtrl;
import org.android.extra.car.logo.imagshow.getCarOnlineImage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoListActivityTest {
    @Test
    public void listsEveryBrandAndOpensTheChosenGallery() {
        LogoListActivity activity = Robolectric.setupActivity(LogoListActivity.class);
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        assertEquals(162, adapter.getCount());
        // Position 18 is Audi in LogoList's order; inserting or removing an earlier brand moves it
        // and breaks both this check and the click below.
        TextView audiRow = adapter.getView(18, null, list).findViewById(android.R.id.text1);
        assertEquals("Audi", audiRow.getText().toString());

        // The shadow's click goes through onListItemClick, and the started intent is read back
        // instead of being launched.
        shadowOf(list).performItemClick(18);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(getCarOnlineImage.class.getName(), started.getComponent().getClassName());
        assertEquals("http://cars.example/f/audi", started.getStringExtra("SOURCE-LINK"));
        assertEquals("Audi", started.getStringExtra("SOURCE-NAME"));
    }

    @Test
    public void everyBrandHasANameALogoAndAFeedThatParses() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < LogoList.brandName.length; i++) {
            assertTrue(context.getString(LogoList.brandName[i]).length() > 0);
            assertNotNull(context.getDrawable(LogoList.brandLogo[i]));
            CarPicCtrl pictures = new CarPicCtrl(context.getString(LogoList.brandUrl[i]), context);
            pictures.parse();
            // The URL string is the failure message, so a failing run names the brand's feed.
            assertTrue(context.getString(LogoList.brandUrl[i]), pictures.size() > 0);
        }
    }
}

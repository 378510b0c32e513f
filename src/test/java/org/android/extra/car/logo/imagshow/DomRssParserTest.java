/*
 * Runs DomRssParser on literal XML by overriding getInputStream in an anonymous subclass, so the
 * parser reads the given string instead of opening a connection. The tests check that the name
 * list and both URL lists of CarPicCtrl share one index, and that a document that does not parse
 * adds nothing.
 */
package org.android.extra.car.logo.imagshow;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DomRssParserTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private CarPicCtrl parse(final String feed) {
        CarPicCtrl pictures = new CarPicCtrl("http://cars.example/f/test", context);
        new DomRssParser("http://cars.example/f/test", context) {
            @Override
            protected InputStream getInputStream() {
                return new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8));
            }
        }.parse(pictures);
        return pictures;
    }

    @Test
    public void itemsKeepOneIndexAndAnUntitledItemIsNamedDefault() {
        CarPicCtrl pictures = parse("<rss><channel>"
                + "<item><title>A</title><small_icon url=\"http://h/a-s\"/><large_icon url=\"http://h/a\"/></item>"
                + "<item><small_icon url=\"http://h/b-s\"/><large_icon url=\"http://h/b\"/></item>"
                + "</channel></rss>");
        assertEquals(2, pictures.count);
        assertEquals("A", pictures.getName(0));
        // The parser passes an empty string for the missing title, and CarPicCtrl gives it back as
        // "default".
        assertEquals("default", pictures.getName(1));
        assertEquals("http://h/b-s", pictures.getThumbUrl(1));
        assertEquals("http://h/b", pictures.getPicUrl(1));
    }

    @Test
    public void aBrokenFeedYieldsNoEntries() {
        // The unclosed elements make the DocumentBuilder throw before the item loop starts, so
        // count stays 0.
        CarPicCtrl pictures = parse("<rss><channel><item><title>A</title>");
        assertEquals(0, pictures.count);
    }
}

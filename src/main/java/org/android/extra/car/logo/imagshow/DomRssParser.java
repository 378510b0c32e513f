/*
 * Parses the stream from getInputStream, inherited from BaseRssParser, into a DOM tree and walks
 * every item element in document order. For each item it appends the title text, the URL attribute
 * of the thumbnail element and the URL attribute of the media element to the given CarPicCtrl,
 * then raises count once.
 */
package org.android.extra.car.logo.imagshow;

import android.content.Context;
import android.util.Log;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the feed with the DOM parser. Each item gives one name, one thumbnail URL and one picture
 * URL, added together so that the three lists of CarPicCtrl share one index.
 */
public class DomRssParser extends BaseRssParser {
    private static final String LOG_TAG = "DomRssParser";

    public DomRssParser(String feedUrl, Context context) {
        super(feedUrl, context);
    }

    /**
     * A feed that is missing or does not parse adds no entries.
     */
    public int parse(CarPicCtrl lpc) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(getInputStream()).getDocumentElement();
            NodeList items = root.getElementsByTagName(ITEM);
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                Element title = (Element) item.getElementsByTagName(TITLE).item(0);
                // An item without a thumbnail or media element throws here and is caught below, so
                // the items before it stay added and the rest are skipped.
                String thumb = ((Element) item.getElementsByTagName(MEDIATHUMB).item(0)).getAttribute(URL);
                String image = ((Element) item.getElementsByTagName(MEDIA).item(0)).getAttribute(URL);
                lpc.addName(title == null ? "" : title.getTextContent());
                lpc.addThumbUrl(thumb);
                lpc.addImageUrl(image);
                lpc.count++;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "feed not read", e);
        }
        // count is a running total, so it also includes entries the CarPicCtrl held before this
        // call.
        return lpc.count;
    }
}

/*
 * Base for parsers that read a car-picture feed from a bundled asset instead of the network. The
 * constructor checks that the feed string parses as a java.net.URL, and getInputStream maps that
 * string to an .rss asset file; subclasses supply parse.
 */
package org.android.extra.car.logo.imagshow;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class BaseRssParser implements RssParser {
    // names of the XML tags
    static final String PUB_DATE = "pubDate";
    static final String TITLE = "title";
    static final String DESCRIPTION = "description";
    static final String CHANNEL = "channel";
    static final String LINK = "link";
    static final String MEDIATHUMB = "small_icon";
    static final String MEDIA = "large_icon";
    static final String ITEM = "item";
    static final String URL = "url";
    private Context context;

    private final URL feedUrl;
    private final String feedString;

    protected BaseRssParser(String feedUrl, Context mContext) {
    	this.feedString =  feedUrl;
    	this.context = mContext;
        try {
            this.feedUrl = new URL(feedUrl);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }
    
    protected InputStream getInputStream() {
        try {
        	// Drops the first 22 characters and opens the rest plus .rss from assets, so a
        	// 22-character prefix followed by audi opens audi.rss; a shorter string throws
        	// StringIndexOutOfBoundsException.
        	String s = feedString.substring(22);
        	return context.getAssets().open(s+".rss"); //必须是assets里已经存在的rss文件！！
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Contract for parsers that fill a CarPicCtrl from a feed.
 */
package org.android.extra.car.logo.imagshow;

public interface RssParser {

    int parse(CarPicCtrl lpc);
}

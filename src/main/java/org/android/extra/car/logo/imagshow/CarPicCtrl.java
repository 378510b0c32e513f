/*
 * Collects one feed's entries as three lists indexed alike: thumbnail URL, picture URL and name.
 * parse passes this object to a DomRssParser built from the same feed string and Context, and the
 * add methods append to the lists. isReady turns true, and size reports count instead of 0, only
 * after a parse leaves count above zero.
 */
package org.android.extra.car.logo.imagshow;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CarPicCtrl {
	private boolean ready;
	private List<String> imgs;
	private List<String> thumbs;
	private List<String> names;
	
	public  int count;

	private DomRssParser dom;
	
	public CarPicCtrl(String str, Context mContext) {
		ready = false;
		imgs = new ArrayList<String>();
		thumbs = new ArrayList<String>();
		names = new ArrayList<String>();
		count = 0;
		dom = new DomRssParser(str, mContext);
	}
	
	public void parse() {
		// the parser updates count while it adds entries
		dom.parse(this);
		if (count > 0) {
			ready = true;
		}
	}
	
	public void addThumbUrl(String url) {
		thumbs.add(url);
	}
	
	public void addImageUrl(String url) {
		imgs.add(url);
	}
	
	public void addName(String name) {
		// An empty name is stored as default so the name list still gains one entry; a null name
		// throws NullPointerException.
		if (name.equals("")) {
			names.add("default");
		} else {
			names.add(name);
		}
	}
	
	public String getThumbUrl(int id) {
		return thumbs.get(id);
	}
	
	public String getPicUrl(int id) {
		return imgs.get(id);
	}
	
	public String getName(int id) {
		return names.get(id);
	}
	
	public int size() {
		return ready ? count : 0;
	}
	
	public boolean isReady() {
		return ready;
	}
}

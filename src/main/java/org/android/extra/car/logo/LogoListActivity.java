/*
 * Lists car brands from LogoList's parallel arrays, one row per entry of brandName, showing the
 * logo from brandLogo and the name. A click starts getCarOnlineImage with that brand's feed URL
 * and name as the string extras "SOURCE-LINK" and "SOURCE-NAME". The adapter counts brandName but
 * reads brandLogo and brandUrl at the same position, so all three arrays must be equally long and
 * in the same order.
 */
package org.android.extra.car.logo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.android.extra.car.logo.imagshow.getCarOnlineImage;

/**
 * The start: lists the brands of LogoList with logo and name. Choosing one opens its gallery.
 */
public class LogoListActivity extends ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new BaseAdapter() {
            public int getCount() {
                return LogoList.brandName.length;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as it is, since both of its views are overwritten
                // below; only a new row is inflated from the framework's icon-and-text layout.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(android.R.layout.activity_list_item, parent, false);
                ((ImageView) row.findViewById(android.R.id.icon)).setImageResource(LogoList.brandLogo[position]);
                ((TextView) row.findViewById(android.R.id.text1)).setText(LogoList.brandName[position]);
                return row;
            }
        });
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(this, getCarOnlineImage.class)
                .putExtra("SOURCE-LINK", getString(LogoList.brandUrl[position]))
                .putExtra("SOURCE-NAME", getString(LogoList.brandName[position])));
    }
}

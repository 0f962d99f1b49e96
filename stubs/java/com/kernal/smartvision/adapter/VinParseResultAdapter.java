package com.kernal.smartvision.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the kernal SDK's list adapter over VinParseInfo's rows (not served): one line
 * "name: value" a row, each 6% of the screen high.
 */
public class VinParseResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<HashMap<String, String>> rows;
    private final int srcHeight;

    public VinParseResultAdapter(Context context, List<HashMap<String, String>> rows, int srcWidth, int srcHeight) {
        this.context = context;
        this.rows = rows;
        this.srcHeight = srcHeight;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView line = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        line.setMinHeight((int) (0.06 * srcHeight));
        line.setText(rows.get(position).get("name") + ": " + rows.get(position).get("value"));
        return line;
    }
}

/*
 * Shows a record's frames as a two-line list. The title is taken from the second list of the
 * TraceFrames and the subtitle from the first, both at the same position. The base adapter is
 * given the first list, so the row count follows that list's size. Rows reuse the platform
 * two-line layout and keep their text views in a holder stored as the view tag.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class PairListAdapter extends ArrayAdapter {

    private ArrayList<String> subtitles;
    private ArrayList<String> titles;
    private LayoutInflater inflater;
    /**
     * Reassigned on each getView call, so it only refers to the holder of the row bound last.
     */
    private ViewHolder holder;

    public PairListAdapter(Context context, TraceFrames frames) {
        super(context, android.R.layout.simple_list_item_2, frames.getFirst());
        this.titles = frames.getSecond();
        this.subtitles = frames.getFirst();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null){
            view = inflater.inflate(android.R.layout.simple_list_item_2,parent,
                    false);
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(android.R.id.text1);
            holder.subtitleView = (TextView) view.findViewById(android.R
                   .id.text2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Because the row count comes from the first list, the second list needs at least as many
        // entries as the first, or this get throws.
        holder.titleView.setText(titles.get(position));

        holder.titleView.setTextColor(Color.BLACK);
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.subtitleView.setText(subtitles.get(position));
        holder.subtitleView.setTextColor(Color.GRAY);
        holder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        view.setClickable(false);
        return view;
    }

    private static final class ViewHolder {
        TextView titleView;
        TextView subtitleView;
    }

    /**
     * Returning false makes ListView ask isEnabled for each row; this class leaves isEnabled to
     * the base adapter.
     */
    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }


}

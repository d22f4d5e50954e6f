package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter that shows trace records as rows of the log panel list.
 */
public final class ItemAdapter extends ArrayAdapter<TraceRecord> {

	public ItemAdapter(Context context, List<TraceRecord> items) {
		super(context, 0, items);
	}

	/**
	 * Holds the text views of a row, so they are looked up only once per row view.
	 */
	public final class ViewHolder {

		private TextView nameView;
		private TextView labelView;
		private TextView valueView;
		private TextView timeView;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TraceRecord item = getItem(position);
		// Dealing with ViewHolder
		ViewHolder holder;
		if (view != null){
			holder = (ViewHolder) view.getTag();
		}else {
			holder = new ViewHolder();
			CornerTextLayout cornerTextLayout = new CornerTextLayout(getContext());
			view = cornerTextLayout;
			holder.nameView = cornerTextLayout.topLeft;
			holder.labelView = cornerTextLayout.bottomLeft;
			holder.valueView = cornerTextLayout.topRight;
			holder.timeView = cornerTextLayout.bottomRight;
			view.setTag(holder);
		}
		// Transform and manipulate the data being shown for this item
		if(item!=null) {
			String label = replaceSeparator(item.getLabel());
			String value = replaceSeparator(item.getValue());
			label = capitalizeWords(label);
			value = capitalizeWords(value);

			String name = item.getName();
			long timestamp = item.getTimestamp();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timestamp);
			String dateString = DateFormat.getDateInstance(DateFormat.SHORT)
					.format(calendar.getTime());
			String timeString = DateFormat.getTimeInstance(DateFormat.MEDIUM)
					.format(calendar.getTime());
			String time = timeString + decryptString(new String(new char[2])).intern()+ dateString;

			holder.nameView.setText(name);
			holder.labelView.setText(label);
			holder.valueView.setText(value);
			holder.timeView.setText(time);
		}

		return view;

	}

	private static String replaceSeparator(String string){
		if (!TextUtils.isEmpty(string)) {
			return string.replace(decryptString(new String(new char[2])).intern(), decryptString(new String(new char[2])).intern())
					;
		}
		return decryptString(new String(new char[2])).intern();
	}

	/**
	 * Capitalizes a sentence by making every first letter uppercase
	 */
	private static String capitalizeWords(String string){
		if ( TextUtils.isEmpty(string) == true){
			return string;
		}
		char[] buffer = string.toCharArray();
		boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            if(capitalizeNext) {
                buffer[i] = Character.toUpperCase(buffer[i]);
            }
            capitalizeNext = (buffer[i] == ' ');
        }
		return new String(buffer);
	}

	// The first char is the salt, the rest is the encoded text
	private static String decryptString(String str) {
		char[] t = str==null?null:str.toCharArray();
		char salt = t[0];
		char[] ch = new char[t.length - 1];
		for (int i = 1; i < t.length; i++) {
			ch[i-1] = (char) (t[i] ^ (i*salt) ^ xorKey);
		}
		return new String(ch);
	}

	private static long xorKey = -1422550135437694933L;


};

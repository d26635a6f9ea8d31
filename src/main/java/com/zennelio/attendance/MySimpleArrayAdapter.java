/*
 * Renders teachers as checkbox rows and keeps the names of ticked ones, trimmed, in list_person,
 * which callers read through getPersonList. getView inflates a row only when no recycled view is
 * given and stores its CheckBox in a ViewHolder tag. On every bind it detaches the shared
 * listener, sets the label and tick from list_person, then reattaches the listener, so only user
 * taps change the selection.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.attendance.entity.Teacher;

import java.util.ArrayList;
import java.util.List;

public class MySimpleArrayAdapter extends ArrayAdapter<Teacher> {
	private final Context context;
	private final List<Teacher> teachers;
	/**
	 * Trimmed names of checked teachers. A check adds one entry, and remove drops only the first
	 * occurrence. Because the tick is restored by name, two teachers with the same name show the
	 * same state.
	 */
	List<String> list_person = new ArrayList<String>();
	List<Teacher> list_teacher = new ArrayList<>();

	public MySimpleArrayAdapter(Context context, List<Teacher> teachers) {

		super(context, R.layout.activity_select_teacher, teachers);
		this.context = context;
		this.teachers = teachers;

	}

	public static class ViewHolder {
		public ImageView image;
		public TextView text;
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.techers_name, parent, false);

			final CheckBox cb = rowView.findViewById(R.id.checkBox1);
			cb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toast.makeText(getContext(), ((CheckBox) v).getText(),
							Toast.LENGTH_SHORT).show();
				}
			});

			// configure view holder
			final ViewHolder viewHolder = new ViewHolder();

			// The CheckBox doubles as the holder's text view; the bind code below casts it back to
			// CheckBox.
			viewHolder.text = cb;

			rowView.setTag(viewHolder);

			cb.setOnCheckedChangeListener(listener);

		}

		
		
		ViewHolder holder1 = (ViewHolder) rowView.getTag();
		CheckBox rowCheckBox = (CheckBox) holder1.text;
		// The listener is detached so that restoring the tick on a recycled row does not add or
		// remove names in list_person.
		rowCheckBox.setOnCheckedChangeListener(null);
		// The label gets a trailing space; trimming on both the stored and compared side makes "A
		// " match the entry "A".
		holder1.text.setText(teachers.get(position).getTeacherName_E() + " ");
		rowCheckBox.setChecked(list_person.contains((teachers.get(position).getTeacherName_E() + " ").trim()));
		rowCheckBox.setOnCheckedChangeListener(listener);
		// This replaces the toast click listener set at inflation, so after the first bind a tap
		// only toggles the box.
		holder1.text.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});

		return rowView;
	}

	CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean ischecked) {

			String item = (String) ((CheckBox) buttonView).getText();

			if (ischecked) {
				list_person.add(item.trim());
			} else {
				list_person.remove(item.trim());
			}

			Log.i("DEBUG", "Onchecked called");

		}

	};

	public List<String> getPersonList() {
		return list_person;
	}

	
	@Override
	public int getItemViewType(int position) {

		// Alternates type 0 and 1 by parity (position 5 gives 1), so rows are only recycled into
		// rows of the same parity; getViewTypeCount must stay 2 to match.
		return position % 2;
	}

    @Override
    public int getViewTypeCount() {

        return 2;
    }
}

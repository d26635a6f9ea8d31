/*
 * Bottom sheet fragment that shows a legend text above a NavigationView menu. The text is stored
 * in a field and also in the arguments bundle. A fragment the system recreates through the
 * no-argument constructor therefore gets the text back in onCreateView, and onViewCreated then
 * puts it into the TextView. Menu item selections are received but not acted on.
 */
package com.zennelio.ICDSSurvey;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.attendance.R;

public class MyBottomSheetDialoag extends BottomSheetDialogFragment {
    Context context;
    NavigationView navigationView;
    String text;
    ImageView iv_for_close;
    TextView tv_for_legend;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. Text then
     * comes only from the arguments.
     */
    public MyBottomSheetDialoag() {
    }

    public MyBottomSheetDialoag(Context context, String text) {
        this.context = context;
        this.text = text;
        Bundle args = new Bundle();
        // Key "text" is read back in onCreateView.
        args.putString("text", text);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A sheet the system made again (rotation, process restore) gets its text back from the
        // arguments and its host as the context.
        if (context == null) context = getContext();
        if (getArguments() != null) text = getArguments().getString("text");
        // Inflates with the context passed to the constructor (else the host's) rather than the
        // supplied inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.my_bottom_sheet_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView = view.findViewById(R.id.bottom_sheet);
        // A null tint list shows menu icons in their own colours instead of a tint.
        navigationView.setItemIconTintList(null);
        tv_for_legend = view.findViewById(R.id.tv_for_legend);
        // With no text, the layout's own text for tv_for_legend stays.
        if (text != null)
            tv_for_legend.setText("" + text);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                item.getItemId();

                // Returning false tells NavigationView not to show the item as selected.
                return false;
            }
        });
    }
}

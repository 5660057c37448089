package adapters;

import android.content.Context;

import java.util.List;

/**
 * ListView adapter of the app names on the start and exit screens, one text row each.
 */
public class AppListAdapter extends android.widget.ArrayAdapter<String> {
    public AppListAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}

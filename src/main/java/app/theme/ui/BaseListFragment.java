/*
 * Base for the theme grid pages. create instantiates a subclass reflectively and stores its
 * category id in the arguments, which onAttach reads back. onCreateView inflates the grid, hooks
 * the pull-to-refresh handler and calls loadData, which queues a JSON request on the host's Volley
 * queue. The reply is parsed into themes, the subclass builds adapter in initAdapter, and a
 * ToastRefreshTask is posted to the grid. finishLoading applies the adapter's columns and the
 * adapter itself. Grid clicks reach the subclass as ThemeData.
 */
package app.theme.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;

import app.theme.R;
import app.theme.fragment.ThemeObj;
import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.*;

import java.util.List;

public abstract class BaseListFragment extends Fragment implements AdapterView.OnItemClickListener, Response.Listener<JSONObject> {
	Activity activity;
	int category;
	int currentPage;
	List<ThemeObj.ThemeData> themes;
	ThemeGridAdapter adapter;
	RefreshLayout refreshLayout;
	GridView grid;

	/**
	 * The subclass needs a public no-argument constructor; any reflection failure is rethrown as
	 * IllegalArgumentException. Keeping the id in arguments lets it survive fragment recreation.
	 */
	public static BaseListFragment create(Class<? extends BaseListFragment> c, int id) {
		try {
			BaseListFragment f = c.newInstance();
			Bundle args = new Bundle();
			args.putInt("id", id);
			f.setArguments(args);
			return f;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// getArguments is non-null only for fragments built by create.
		category = getArguments().getInt("id");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.theme_list, container, false);
		refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh);
		refreshLayout.handler = new RefreshHandler(this);
		grid = (GridView) view.findViewById(R.id.grid);
		grid.setOnItemClickListener(this);
		loadData();
		return view;
	}

	void loadData() {
		// For example, category 101 and page 0 append "themes?category=101&page=0" to the
		// theme_server string.
		String url = getString(R.string.theme_server) + "themes?category=" + category + "&page=" + currentPage;
		((ThemeDetailActivity) activity).queue.add(new JsonObjectRequest(url, null, this, null));
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			themes = ThemeObj.parse(response);
		} catch (JSONException e) {
			return;
		}
		initAdapter();
		// Posted, so it runs on a later main-loop pass, after initAdapter has returned.
		grid.post(new ToastRefreshTask(this));
	}

	void finishLoading() {
		// Columns are set before the adapter so the first layout uses them; page 0 is expected to
		// have 3.
		grid.setNumColumns(adapter.columns);
		grid.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the adapter directly, since the grid has no header rows.
		onItemClick(view, (ThemeObj.ThemeData) adapter.getItem(position));
	}

	abstract void initAdapter();

	public abstract void onItemClick(View v, ThemeObj.ThemeData td);
}

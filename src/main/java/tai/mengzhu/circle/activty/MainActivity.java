/*
 * Runs after AdActivity has set activity_main and bound the views: it fills a ListAdapter from
 * ListModel.getdata2(), attaches the click rule and gives the adapter a vertical
 * LinearLayoutManager in the RecyclerView list.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weykgj.sut.sdetk.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ListAdapter;
import tai.mengzhu.circle.entity.ListModel;
import tai.mengzhu.circle.entity.PtModel;

/**
 * The launcher: lists the puzzle pictures. Row i opens level i in PtActivity once that level's
 * PtModel row has isLock 1.
 */
public class MainActivity extends AdActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initData() {
		ListAdapter adapter = new ListAdapter();
		adapter.setNewInstance(ListModel.getdata2());
		adapter.setOnItemClickListener((a, view, position) -> {
			// Reads every level afresh on each tap, so an unlock that PtActivity has saved counts
			// without reloading the list. The row position indexes the findAll result, so the
			// adapter's rows and the stored levels must be in the same order, and the list's get
			// fails if there are fewer levels than rows.
			if (LitePal.findAll(PtModel.class).get(position).getIsLock() == 0) {
				Toast.makeText(context, "该关卡还未解锁~", Toast.LENGTH_SHORT).show();
			} else {
				startActivity(new Intent(context, PtActivity.class).putExtra("pos", position));
			}
		});
		RecyclerView list = findViewById(R.id.list);
		list.setLayoutManager(new LinearLayoutManager(context));
		list.setAdapter(adapter);
	}
}

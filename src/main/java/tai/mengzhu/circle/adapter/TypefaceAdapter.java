/*
 * Lists font asset paths, each rendered in its own typeface, with the selected row tinted.
 * Typefaces are created off the main thread and kept in a synchronized map shared by the worker
 * threads and binding, so later binds of a cached path reuse it. getTypeface returns null for a
 * path whose font has not loaded yet.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
	private final Map<String, Typeface> typefaceCache = Collections.synchronizedMap(new HashMap<>());

	public TypefaceAdapter(List<String> data) {
		super(R.layout.item_typeface, data);
		selectedPosition = 0;
	}

	/**
	 * Called on a worker thread. Only the view update is posted to the main looper, because views
	 * must be touched there, and it is skipped when the view has since been bound to another item.
	 */
	private void loadTypeface(final String path, final TextView tv) {
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), path);
		typefaceCache.put(path, tf);
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				super.handleMessage(msg);
				if (path.equals(tv.getTag())) {
					tv.setTypeface(typefaceCache.get(path));
				}
			}
		}.sendEmptyMessage(0);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		final TextView tvItem = helper.getView(R.id.tv_item);
		int index = item.lastIndexOf(".");
		// The label drops the "typeface/" prefix and everything from the last dot, so
		// "typeface/abc.ttf" becomes "abc". A name with no dot after its first character only
		// loses the prefix.
		String text = index > 0 ? item.substring(0, index).replace("typeface/", "") : item.replace("typeface/", "");
		tvItem.setText(text);
		// The tag records which path the view currently shows, for the main-thread check in
		// loadTypeface.
		tvItem.setTag(item);

		if (!typefaceCache.containsKey(item)) {
			if (!item.equals("默认字体")) {
				new Thread(() -> loadTypeface(item, tvItem)).start();
			} else {
				typefaceCache.put(item, Typeface.DEFAULT);
				tvItem.setTypeface(typefaceCache.get(item));
			}
		} else {
			tvItem.setTypeface(typefaceCache.get(item));
		}
		if (selectedPosition == getItemPosition(item)) {
			tvItem.setBackgroundColor(Color.parseColor("#7834E9"));
		} else {
			tvItem.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public Typeface getTypeface(int position) {
		return typefaceCache.get(getItem(position));
	}
}

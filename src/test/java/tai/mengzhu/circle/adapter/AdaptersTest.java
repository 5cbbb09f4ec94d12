/*
 * Checks the list adapters by attaching each one to a RecyclerView on the application context and
 * laying it out under Robolectric, then reading the views of the bound rows by adapter position.
 * The swatch test changes selectedPosition and lays out again to see which row is marked. The font
 * tests poll while a font loads off the main thread, idling the main looper so that posted updates
 * reach the row.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.entity.TabBarModel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	/**
	 * Attaches the adapter and lays the list out once, which creates and binds the rows.
	 */
	private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
		RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
		view.setLayoutManager(new LinearLayoutManager(view.getContext()));
		view.setAdapter(adapter);
		return layout(view);
	}

	private static RecyclerView layout(RecyclerView view) {
		// No window draws this view, so measuring and laying it out at a fixed 480 by 4000 px is
		// what binds the rows; a row outside that height would have no view holder.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 4000);
		return view;
	}

	private static <V extends View> V row(RecyclerView view, int position, int id) {
		// findViewHolderForAdapterPosition gives null for a row that wasn't laid out, so this
		// throws NullPointerException instead of returning a view.
		return view.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
	}

	/**
	 * For selections 0 and then 2, checks that every row's swatch background holds that item's
	 * colour. It also checks that only the selected row's marker is VISIBLE and that the others
	 * are INVISIBLE rather than GONE.
	 */
	private static void assertSwatches(BaseCheckPositionAdapter<Integer, ?> adapter, int swatch, int marker) {
		RecyclerView view = show(adapter);
		for (int selected : new int[]{0, 2}) {
			adapter.selectedPosition = selected;
			// notifyDataSetChanged only marks the rows as changed; the following layout rebinds
			// them with the new selectedPosition.
			adapter.notifyDataSetChanged();
			layout(view);
			for (int i = 0; i < adapter.getItemCount(); i++) {
				assertEquals((int) adapter.getItem(i), ((ColorDrawable) row(view, i, swatch).getBackground()).getColor());
				assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, row(view, i, marker).getVisibility());
			}
		}
	}

	@Test
	public void swatchesMarkTheSelectedColourOnly() {
		// Each adapter's row layout uses its own ids, given here as the swatch view and then the
		// marker.
		assertSwatches(new ColorAdapter(), R.id.qiv2_item2, R.id.qiv2_item1);
		assertSwatches(new GraffitiColorAdapter(), R.id.v_item, R.id.qiv2_item);
	}

	@Test
	public void typefaceAdapterNamesLoadsAndSelectsFonts() throws Exception {
		// Entry 0 is the default-font label and entry 1 an asset path; the row for the path shows
		// only the file name, without folder or extension.
		TypefaceAdapter adapter = new TypefaceAdapter(new ArrayList<>(Arrays.asList("默认字体", "typeface/DejaVuSansMono-Oblique.ttf")));
		RecyclerView view = show(adapter);
		TextView font = row(view, 1, R.id.tv_item);
		assertEquals("DejaVuSansMono-Oblique", font.getText().toString());
		assertSame(Typeface.DEFAULT, adapter.getTypeface(0));
		// The font loads on a worker thread, which then posts it to the row's view.
		for (int i = 0; i < 500 && (adapter.getTypeface(1) == null || font.getTypeface() != adapter.getTypeface(1)); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Typeface loaded = adapter.getTypeface(1);
		assertNotSame(Typeface.DEFAULT, loaded);
		assertSame(loaded, font.getTypeface());
		// selectedPosition starts at 0, so row 0 has the #7834E9 background and the font row is
		// transparent.
		assertEquals(Color.parseColor("#7834E9"), ((ColorDrawable) row(view, 0, R.id.tv_item).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) font.getBackground()).getColor());

		adapter.selectedPosition = 1;
		adapter.notifyDataSetChanged();
		layout(view);
		// Rebinding after the selection change must give back the same Typeface object, not load
		// the font again.
		assertSame(loaded, adapter.getTypeface(1));
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) row(view, 0, R.id.tv_item).getBackground()).getColor());
		assertEquals(Color.parseColor("#7834E9"), ((ColorDrawable) row(view, 1, R.id.tv_item).getBackground()).getColor());
	}

	@Test
	public void recycledRowKeepsTheFontOfItsNewItem() throws Exception {
		TypefaceAdapter adapter = new TypefaceAdapter(new ArrayList<>(Arrays.asList("默认字体", "typeface/DejaVuSansMono-Oblique.ttf")));
		RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
		view.setLayoutManager(new LinearLayoutManager(view.getContext()));
		view.setAdapter(adapter);
		// Binds one holder to the font row and at once to the default row, as happens when a row
		// is recycled before its font finishes loading; the late result must not overwrite the
		// default font.
		BaseViewHolder holder = adapter.createViewHolder(view, 0);
		adapter.bindViewHolder(holder, 1);
		adapter.bindViewHolder(holder, 0);
		// Waits for the font to load, then gives the worker time to post and runs the main looper,
		// so that any update aimed at the old item has been applied before the check.
		for (int i = 0; i < 500 && adapter.getTypeface(1) == null; i++) {
			Thread.sleep(10);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Typeface.DEFAULT, ((TextView) holder.itemView.findViewById(R.id.tv_item)).getTypeface());
	}

	@Test
	public void tabAdaptersShowIconsAndTexts() {
		RecyclerView icons = show(new EditImageTabAdapter(new ArrayList<>(Arrays.asList(R.mipmap.ic_launcher, R.mipmap.icon_back_white))));
		ImageView icon = row(icons, 1, R.id.iv_item);
		// getCreatedFromResId tells which drawable resource the ImageView was given.
		assertEquals(R.mipmap.icon_back_white, shadowOf(icon.getDrawable()).getCreatedFromResId());

		PDDTabBarAdapter tabs = new PDDTabBarAdapter();
		tabs.setNewInstance(new ArrayList<>(Arrays.asList(new TabBarModel("推荐"), new TabBarModel("热门"))));
		// Selection is set before the first layout, so the first binding already uses it: grey
		// #aaaaaa for the other tabs, black for the selected one.
		tabs.selectedPosition = 1;
		RecyclerView bar = show(tabs);
		TextView first = row(bar, 0, R.id.item_text);
		assertEquals("推荐", first.getText().toString());
		assertEquals(Color.parseColor("#aaaaaa"), first.getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) row(bar, 1, R.id.item_text)).getCurrentTextColor());
	}
}

/*
 * Text tabs built from TabBarModel.getText_nor, with the tab at selectedPosition drawn black and
 * the others grey. The caller sets the public selectedPosition, and rows change colour only when
 * they are bound again.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import tai.mengzhu.circle.entity.TabBarModel;

public class PDDTabBarAdapter extends BaseQuickAdapter<TabBarModel, BaseViewHolder> {

	public int selectedPosition;

	@Override
	protected void convert(@NonNull BaseViewHolder helper, TabBarModel item) {
		helper.setText(R.id.item_text, item.getText_nor());
		// Reset to grey on every bind because rows are reused; otherwise a row that was once
		// selected could stay black.
		helper.setTextColor(R.id.item_text, Color.parseColor("#aaaaaa"));
		if (selectedPosition == getItemPosition(item)) {
			helper.setTextColor(R.id.item_text, Color.BLACK);
		}
	}

	/**
	 * Each tab is the layout item_tab_bar, whose TextView item_text shows the text.
	 */
	protected PDDTabBarAdapter() {
		super(R.layout.item_tab_bar);
	}
}

/*
 * Lists the colours from ColorPalettes.getColors as swatches and marks the one at
 * selectedPosition, which starts at the first colour.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import tai.mengzhu.circle.util.ColorPalettes;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
	public ColorAdapter() {
		super(R.layout.item_color, ColorPalettes.getColors());
		selectedPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder helper, Integer item) {
		helper.setBackgroundColor(R.id.qiv2_item2, item);
		// The check view shows only on the row whose item position equals selectedPosition.
		helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == selectedPosition);
	}
}

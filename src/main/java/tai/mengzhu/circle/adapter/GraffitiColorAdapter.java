/*
 * Works like the colour swatch list, but is fed by ColorPalettes.getGraffitiColors and laid out
 * with item_graffiti_color. selectedPosition starts at 0, so the first colour begins checked.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import tai.mengzhu.circle.util.ColorPalettes;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
	public GraffitiColorAdapter() {
		super(R.layout.item_graffiti_color, ColorPalettes.getGraffitiColors());
		selectedPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder helper, Integer item) {
		helper.setBackgroundColor(R.id.v_item, item);
		helper.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedPosition);
	}
}

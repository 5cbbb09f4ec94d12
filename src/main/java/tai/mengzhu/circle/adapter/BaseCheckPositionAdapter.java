package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter with one selected position, which its subclasses mark when they bind a row.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
	public int selectedPosition;

	public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
		super(layoutResId, data);
	}
}

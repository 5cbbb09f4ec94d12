package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weykgj.sut.sdetk.R;

import tai.mengzhu.circle.entity.ListModel;

/**
 * Rows of ListModel: an image URL loaded through Glide, with ic_launcher as its placeholder, and a title.
 */
public class ListAdapter extends BaseQuickAdapter<ListModel, BaseViewHolder> {
	public ListAdapter() {
		super(R.layout.list_ui);
	}


	@Override
	protected void convert(@NonNull BaseViewHolder helper, ListModel item) {
		ImageView imageView = helper.findView(R.id.img);
		Glide.with(getContext()).load(item.getImage())
				.placeholder(R.mipmap.ic_launcher)
				.into(imageView);
		helper.setText(R.id.title, item.getTitle());
	}
}

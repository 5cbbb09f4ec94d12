package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds the views with ButterKnife,
 * then calls initData(). showLoading() and hideLoading() show and dismiss a loading tip.
 */
public abstract class AdActivity extends AppCompatActivity {
	protected Context context;
	private Unbinder unbinder;
	private QMUITipDialog loading;

	protected abstract int getLayoutId();

	protected abstract void initData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		unbinder = ButterKnife.bind(this);
		context = this;
		initData();
	}

	protected void showLoading() {
		if (loading == null) {
			loading = new QMUITipDialog.Builder(this)
					.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
					.setTipWord("加载中")
					.create();
		}
		loading.show();
	}

	protected void hideLoading() {
		if (loading != null) {
			loading.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		hideLoading();
		unbinder.unbind();
		super.onDestroy();
	}
}

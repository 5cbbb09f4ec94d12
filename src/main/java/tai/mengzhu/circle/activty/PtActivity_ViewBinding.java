/*
 * Connects PtActivity's three view fields to the views with matching ids inside a source view, and
 * later clears them. The constructor must run before those fields are used, and unbind releases
 * both the fields and the held activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.weykgj.sut.sdetk.R;

import tai.mengzhu.circle.view.GameView;

public class PtActivity_ViewBinding implements Unbinder {
	private PtActivity target;

	@UiThread
	public PtActivity_ViewBinding(PtActivity target, View source) {
		this.target = target;

		target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar,"field 'topbar'", QMUITopBarLayout.class);
		target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view,"field 'gameView'", GameView.class);
		target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,"field 'bannerView'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		PtActivity target = this.target;
		this.target = null;
		// A second unbind call finds target already null and does nothing.
		if (target != null) {
			target.topbar = null;
			target.gameView = null;
			target.bannerView = null;
		}
	}
}

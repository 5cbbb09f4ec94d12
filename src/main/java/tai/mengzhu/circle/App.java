package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import tai.mengzhu.circle.entity.PtModel;

/**
 * Opens the LitePal database and, on the first start only, saves the twelve puzzle levels.
 */
public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		LitePal.initialize(this);
		if (LitePal.findAll(PtModel.class).isEmpty()) {
			LitePal.saveAll(PtModel.getDigitalData());
		}
	}
}

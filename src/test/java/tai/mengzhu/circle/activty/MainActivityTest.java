/*
 * Drives MainActivity under Robolectric against the levels that App saves into a fresh database.
 * It checks what the first row shows and what tapping an unlocked row and a locked row does. It
 * also checks that starting the Application again does not save the levels a second time.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weykgj.sut.sdetk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.PtModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void listsTheLevelsAndOpensOnlyUnlockedOnes() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		RecyclerView list = activity.findViewById(R.id.list);
		assertEquals(12, list.getAdapter().getItemCount());
		View row = list.findViewHolderForAdapterPosition(0).itemView;
		assertEquals("开始拼图", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.img)).getDrawable());

		// Expects row 2 to be unlocked and row 3 locked in the saved levels.
		list.findViewHolderForAdapterPosition(2).itemView.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PtActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("pos", -1));

		list.findViewHolderForAdapterPosition(3).itemView.performClick();
		// A locked row starts nothing, so Robolectric's queue of started activities stays empty.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("该关卡还未解锁~", ShadowToast.getTextOfLatestToast());

		// Running onCreate again reopens the database and finds rows already there, so the level
		// count must stay at 12 instead of doubling.
		activity.getApplication().onCreate();
		assertEquals(12, LitePal.findAll(PtModel.class).size());
	}
}

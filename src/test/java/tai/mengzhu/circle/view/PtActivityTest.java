/*
 * Opens PtActivity under Robolectric with a "pos" extra, as the main list does, and plays its 3 by
 * 3 GameView by sending taps to cell centres. Before each test, every stored level's icon is
 * pointed at a blank 90 by 90 PNG in the cache folder. shuffledGame waits, idling the main looper,
 * until Glide's load has reached the view and the board is shuffled. Progress is checked through
 * the stored PtModel rows and the latest dialog and toast.
 */
package tai.mengzhu.circle.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.weykgj.sut.sdetk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.PtActivity;
import tai.mengzhu.circle.entity.PtModel;

/** PtActivity as the list starts it, and the GameView that it plays. */
@RunWith(RobolectricTestRunner.class)
public class PtActivityTest {
	/** The levels' pictures can't be fetched here, so every level shows a small PNG. */
	@Before
	public void pointIconsAtLocalPicture() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File file = new File(context.getCacheDir(), "level.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// 90 is a multiple of 3, so each of the nine source slices is exactly 30 px square.
			Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ContentValues values = new ContentValues();
		values.put("icon", file.getPath());
		// Updating by id changes only the icon column, so isLock and isright keep their saved
		// values.
		for (PtModel model : LitePal.findAll(PtModel.class)) {
			LitePal.update(PtModel.class, values, model.getId());
		}
	}

	private static Activity open(int pos) {
		Context context = RuntimeEnvironment.getApplication();
		// setup runs create, start and resume, so initData has run and the views exist before the
		// test reads them.
		return Robolectric.buildActivity(PtActivity.class, new Intent(context, PtActivity.class).putExtra("pos", pos)).setup().get();
	}

	/** Waits for Glide to hand the picture to GameView, which then shuffles it. */
	private static GameView shuffledGame(Activity activity) throws InterruptedException {
		GameView game = activity.findViewById(R.id.game_view);
		// While setLevel hasn't run, order is empty and solved() returns true for it, so the loop
		// waits for a shuffled board for up to about five seconds.
		for (int i = 0; i < 500 && solved(game); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// Every level in these tests is played 3 by 3, which tap and solve also assume.
		assertEquals(9, game.order.length);
		return game;
	}

	private static void tap(GameView game, int cell) {
		// Aims at the centre of the cell; cell 5 on a 300 px square board gives x = 2.5 * 100 =
		// 250 and y = 1.5 * 100 = 150.
		float x = (cell % 3 + 0.5f) * game.getWidth() / 3, y = (cell / 3 + 0.5f) * game.getHeight() / 3;
		// Only ACTION_UP is sent, since that is the one action GameView acts on.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static boolean solved(GameView game) {
		for (int i = 0; i < game.order.length; i++) {
			if (game.order[i] != i) {
				return false;
			}
		}
		return true;
	}

	private static void solve(GameView game) {
		for (int cell = 0; cell < game.order.length; cell++) {
			// The cells before this one already hold their own pieces, so the piece that belongs
			// here is further on. Two taps swap it in, and the loop stops once order[cell] ==
			// cell.
			for (int other = cell + 1; game.order[cell] != cell; other++) {
				if (game.order[other] == cell) {
					tap(game, cell);
					tap(game, other);
				}
			}
		}
	}

	/** Clicks the action of the latest dialog, after checking that it asks about the next level. */
	private static void answer(String action) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText adds to the list without clearing it, so the title match stays in
		// found[0] and the action's first match lands in found[1].
		dialog.getWindow().getDecorView().findViewsWithText(found, "恭喜完成, 是否进入下一关？", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		dialog.getWindow().getDecorView().findViewsWithText(found, action, View.FIND_VIEWS_WITH_TEXT);
		found.get(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheLevelAndTheBackButtonCloses() throws Exception {
		Activity activity = open(0);
		QMUITopBarLayout topbar = activity.findViewById(R.id.topbar);
		assertEquals("拼拼母鸡", topbar.getTopBar().getTitle().toString());
		assertFalse(solved(shuffledGame(activity)));
		// Clicks the back button of the QMUI top bar by its id.
		activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void solvingMarksTheLevelAndConfirmPlaysTheNextOne() throws Exception {
		Activity activity = open(2);
		solve(shuffledGame(activity));
		List<PtModel> levels = LitePal.findAll(PtModel.class);
		// Solving level 2 saves isright 1 on it and unlocks level 3, whose isright stays 0.
		assertEquals(1, levels.get(2).getIsright());
		assertEquals(1, levels.get(3).getIsLock());
		assertEquals(0, levels.get(3).getIsright());

		// Confirming keeps the activity open and plays level 3 on the same GameView; the board is
		// solved until the new level shuffles it, so shuffledGame waits for that.
		answer("确定");
		assertFalse(activity.isFinishing());
		solve(shuffledGame(activity));
		levels = LitePal.findAll(PtModel.class);
		assertEquals(1, levels.get(3).getIsright());
		assertEquals(1, levels.get(4).getIsLock());
		answer("退出");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onTheLastLevelConfirmOnlyToasts() throws Exception {
		// Level 11 is the last of the twelve, so confirming has no next level to open.
		Activity activity = open(11);
		solve(shuffledGame(activity));
		answer("确定");
		assertEquals("已经是最后一个关卡了~", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void gameViewRules() throws Exception {
		GameView game = shuffledGame(open(0));
		int[] calls = {0};
		// GameView keeps a single listener, so this replaces the one PtActivity set and solving
		// only counts calls.
		game.setOnFinishListener(() -> calls[0]++);
		// Checks 50 times that setLevel hands back a 2 by 2 board that isn't solved.
		for (int i = 0; i < 50; i++) {
			game.setLevel(2);
			assertFalse(solved(game));
		}
		game.setLevel(3);
		int[] before = game.order.clone();
		// Tapping the same cell twice swaps it with itself and leaves the order unchanged.
		tap(game, 0);
		tap(game, 0);
		assertArrayEquals(before, game.order);
		solve(game);
		// After the finish, two more swaps take the picture apart and put it back; the listener
		// must still have run only once.
		tap(game, 0);
		tap(game, 1);
		tap(game, 0);
		tap(game, 1);
		assertEquals(1, calls[0]);
	}
}

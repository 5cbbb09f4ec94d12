/*
 * Plays picture-puzzle levels stored as PtModel rows, starting at the index passed in the intent
 * extra "pos". loadLevel sets the title from the current record's level text, shows a loading
 * indicator, and has Glide fetch the record's icon, which becomes the GameView bitmap. When
 * GameView reports a finish, the current row is marked done and the next one unlocked in the
 * database. A dialog then offers to quit, or to advance through nextLevel, which reloads at the
 * following index.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.BitmapUtils;
import com.weykgj.sut.sdetk.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PtModel;
import tai.mengzhu.circle.view.GameView;

public class PtActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.game_view)
    GameView gameView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    /**
     * Loaded once in initData. The database updates in onFinish are not written back into these
     * objects, so their isright and isLock keep the values read at start.
     */
    List<PtModel> levels;
    /**
     * Overwritten in initData before the first load, so this 3 never picks a level.
     */
    int levelIndex = 3;

    private void onBackClicked(View v) {
        finish();
    }

    private void nextLevel() {
        // Advances only while a later record exists. With 12 levels, index 10 moves to 11, while
        // at 11 a toast says this is the last level and nothing reloads.
        if (levelIndex < levels.size() - 1) {
            levelIndex++;
            loadLevel();
        } else {
            Toast.makeText(context, "已经是最后一个关卡了~", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadLevel() {
        topbar.setTitle(levels.get(levelIndex).getLevel());
        showLoading();
        Glide.with(context)
            .asDrawable()
            .load(levels.get(levelIndex).getIcon())
            .into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
                // Also hides the indicator here, so it does not stay on screen when the request is
                // cleared before an image arrives.
                hideLoading();
            }

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                hideLoading();
                gameView.setmBitmap(BitmapUtils.drawableToBitmap(drawable));
                gameView.setLevel(3);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt;
    }

    @Override
    protected void initData() {
        levels = LitePal.findAll(PtModel.class);
        topbar
            .addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
            .setOnClickListener(v -> onBackClicked(v));
        // Must be a valid index into levels, because loadLevel reads levels.get(levelIndex)
        // without a bounds check; an empty table fails there too.
        levelIndex = getIntent().getIntExtra("pos", 0);
        gameView.setOnFinishListener(new GameView.OnFinishListener() {
            @Override
            public void onFinish() {
                ContentValues finishedValues = new ContentValues();
                ContentValues unlockValues = new ContentValues();

                finishedValues.put("isright", 1);
                // isLock 1 is the unlocked state, the value the first three seed records in
                // PtModel.getDigitalData start with.
                unlockValues.put("isLock", 1);
                LitePal.update(PtModel.class, finishedValues, levels.get(levelIndex).getId());
                // Unlock the following level only when there is one
                if (levelIndex + 1 < levels.size()) {
                    LitePal.update(PtModel.class, unlockValues, levels.get(levelIndex + 1).getId());
                }
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
                builder.setTitle("标题");
                builder.setMessage("恭喜完成, 是否进入下一关？");
                builder.addAction("退出", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        finish();
                        dialog.dismiss();
                    }
                });
                builder.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        nextLevel();
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
        loadLevel();
    }
}

/*
 * setLevel builds the state that onDraw and onTouchEvent share: level, the order array, the picked
 * cell and the finished flag. Until setLevel is called, level is 0 and both methods do nothing;
 * setmBitmap may come before or after it. Cells and pieces use the same row-major numbering, with
 * cell / level as the row and cell % level as the column. onDraw copies each piece's slice of
 * mBitmap into its cell's rectangle on the view.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The puzzle board: the picture cut into level by level pieces and shuffled. Tapping one piece and
 * then another swaps them; the OnFinishListener is called once when every piece is in its place.
 */
public class GameView extends View {
    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint pickPaint = new Paint();
    private final Random random = new Random();
    private Bitmap mBitmap;
    private OnFinishListener onFinishListener;
    private int level;
    /**
     * order[cell] is the piece shown in that cell; the picture is whole when order[i] == i.
     */
    int[] order = new int[0];
    /**
     * The cell chosen by the first tap of a pair, or -1 while no tap is waiting; onDraw frames it
     * with pickPaint.
     */
    private int picked = -1;
    /**
     * Set once the listener has fired for this shuffle, so later swaps that leave the picture
     * whole don't fire it again; setLevel clears it.
     */
    private boolean finished;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pickPaint.setStyle(Paint.Style.STROKE);
        pickPaint.setStrokeWidth(8);
        pickPaint.setColor(Color.RED);
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * Cuts the picture into n by n pieces and shuffles them until at least one is out of place.
     */
    public void setLevel(int n) {
        level = n;
        order = new int[n * n];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // A 1 by 1 board, or an empty one for n 0, can't be put out of place, so the length check
        // stops an endless loop. For larger boards the Fisher–Yates pass, with nextInt(i + 1)
        // picking from 0 to i, is repeated only when it happens to give back the solved order.
        while (order.length > 1 && isSolved()) {
            for (int i = order.length - 1; i > 0; i--) {
                swap(i, random.nextInt(i + 1));
            }
        }
        // The pick belongs to the old board, and its cell number may not exist on the new one:
        // cell 15 of a 4 by 4 board is past the end of a 3 by 3 order.
        picked = -1;
        finished = false;
        invalidate();
    }

    private boolean isSolved() {
        for (int i = 0; i < order.length; i++) {
            if (order[i] != i) {
                return false;
            }
        }
        return true;
    }

    private void swap(int a, int b) {
        int piece = order[a];
        order[a] = order[b];
        order[b] = piece;
    }

    private RectF cellRect(int cell) {
        // Divides in float so the cells exactly fill the view; on a 300 by 300 px view at level 3,
        // cell 5 spans x 200 to 300 and y 100 to 200.
        float width = getWidth() / (float) level, height = getHeight() / (float) level;
        return new RectF(cell % level * width, cell / level * height, (cell % level + 1) * width, (cell / level + 1) * height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || level == 0) {
            return;
        }
        // Source slices use integer division, so a 100 px wide picture at level 3 gives 33 px
        // slices covering x 0 to 99, and the last column is never drawn.
        int width = mBitmap.getWidth() / level, height = mBitmap.getHeight() / level;
        for (int cell = 0; cell < order.length; cell++) {
            int x = order[cell] % level * width, y = order[cell] / level * height;
            canvas.drawBitmap(mBitmap, new Rect(x, y, x + width, y + height), cellRect(cell), paint);
        }
        if (picked >= 0) {
            canvas.drawRect(cellRect(picked), pickPaint);
        }
    }

    private int cellAt(float position, int size) {
        // Turns a touch coordinate into a row or column index, clamped to 0..level-1 so a touch on
        // the far edge or outside the view still hits a cell; y 250 on a 300 px view at level 3
        // gives 250 * 3 / 300 = 2.5, which becomes 2.
        return Math.max(0, Math.min(level - 1, (int) (position * level / size)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting counts as a tap. Returning true for every other action keeps the
        // gesture coming to this view, so that its ACTION_UP arrives.
        if (event.getAction() != MotionEvent.ACTION_UP || level == 0) {
            return true;
        }
        int cell = cellAt(event.getY(), getHeight()) * level + cellAt(event.getX(), getWidth());
        if (picked < 0) {
            picked = cell;
        } else {
            // Tapping the picked cell a second time swaps it with itself, which only clears the
            // pick.
            swap(picked, cell);
            picked = -1;
            // Solved is checked only after a swap. With no listener set, finishing only sets the
            // flag.
            if (!finished && isSolved()) {
                finished = true;
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        }
        invalidate();
        return true;
    }
}

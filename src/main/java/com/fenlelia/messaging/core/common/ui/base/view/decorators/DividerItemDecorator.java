package com.fenlelia.messaging.core.common.ui.base.view.decorators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.messaging.core.MessagingResources;

/**
 * {@link RecyclerView.ItemDecoration} that paints a divider
 * between the items of a RecyclerView, in the preferred orientation
 * of a vertical or a horizontal list.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Indicates a horizontal list orientation.
     */
    public static final int HORIZONTAL_LIST = 0;

    /**
     * Indicates a vertical list orientation.
     */
    public static final int VERTICAL_LIST = 1;

    private static final int[] ATTRS = {android.R.attr.listDivider};

    private Drawable mDivider;

    private int padding;

    private int mOrientation;

    /**
     * Constructs a divider decorator in the specified orientation.
     *
     * @param context     the context.
     * @param orientation the desired orientation: either {@link #HORIZONTAL_LIST} or
     *                    {@link #VERTICAL_LIST}.
     */
    public DividerItemDecorator(@NonNull Context context, int orientation) {
        // Reads the theme's android:listDivider drawable, which is index 0 of ATTRS. If the theme
        // defines none, mDivider is null and drawing will fail.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();

        setOrientation(orientation);
        // The inset is applied at both ends of the divider along the list's cross axis, and not
        // between items.
        padding = (int) context.getResources().getDimension(MessagingResources.dimen.mc_normal_gap);
    }

    /**
     * Draws a horizontal divider within each of the items of the RecyclerView.
     *
     * @param canvas an instance of {@link Canvas}.
     * @param parent an instance of {@link RecyclerView}.
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's height, inset by the parent's padding plus the gap. For
        // example, with a height of 100, padding of 4 at top and bottom and a gap of 8, it runs
        // from 12 to 88.
        final int top = parent.getPaddingTop() + padding;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - padding;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params
                    = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The thickness here uses the intrinsic height, while getItemOffsets reserves the
            // intrinsic width for horizontal lists. The two match only when the drawable is
            // square.
            final int right = left + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    /**
     * Draws a vertical divider within each of the items of the RecyclerView.
     *
     * @param canvas an instance of {@link Canvas}.
     * @param parent an instance of {@link RecyclerView}.
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's width minus its padding and the gap on both sides.
        final int left = parent.getPaddingLeft() + padding;
        final int right = parent.getWidth() - parent.getPaddingRight() - padding;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params
                    = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just below the child's bottom margin, inside the offset that
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // Space is reserved after every item, including the last, so a divider is also drawn after
        // the final child.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());

        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // Any value other than VERTICAL_LIST draws horizontally. setOrientation makes sure that
        // only the two constants ever reach this point.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(canvas, parent);

        } else {
            drawHorizontal(canvas, parent);
        }
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation the desired orientation: either {@link #HORIZONTAL_LIST} or
     *                    {@link #VERTICAL_LIST}.
     */
    public void setOrientation(int orientation) {
        // Rejecting other values keeps mOrientation limited to the two constants that onDraw and
        // getItemOffsets branch on.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }

        mOrientation = orientation;
    }
}

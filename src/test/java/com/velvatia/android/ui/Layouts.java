package com.velvatia.android.ui;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a shown screen as a user meets it: each control (a view that takes a tap, or shows a word or a
 * picture) must have a size, lie on the screen (or in something that scrolls to it), be the view a touch
 * at its centre reaches, and show a word or a shape in a colour other than its background's.
 */
public final class Layouts {
    private Layouts() {
    }

    /** What is wrong with the shown controls under the root, one line each; empty when nothing is. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        walk(root, root, faults);
        return faults;
    }

    private static void walk(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String fault = fault(root, view);
        if (fault != null) {
            faults.add(name(view) + " " + view.getWidth() + "x" + view.getHeight() + " at " + place(root, view) + ": " + fault);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(root, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static String fault(View root, View view) {
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (!view.hasOnClickListeners() && !text && !picture) {
            return null;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px";
        }
        Rect onScreen = place(root, view);
        boolean across = onScreen.left < 0 || onScreen.right > root.getWidth();
        boolean down = onScreen.top < 0 || onScreen.bottom > root.getHeight();
        if (across && !scrolls(root, view, true) || down && !scrolls(root, view, false)) {
            return "off the screen";
        }
        boolean scrim = onScreen.width() == root.getWidth() && onScreen.height() == root.getHeight();
        if (view.hasOnClickListeners() && !text && !picture && view.getBackground() == null && !(view instanceof ViewGroup) && !scrim) {
            return "no word or shape";
        }
        if (text && Integer.valueOf(((TextView) view).getCurrentTextColor()).equals(background(view))) {
            return "text in its background's colour";
        }
        if (view.hasOnClickListeners() && onScreen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            View reached = touched(root, root, onScreen.centerX(), onScreen.centerY());
            if (reached != null && !inside(reached, view) && !inside(view, reached)) {
                return "a touch reaches " + name(reached);
            }
        }
        return null;
    }

    /** The view a touch at (x, y) in the root goes to: the topmost one that takes taps. */
    private static View touched(View root, View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !place(root, view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = touched(root, group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Whether a list, pager or scroll view around the view brings it into sight, across or down. */
    private static boolean scrolls(View root, View view, boolean across) {
        for (Object v = view.getParent(); v instanceof View && v != root; v = ((View) v).getParent()) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() != null) {
                RecyclerView.LayoutManager layout = ((RecyclerView) v).getLayoutManager();
                if (across ? layout.canScrollHorizontally() : layout.canScrollVertically()) {
                    return true;
                }
            } else if (across ? v instanceof ViewPager || v instanceof HorizontalScrollView
                    : v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** The colour behind the view: the first background under it, when that is a plain colour. */
    private static Integer background(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable background = ((View) v).getBackground();
            if (background != null) {
                return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : null;
            }
        }
        return null;
    }

    public static Rect place(View root, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static String name(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}

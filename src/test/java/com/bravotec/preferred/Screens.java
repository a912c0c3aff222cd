package com.bravotec.preferred;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.ui.base.activity.ContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Helpers for the shopping screens' tests: open a page as startContainerActivity does, find a view
 * by its text, read the next started page, drag a list up past its end (load more).
 */
public final class Screens {
    private Screens() {
    }

    /** ContainerActivity hosting the fragment with the bundle as its arguments, set up and shown. */
    public static ContainerActivity open(Class<?> fragment, Bundle bundle) {
        return page(fragment, bundle).get();
    }

    /** The same, with its controller, for a test that closes the page when it ends. */
    public static ActivityController<ContainerActivity> page(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment.getName());
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    public static Bundle bundle(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    /** The next page started by anyone (null when none), passing over permission requests. */
    public static Intent next() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** The first view under root whose own text (a TextView) equals text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of the list at the adapter position. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The goods titles of the list's laid-out rows, in order. */
    public static java.util.List<String> titles(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                out.add(((TextView) holder.itemView.findViewById(R.id.tv_sele_item_name)).getText().toString());
            }
        }
        return out;
    }

    /** Scrolls the list to its end, then a finger drags upwards over it: the pull that loads more. */
    public static void pullUpAtEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(count((RecyclerView) view) - 1);
        } else {
            view.scrollTo(0, 1 << 20);
        }
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        ShadowLooper.idleMainLooper();
    }
}

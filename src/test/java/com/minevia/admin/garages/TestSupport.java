package com.minevia.admin.garages;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.minevia.admin.garages.activity.ServiceActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Backend;

/** Starts the backend stand-in, logs a garage in the way Login does, and waits for background work. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stand-in, started once, with its seed data loaded afresh. */
    public static Backend backend() {
        try {
            return Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What Login stores after a successful login of the seed's first garage (id 7). */
    public static Backend loggedIn() {
        Backend backend = backend();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("uid", "garage@example.com").putString("get_id", "7").commit();
        return backend;
    }

    /** Runs the main looper until the condition holds; network calls answer on real threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the AsyncTasks a test started finish here, so that none answers into the next test. */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int check = 0; check < 3; check++) {
            // AsyncTask's serial executor hands its next task to the pool only when one ends
            waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The dialog just opened, once the main looper has drawn it. */
    public static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Home_Nevigation as ServiceActivity opens it for the given kind. */
    public static Home_Nevigation home(String kind) {
        ServiceActivity.selectedText = kind;
        Home_Nevigation home = Robolectric.buildActivity(Home_Nevigation.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    public static Fragment shown(Home_Nevigation home) {
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.home_framelayout);
    }

    public static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps an entry of the screen shown in the host and waits for the list it opens to hold the rows. */
    public static ListView list(Home_Nevigation home, int entry, int rows) {
        shown(home).getView().findViewById(entry).performClick();
        ListView list = shown(home).getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    /** The page of the given class of the tab host shown, made the current tab. */
    public static <T extends Fragment> T page(Home_Nevigation home, int index, Class<T> page) {
        ((ViewPager) shown(home).getView().findViewById(R.id.tab_pager)).setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        for (Fragment f : shown(home).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** Taps a view of the screen shown in the host; returns the screen shown then. */
    public static View press(Home_Nevigation home, int id) {
        shown(home).getView().findViewById(id).performClick();
        return shown(home).getView();
    }

    /** A reason dialog: OK without a reason shows the given toast; with the first reason it goes on. */
    public static void reject(Dialog reasons, String toast) {
        reasons.findViewById(R.id.txt_ok).performClick();
        if (!toast.equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast());
        }
        ((Spinner) reasons.findViewById(R.id.d_spinner_reject)).setSelection(1);
        reasons.findViewById(R.id.txt_ok).performClick();
    }

    /** Confirms the date or time picker just opened with the value it shows. */
    public static void confirmPicker() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the stand-in's order meets the condition. */
    public static void waitForOrder(Backend backend, String id, Predicate<JSONObject> condition) {
        waitFor(() -> {
            synchronized (backend) {
                try {
                    return condition.test(backend.order(id));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    /** What the stand-in holds for the logged-in garage under the key, as JSON text. */
    public static String garage(Backend backend, String key) {
        synchronized (backend) {
            return String.valueOf(backend.state.optJSONArray("garages").optJSONObject(0).opt(key));
        }
    }

    /** The texts and hints a user sees in a view tree, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.getText().length() > 0 ? text.getText() : text.getHint() == null ? "" : "[" + text.getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

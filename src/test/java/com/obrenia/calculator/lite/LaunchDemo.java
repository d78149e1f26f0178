/*
 * Resolves the app's launcher activity from the package manager, runs it through setup and drains
 * the main looper, then walks the content view depth-first, printing one line per visible view
 * with its class, its id name and its text.
 */
package com.obrenia.calculator.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would and prints what its first screen holds. Not part of the test
 * run: mvn -q test -Dtest=LaunchDemo
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchDemo {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // forName returns Class<?>, hence the unchecked cast; if the manifest declares no
        // launcher, launch is null and this line throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs the tasks the screen posted to the main thread, so views filled in after setup
        // appear in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + screen.getName() + ", title \"" + activity.getTitle() + "\":");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id have a negative id, View.NO_ID, and print no id part; the others
        // show their short resource entry name.
        String id = view.getId() > 0 ? " id/" + view.getResources().getResourceEntryName(view.getId()) : "";
        // The instanceof test also matches subclasses such as Button and EditText, so their text
        // is printed too.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces to the indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Robolectric walkthrough that launches Jan9Lib and waits for its update dialog to close. It then
 * answers the exit and rate prompts and exercises the share screen, printing what each step shows.
 * The helpers launch, waitForCheck and click are shared with CandyLibTest. Each click is followed
 * by idling the main looper, so work posted with runOnUiThread or a Handler runs before the next
 * check.
 */
package com.rensario.android.candylib;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

// Does the host's part: starts candylib's screens as Android does and prints what each step shows.
// Run it with: mvn -B test -Dtest=CandyExample
@RunWith(RobolectricTestRunner.class)
public class CandyExample {

  // launches Jan9Lib and waits until its server check has ended
  static Jan9Lib launch() throws InterruptedException {
    // setup drives create, start and resume, so onCreate's background thread and posted refresh
    // both begin here.
    Jan9Lib lib = Robolectric.buildActivity(Jan9Lib.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    waitForCheck();
    return lib;
  }

  static void waitForCheck() throws InterruptedException {
    // Polls up to 1000 times at 10 ms, about ten seconds, idling the main looper on each pass so
    // the dismiss posted from the background thread can run; it expects updateDialog to be set
    // already.
    for (int i = 0; i < 1000 && Jan9Lib.updateDialog.isShowing(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Clicks a dialog button, then idles the main looper so anything the listener posted runs.
   */
  static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void print(String step, AlertDialog dialog) {
    System.out.println(step + ": title=" + shadowOf(dialog).getTitle() + " message=" + shadowOf(dialog).getMessage()
        + " buttons=" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "/"
        + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
  }

  @Test
  public void run() throws InterruptedException {
    Jan9Lib lib = launch();
    System.out.println("start: shown " + ShadowDialog.getLatestDialog().getClass().getSimpleName()
        + ", showing after the check: " + Jan9Lib.updateDialog.isShowing() + ", config "
        + lib.configA + "," + lib.configB + "," + lib.configC + "," + lib.configD);

    lib.onBackPressed();
    AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
    print("back", exit);
    click(exit, AlertDialog.BUTTON_NEGATIVE);
    System.out.println("No: result " + shadowOf(lib).getResultCode() + ", finishing " + lib.isFinishing());

    lib.showRateDialog();
    AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
    print("showRateDialog", rate);
    click(rate, AlertDialog.BUTTON_POSITIVE);
    System.out.println("Rate: started " + shadowOf(lib).getNextStartedActivity() + ", result "
        + shadowOf(lib).getResultCode() + ", finishing " + lib.isFinishing());

    // A second activity, built with the share text that the buttons will send.
    MessageActivity message = Robolectric.buildActivity(MessageActivity.class,
        new Intent().putExtra(Intent.EXTRA_TEXT, "I scored 120!")).setup().get();
    message.findViewById(R.id.line).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog missing = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println("LINE: title=" + shadowOf(missing).getTitle() + " message=" + shadowOf(missing).getMessage()
        + " button=" + missing.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    // Registers the package with the shadow package manager so that the next tap finds it
    // installed and starts an activity instead of showing the notice.
    PackageInfo twitter = new PackageInfo();
    twitter.packageName = "com.twitter.android";
    shadowOf(message.getPackageManager()).installPackage(twitter);
    message.findViewById(R.id.twitter).performClick();
    Intent sent = shadowOf(message).getNextStartedActivity();
    System.out.println("Twitter: started " + sent + " text=" + sent.getStringExtra(Intent.EXTRA_TEXT));
  }
}

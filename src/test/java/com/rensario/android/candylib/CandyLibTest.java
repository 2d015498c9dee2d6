/*
 * Robolectric tests for Jan9Lib's dialogs and result codes, the share screen, the blank input
 * filter and RandomUtil.nextBelow. The dialog tests reuse CandyExample's launch, which waits for
 * the update dialog to close, and they read the newest dialog through the Robolectric shadows.
 */
package com.rensario.android.candylib;

import static com.rensario.android.candylib.CandyExample.click;
import static com.rensario.android.candylib.CandyExample.launch;
import static com.rensario.android.candylib.CandyExample.waitForCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CandyLibTest {

  /**
   * The dialog fields and exitPending are static, so values left by one test would otherwise carry
   * into the next.
   */
  @Before
  public void reset() {
    Jan9Lib.exitPending = false;
    Jan9Lib.errorDialog = null;
    Jan9Lib.updateDialog = null;
  }

  private static AlertDialog latest() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void startShowsTheUpdateDialogUntilTheCheckEnds() throws Exception {
    Jan9Lib lib = launch();
    // After the check, the update dialog is expected to still be the newest one shown but closed,
    // and the four config values to sum to 0.
    assertTrue(ShadowDialog.getLatestDialog() instanceof CandyDialog);
    assertSame(Jan9Lib.updateDialog, ShadowDialog.getLatestDialog());
    assertFalse(Jan9Lib.updateDialog.isShowing());
    assertEquals(0, lib.configA + lib.configB + lib.configC + lib.configD);
  }

  @Test
  public void backAsksOnceAndNoKeepsTheActivityWhileYesEndsIt() throws Exception {
    Jan9Lib lib = launch();
    lib.onBackPressed();
    AlertDialog prompt = latest();
    assertEquals("Exit?", shadowOf(prompt).getMessage().toString());
    // A second back press must leave the same prompt as the newest dialog, which shows the
    // exitPending guard at work.
    lib.onBackPressed();
    assertSame(prompt, latest());
    // No keeps the activity open, clears exitPending and leaves RESULT_CANCELED; a fresh prompt
    // then appears, and Yes finishes with RESULT_OK.
    click(prompt, AlertDialog.BUTTON_NEGATIVE);
    assertFalse(lib.isFinishing());
    assertFalse(Jan9Lib.exitPending);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(lib).getResultCode());
    lib.onBackPressed();
    assertNotSame(prompt, latest());
    click(latest(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(lib.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(lib).getResultCode());
  }

  @Test
  public void rateOpensTheStoreAndLaterEndsCancelled() throws Exception {
    Jan9Lib lib = launch();
    lib.showRateDialog();
    // Rate starts an ACTION_VIEW intent and finishes with RESULT_OK; the second part launches a
    // new activity because the first is already finishing.
    click(latest(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(Intent.ACTION_VIEW, shadowOf(lib).getNextStartedActivity().getAction());
    assertTrue(lib.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(lib).getResultCode());

    lib = launch();
    lib.showRateDialog();
    // Later also finishes the activity, but with RESULT_CANCELED.
    click(latest(), AlertDialog.BUTTON_NEGATIVE);
    assertTrue(lib.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(lib).getResultCode());
  }

  @Test
  public void confirmAnswerBecomesTheResult() throws Exception {
    Jan9Lib lib = launch();
    // Pairs each button with the result code it is expected to set; the activity stays open after
    // either answer.
    int[][] answers = {{AlertDialog.BUTTON_POSITIVE, Activity.RESULT_OK},
        {AlertDialog.BUTTON_NEGATIVE, Activity.RESULT_CANCELED}};
    for (int[] answer : answers) {
      lib.showConfirmDialog("Use a ticket?");
      assertEquals("Use a ticket?", shadowOf(latest()).getMessage().toString());
      // showConfirmDialog sets exitPending, and either answer clears it.
      assertTrue(Jan9Lib.exitPending);
      click(latest(), answer[0]);
      assertEquals(answer[1], shadowOf(lib).getResultCode());
      assertFalse(Jan9Lib.exitPending);
      assertFalse(lib.isFinishing());
    }
  }

  @Test
  public void serverErrorRetriesOrClosesWithTheDialogsDismissed() throws Exception {
    Jan9Lib lib = launch();
    // Runs the error runnable directly on the test thread instead of waiting for a code-2 score.
    new ShowMessageRunnable(lib).run();
    assertEquals("Error", shadowOf(latest()).getTitle().toString());
    assertEquals("Could not connect to the server.", shadowOf(latest()).getMessage().toString());
    Dialog first = Jan9Lib.updateDialog;
    click(latest(), AlertDialog.BUTTON_POSITIVE);
    // Retry calls load, which replaces the static update dialog with a new one and restarts the
    // task, hence the second wait.
    assertNotSame(first, Jan9Lib.updateDialog);
    waitForCheck();

    new ShowMessageRunnable(lib).run();
    // Shows the update dialog again so that Close must dismiss both it and the error dialog
    // through finish(true).
    Jan9Lib.updateDialog.show();
    click(latest(), AlertDialog.BUTTON_NEGATIVE);
    assertTrue(lib.isFinishing());
    assertFalse(Jan9Lib.updateDialog.isShowing());
    assertFalse(Jan9Lib.errorDialog.isShowing());
  }

  @Test
  public void storeButtonOpensTheStorePage() throws Exception {
    Jan9Lib lib = launch();
    // The store button's listener is expected to start an ACTION_VIEW intent.
    lib.findViewById(R.id.store_page).performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(lib).getNextStartedActivity().getAction());
  }

  @Test
  public void shareSendsToAnInstalledAppOrSaysItIsMissing() {
    MessageActivity screen = Robolectric.buildActivity(MessageActivity.class,
        new Intent().putExtra(Intent.EXTRA_TEXT, "120 points")).setup().get();
    // Each row holds a button id, the package the share intent targets, and the name used in the
    // not-installed message.
    Object[][] targets = {{R.id.line, "jp.naver.line.android", "LINE"},
        {R.id.nemo, "com.liquable.nemo", "Nemo"}, {R.id.twitter, "com.twitter.android", "Twitter"}};
    for (Object[] target : targets) {
      // With the package absent, the tap shows a Share notice naming the app, with a single OK
      // button.
      screen.findViewById((Integer) target[0]).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Share", shadowOf(latest()).getTitle().toString());
      assertEquals(target[2] + " is not installed.", shadowOf(latest()).getMessage().toString());
      assertEquals("OK", latest().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

      PackageInfo info = new PackageInfo();
      info.packageName = (String) target[1];
      // Installing the package makes the same tap send ACTION_SEND to that package with EXTRA_TEXT
      // unchanged.
      shadowOf(screen.getPackageManager()).installPackage(info);
      screen.findViewById((Integer) target[0]).performClick();
      Intent sent = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, sent.getAction());
      assertEquals(target[1], sent.getPackage());
      assertEquals("120 points", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
  }

  @Test
  public void closeButtonEndsTheShareScreen() {
    // Built without an extra, so the close button is tested with no share text.
    MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
    screen.findViewById(R.id.close).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void blankInputFilterDropsTypedTextAndLetsDeletionsThrough() {
    MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
    EditText field = new EditText(screen);
    field.setText("abc");
    // The filter is added after setText, so the existing abc stays; appending d is dropped, while
    // deleting a character goes through.
    field.setFilters(new InputFilter[] {new BlankInputFilter()});
    field.append("d");
    assertEquals("abc", field.getText().toString());
    field.getText().delete(0, 1);
    assertEquals("bc", field.getText().toString());
  }

  @Test
  public void nextBelowStaysInRange() {
    // Checks n of 1, where only 0 is allowed, and n of 7, with 1000 draws each.
    for (int n : new int[] {1, 7}) {
      for (int i = 0; i < 1000; i++) {
        int value = RandomUtil.nextBelow(n);
        assertTrue(value >= 0 && value < n);
      }
    }
  }
}

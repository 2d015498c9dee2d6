/*
 * Launcher activity that shows an update dialog while a background task runs, then a
 * retry-or-close error dialog when the score result has code 2. Both dialogs live in static fields
 * that the dismiss runnables read directly. exitPending keeps back presses from stacking exit
 * prompts, and it is also set while a confirm dialog is open.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Jan9Lib extends Activity implements ParentHost {
  public static String userToken = "", appKey = "", appVersion = "";
  public static int localeFlag;
  static boolean exitPending;
  /**
   * These are static so they outlive any one activity instance; finish checks them for null
   * because the dismiss runnables do not.
   */
  static Dialog errorDialog, updateDialog;
  Activity activity;
  public int configA, configB, configC, configD;

  // the hidden strings are not decoded
  static String decode(final byte[] data) {
    return "";
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    setContentView(R.layout.main);
    findViewById(R.id.store_page).setOnClickListener(new OpenUrlClickListener(this));
    new ConfigFetchThread(this).start();
    new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));
  }

  void load() {
    updateDialog = new CandyDialog(this);
    updateDialog.show();
    new Thread(new Jan9LibUpdateTask(this)).start();
  }

  void update() {
    Score score = new Score();
    ScoreSubmitThread submit = new ScoreSubmitThread(score);
    submit.start();
    // join blocks the calling thread until the submit thread ends, so score.code is read only
    // after that thread finishes; an interrupt is swallowed, and then score.code may still hold
    // its default 0.
    try {
      submit.join();
    } catch (InterruptedException e) {
    }
    // runOnUiThread moves the dismiss to the main thread when this runs on another thread, and
    // runs it at once when already on the main thread.
    runOnUiThread(new DismissUpdateDialogRunnable(this));
    if (score.code == 2)
      runOnUiThread(new ShowMessageRunnable(this));
  }

  void showMessage(final Activity act, final String title, final String message) {
    HostHolder holder = new HostHolder(act);
    errorDialog = new AlertDialog.Builder(act).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.retry, new HostPositiveClickListener(holder))
        .setNegativeButton(R.string.close, new HostNegativeClickListener(holder)).show();
  }

  public void onPositiveClick() {
    load();
  }

  public void onNegativeClick() {
    finish(true);
    finish();
  }

  void finish(final boolean dismiss) {
    if (dismiss && errorDialog != null)
      runOnUiThread(new DismissErrorDialogRunnable(this));
    if (dismiss && updateDialog != null)
      runOnUiThread(new DismissUpdateDialogRunnable(this));
  }

  @Override
  public void onBackPressed() {
    // A second back press while a prompt is open does nothing, and super is never called, so back
    // alone never closes the activity.
    if (exitPending)
      return;
    exitPending = true;
    new AlertDialog.Builder(this).setMessage(R.string.exit_message).setCancelable(false)
        .setPositiveButton(R.string.yes, new ExitDialogConfirmListener(this, this))
        .setNegativeButton(R.string.no, new ExitDialogCancelListener(this, this)).show();
  }

  public void showRateDialog() {
    new AlertDialog.Builder(this).setMessage(R.string.rate_message).setCancelable(false)
        .setPositiveButton(R.string.rate, new RateDialogOkListener(this, this))
        .setNegativeButton(R.string.later, new RateDialogLaterListener(this, this)).show();
  }

  public void showConfirmDialog(final String message) {
    exitPending = true;
    new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.yes, new DialogYesListener(this, this))
        .setNegativeButton(R.string.no, new DialogNoListener(this, this)).show();
  }
}

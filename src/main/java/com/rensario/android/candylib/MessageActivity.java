/*
 * Share screen that wires three share buttons and a close button; the text to share comes from the
 * launching intent's EXTRA_TEXT, and showMessage gives a one-button notice.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

public class MessageActivity extends Activity {
  String packageName;
  String shareText;
  String dialogTitle;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message);
    findViewById(R.id.line).setOnClickListener(new ShareLineClickListener(this));
    findViewById(R.id.nemo).setOnClickListener(new ShareNemoClickListener(this));
    findViewById(R.id.twitter).setOnClickListener(new ShareTwitterClickListener(this));
    findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
    // This is null when the launching intent has no EXTRA_TEXT.
    shareText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
    dialogTitle = getTitle().toString();
  }

  static void showMessage(final Activity act, final String title, final String message, final String button) {
    // With a null listener, the button still dismisses the dialog.
    new AlertDialog.Builder(act).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
  }
}

/*
 * Shares the activity's shareText through one app. The app's package name is stored on the
 * activity, and a presence check runs before any intent is sent. If the app is not installed, a
 * message dialog is shown instead, built from dialogTitle and the twitter_missing string.
 */
package com.rensario.android.candylib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

final class ShareTwitterClickListener implements View.OnClickListener {
    
    private MessageActivity activity;

    ShareTwitterClickListener(MessageActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
          // Writing this field overwrites the package chosen by any other share button on the same
          // activity.
          activity.packageName = "com.twitter.android";
          boolean has_pkg = false;
          try {
              // The lookup succeeds only if the package is installed; otherwise the catch selects
              // the fallback message.
              activity.getPackageManager().getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA);
              has_pkg = true;
          }
          catch (PackageManager.NameNotFoundException e) {
              has_pkg = false;
          }
          if (has_pkg){
              Intent openMessageIntent = new Intent(Intent.ACTION_SEND);
              openMessageIntent.setType("text/plain");
              openMessageIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
              openMessageIntent.setPackage(activity.packageName);
              // The NEW_TASK flag opens the target app outside the current task.
              openMessageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              activity.startActivity(openMessageIntent);
          }else{
              //appメッセージ表示
              MessageActivity.showMessage(activity, activity.dialogTitle, (String)activity.getText(R.string.twitter_missing), (String)activity.getText(R.string.ok));  
          }
    }
}

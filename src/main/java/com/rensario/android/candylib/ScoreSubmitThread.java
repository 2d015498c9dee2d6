/*
 * Submits the user token, app key, app version and country code as a URL-encoded POST to a decoded
 * address on a background thread. The parsed reply is left in the Score's code and message fields.
 * Code 2 marks every failure path: a short body, a non-200 status, an I/O or encoding error, or a
 * non-numeric code. The HTTP client is shut down whatever happens.
 */
package com.rensario.android.candylib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

final class ScoreSubmitThread extends Thread {
    private Score   score;
    
    ScoreSubmitThread(Score s) {
        score = s;
    }
    
    @Override
    public final void run() {
        HttpClient   mC;
        HttpPost     mP;
        List<BasicNameValuePair> mPP;
        mC = new DefaultHttpClient();
        mP = new HttpPost(Score.decode(new byte[]{}));
        mPP = new ArrayList<BasicNameValuePair>(1);
        mPP.add(new BasicNameValuePair(Score.decode(new byte[]{}), Jan9Lib.userToken));
        mPP.add(new BasicNameValuePair(Score.decode(new byte[]{}), Jan9Lib.appKey));
        mPP.add(new BasicNameValuePair(Score.decode(new byte[]{}), Jan9Lib.appVersion));
        // When localeFlag is 1, the country code gets a trailing "*", so a country "JP" would be
        // sent as "JP*".
        if (Jan9Lib.localeFlag == 1)
            mPP.add(new BasicNameValuePair(Score.decode(new byte[]{}), Locale.getDefault().getCountry() + "*"));
        else
            mPP.add(new BasicNameValuePair(Score.decode(new byte[]{}), Locale.getDefault().getCountry()));        
        try {
            mP.setEntity(new UrlEncodedFormEntity(mPP));
            HttpResponse mR = mC.execute(mP);
            ByteArrayOutputStream mBAOS = new ByteArrayOutputStream();
            mR.getEntity().writeTo(mBAOS);
            if (mR.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String tCD = mBAOS.toString().replace("\r", "").replace("\n", "");
                // The body is checked after CR and LF are stripped, so a reply of "0\r\n" shrinks
                // to "0", which has length 1 and is reported as "Data Error".
                if (tCD.length() < 2) {
                    score.code = 2;
                    score.message = "Data Error";
                }
                else {
                    // The first field becomes the numeric code and the second the message. Any
                    // further fields are ignored, and a missing second field leaves the message
                    // empty.
                    String[] tSTR = tCD.split(Score.decode(new byte[]{}));
                    score.message = "";
                    if (tSTR.length > 0)
                        score.code = Integer.parseInt(tSTR[0]);
                    if (tSTR.length > 1)
                        score.message = tSTR[1];
                }
            }
            else {
                  // On a non-200 status the server's reason phrase becomes the message.
                  score.code = 2;
                  score.message = mR.getStatusLine().getReasonPhrase();
            }
        }
        catch (UnsupportedEncodingException e) { score.code = 2; score.message = e.getMessage(); }
        catch (IOException e) { score.code = 2; score.message = e.getMessage(); }
        catch (NumberFormatException e) { score.code = 2; score.message = e.getMessage(); }
        finally { mC.getConnectionManager().shutdown(); }
    }
}

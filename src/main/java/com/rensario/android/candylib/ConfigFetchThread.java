/*
 * A background thread that posts once to a decoded address and reads the reply body as a
 * fixed-width record. If the record is well formed, four integers are copied into the configA to
 * configD fields of the Jan9Lib it was given. Any failure, whether network, status, length, prefix
 * or parse, leaves those fields untouched, and the HTTP client is shut down in every case.
 */
package com.rensario.android.candylib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

final class ConfigFetchThread extends Thread {
    private Jan9Lib lib;
  
    ConfigFetchThread(Jan9Lib li) {
        lib = li;
    }
    public final void run() { 
        HttpClient mC;
        HttpPost mP;
        mC = new DefaultHttpClient();
        // The request carries no form body; only the decoded address is sent.
        mP = new HttpPost(Jan9Lib.decode(new byte[]{}));
        try {
            HttpResponse mR = mC.execute(mP);
            ByteArrayOutputStream mBAOS = new ByteArrayOutputStream();
            mR.getEntity().writeTo(mBAOS);
            if (mR.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String tCD = mBAOS.toString().replace("\r", "").replace("\n", "");
                // The layout is one 5-character prefix followed by four 3-character fields,
                // 5+3+3+3+3 = 17 after CR and LF are stripped. For example, "ABCDE012345678901"
                // splits into "ABCDE", "012", "345", "678" and "901".
                if (tCD.length() == 17) {
                    String[] tSTR = { tCD.substring(0, 5), tCD.substring(5, 8), tCD.substring(8, 11), tCD.substring(11, 14), tCD.substring(14, 17) };
                    int[] tINT = new int[4];
                    for (int i = 0; i < 4; i++)
                        tINT[i] = 0;
                    // A prefix mismatch leaves all four values at 0, so the check below rejects
                    // the reply.
                    if (tSTR[0].equals(Jan9Lib.decode(new byte[]{}))) {
                        try { tINT[0] = Integer.parseInt(tSTR[1]); } catch (Exception e) { tINT[0] = 0; }
                        try { tINT[1] = Integer.parseInt(tSTR[2]); } catch (Exception e) { tINT[1] = 0; }
                        try { tINT[2] = Integer.parseInt(tSTR[3]); } catch (Exception e) { tINT[2] = 0; }
                        try { tINT[3] = Integer.parseInt(tSTR[4]); } catch (Exception e) { tINT[3] = 0; }
                    }
                    // All four must be non-zero, so a value that fails to parse, a literal "000"
                    // or a wrong prefix keeps the old configuration in full rather than applying
                    // part of it.
                    if (tINT[0] != 0 && tINT[1] != 0 && tINT[2] != 0 && tINT[3] != 0) {
                        lib.configA = tINT[0];
                        lib.configB = tINT[1];
                        lib.configC = tINT[2];
                        lib.configD = tINT[3];
                    }
                }
            }
        }
        catch (UnsupportedEncodingException e) {}
        catch (IOException | NumberFormatException e) {}
        catch (Exception e) {}
        finally { mC.getConnectionManager().shutdown(); }
    }
}

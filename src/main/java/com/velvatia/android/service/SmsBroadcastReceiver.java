/*
 * Receives the SMS Retriever broadcast, pulls a numeric code out of the message text and
 * broadcasts it again to this app's own package under the "GoogleSMSBroadCast" action with an
 * "otpCode" extra. Other actions and unsuccessful statuses are ignored.
 */
package com.velvatia.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * extractOtp tries these patterns in declaration order, and the first one that finds a match
     * decides the code.
     */
    Pattern colonCodePattern = Pattern.compile(".*:(\\d+).*");
    Pattern spacedColonCodePattern = Pattern.compile(".*: (\\d+).*");
    Pattern digitsPattern = Pattern.compile("[.\\w\\s\\p{L}:]*?(\\d+)[.\\w\\s\\p{L}:]*", Pattern.UNICODE_CASE);
    Pattern digitsPairPattern = Pattern.compile("[.\\w\\s\\p{L}:]*(\\d+)[.\\w\\s\\p{L}:]*(\\d+)", Pattern.UNICODE_CASE);

    /**
     * Returns the first capture group of the first pattern that matches, or null when none does,
     * and that null is sent as the extra. The greedy colon pattern takes the digits after the last
     * colon, so "a:12 b:34" gives "34". Text without a colon, such as "Your code 5821", falls
     * through to the lazy digits pattern and gives "5821".
     */
    private String extractOtp(String message) {
        Matcher matcher = colonCodePattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }

        matcher = spacedColonCodePattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }

        matcher = digitsPattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }

        matcher = digitsPairPattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {

                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                Intent smsIntent = new Intent("GoogleSMSBroadCast");
                // setPackage limits delivery to receivers in this app.
                smsIntent.setPackage(context.getPackageName());
                smsIntent.putExtra("otpCode", extractOtp(message));
                context.sendBroadcast(smsIntent);
            }
        }
    }
}

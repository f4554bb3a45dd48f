// Stand-in for Play services' SmsRetrieverClient: the retriever starts at once; an SMS only arrives as a SMS_RETRIEVED_ACTION broadcast sent on this machine.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}

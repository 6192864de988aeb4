/*
 * Runs as a WorkManager job that builds a notification from its input Data and hands it to
 * SMNotificationSender, reporting through a future made with CallbackToFutureAdapter. When the
 * input flag NeedsDecryption is true, it first requests a decryption key from SMSdkCore and
 * continues in that callback, saving the data to SMNotificationStore before sending; otherwise it
 * sends right away. The completer is passed to the sender, and this class itself only sets a
 * failure or an exception.
 */
package com.melvarel.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class SMNotificationListenableWorker extends ListenableWorker {

  public SMNotificationListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @NonNull
  @Override
  public ListenableFuture<Result> startWork() {
    return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
      @Nullable
      @Override
      public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
        SMLogger.debug("SM_SDK", "The worker scheduled to display the notification started");
        Data data = getInputData();
        // A missing flag reads as false, so input without it takes the direct path.
        boolean needsDecryption = data.getBoolean("NeedsDecryption", false);

        if (needsDecryption) {
          SMDecryptionCallback callback = new SMDecryptionCallback() {
            @Override
            public void onSuccess(String key) {
              SMNotificationData finalData = new SMNotificationData(data);
              getStore().save(getApplicationContext(), finalData);

               // A null or empty id, or a null result from send, completes the work as failed. The
               // empty branch is the case where send returned a result, and completion is left to
               // the sender, which holds the completer.
               if (finalData.id != null && !finalData.id.isEmpty() && getSender().send(getApplicationContext(), finalData, SMNotificationData.fromData(data), completer) != null) {
                 // Notification successfully sent
               }
               else {
                 completer.set(Result.failure());
               }
            }

            @Override
            public void onFailure(int errorCode, Exception exception) {
              SMLogger.error("SM_SDK", "An error occured while fetching the encryption key", exception);
              // Completing with the exception makes the returned future fail with that same
              // exception rather than with a Result.
              completer.setException(exception);
            }
          };
          getSdk().requestDecryptionKey(callback);
          // The value returned from attachCompleter only labels the future for debugging, so
          // returning the callback here, or the result or an empty string below, does not affect
          // the outcome.
          return callback;
        }
        else {
          SMNotificationData finalData = new SMNotificationData(data);

          if (finalData.id != null && !finalData.id.isEmpty()) {
            SMNotificationResult result = getSender().send(getApplicationContext(), finalData, SMNotificationData.fromData(data), completer);
            // A null result means nothing was sent; for a non-null result this method leaves the
            // future for the sender to complete.
            if(result == null) {
              completer.set(Result.failure());
            }
            return result;
          }
          else {
            // When the id is missing or empty, the future completes with a failure.
            completer.set(Result.failure());
            return "";
          }
        }
      }
    });
  }

  SMNotificationSender getSender() {
    return new SMNotificationSender();
  }

  SMNotificationStore getStore() {
    return new SMNotificationStore();
  }

  SMSdkCore getSdk() {
    return SMSdkCore.getInstance();
  }
}

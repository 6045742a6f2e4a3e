/*
 * Both calls answer through their callbacks: exit once a button is pressed, since the dialog
 * cannot be cancelled, and doBilling at once, before it returns.
 */
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the billing SDK's GameInterface. The exit asks the player in a plain dialog and
 * calls back; billing reaches no billing service and always answers unpaid.
 */
public class GameInterface {
    public static final int BILLING_PAID = 1;
    public static final int BILLING_UNPAID = 2;

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public interface IPayCallback {
        void onResult(int result, String billingIndex);
    }

    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("Exit?")
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void doBilling(Context context, String billingIndex, IPayCallback callback) {
        callback.onResult(BILLING_UNPAID, billingIndex);
    }
}

package cn.valnevel.app;

import android.content.Context;

import cn.cmgame.billing.api.GameInterface;
import cn.valnevel.lib.Utils;

/**
 * The game's side of the billing SDK.
 */
public class BillingInterface {
	private static Context s_Context;

	public static void init(Context context) {
		s_Context = context;
	}

	/** Asks the billing SDK for the billing point code ("001" to "005"). */
	public static void doBilling(String code) {
		GameInterface.doBilling(s_Context, code, new GameInterface.IPayCallback() {
			public void onResult(int result, String billingIndex) {
				Utils.Dbg("billing " + billingIndex + (result == GameInterface.BILLING_PAID ? " paid" : " not paid"));
			}
		});
	}

	/** The game has ended: the billing SDK is let go. */
	public static void onGameExit() {
		s_Context = null;
	}
}

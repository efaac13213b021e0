package com.zendavio;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The user's details from the device's Google account. */
public class UserEmailFetcher {

	/** The account's email, shown beside a posted sighting. */
	static String getEmail(Context context) {
		Account account = getAccount(context);
		return account == null ? "Anonymous" : account.name;
	}

	/** The account's email, shown on the points screen. */
	static String getEmail_Points(Context context) {
		Account account = getAccount(context);
		return account == null ? "No Google account on this device" : account.name;
	}

	/** The nickname offered before the user sets one: the email's name part. */
	static String getNickName(Context context) {
		Account account = getAccount(context);
		return account == null ? "Guest" : account.name.split("@")[0];
	}

	private static Account getAccount(Context context) {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		return accounts.length > 0 ? accounts[0] : null;
	}
}

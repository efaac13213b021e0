/*
 * Tests the points-and-profile screen under Robolectric: its points, email and nickname display,
 * nickname editing, redeeming points by mail, and syncing posted sightings into local files; the
 * last test checks how user comments appear on the bus and search screens. setUp reloads the bus
 * data, zeroes the static points, nickname and TwitterUpdate.maxID, and adds one Google account,
 * so the email and default nickname come from that account. Points are seeded by writing the
 * BMTC_Points file before the screen opens, and results are read back from views or from files in
 * the app's files directory.
 */
package com.zendavio;

import static com.zendavio.F6ActivityTest.html;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class F8ActivityTest {

	@Rule
	public Phone.Twitter twitter = new Phone.Twitter();
	/**
	 * The app's files directory, where the points, realtime and MAXID files are read and written.
	 */
	File files;

	@Before
	public void setUp() throws Exception {
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.points = 0;
		HomeActivity.nickName = "";
		TwitterUpdate.maxID = 0;
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("rider@gmail.com", "com.google"));
		files = RuntimeEnvironment.getApplication().getFilesDir();
	}

	void savePoints(int points) throws Exception {
		// Overwrites BMTC_Points with the number as decimal text, so 40 is stored as "40".
		try (FileWriter out = new FileWriter(new File(files, "BMTC_Points"))) {
			out.write(String.valueOf(points));
		}
	}

	static String text(F8Activity f8, int id) {
		return ((TextView) f8.findViewById(id)).getText().toString();
	}

	static F8Activity open() {
		return Robolectric.buildActivity(F8Activity.class).setup().get();
	}

	@Test
	public void showsPointsEmailAndNickname() throws Exception {
		savePoints(40);
		F8Activity f8 = open();
		assertEquals("40 points", text(f8, R.id.myPoints));
		assertEquals("rider@gmail.com", text(f8, R.id.emailNickName));
		// The default nickname is the part of the email before the @.
		assertEquals("rider", text(f8, R.id.nickName));
	}

	@Test
	public void newNicknameIsKeptAcrossRestartsAndAdminOrEmptyAreRefused() {
		F8Activity f8 = open();
		f8.findViewById(R.id.editNickName).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.dialog_textNickName);
		// "admin" and an empty name are each refused with their own toast, leaving the dialog open
		// and the nickname unchanged.
		name.setText("admin");
		dialog.findViewById(R.id.postNickName).performClick();
		assertEquals("Please select a relevant nick name", ShadowToast.getTextOfLatestToast());
		name.setText("");
		dialog.findViewById(R.id.postNickName).performClick();
		assertEquals("Please select a nick name", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals("rider", text(f8, R.id.nickName));

		name.setText("BusFan");
		dialog.findViewById(R.id.postNickName).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("BusFan", text(f8, R.id.nickName));
		// A newly opened screen shows the accepted nickname, so it is stored beyond the activity.
		assertEquals("BusFan", text(open(), R.id.nickName));
	}

	@Test
	public void redeemNeeds500PointsThenMailsTheRequestAndTakes500() throws Exception {
		savePoints(499);
		// 499 is one short of the 500 needed, so the button is disabled.
		assertFalse(open().findViewById(R.id.redeemPoints).isEnabled());

		savePoints(520);
		F8Activity f8 = open();
		assertTrue(f8.findViewById(R.id.redeemPoints).isEnabled());
		f8.findViewById(R.id.redeemPoints).performClick();
		Intent mail = shadowOf(f8).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:redeem@rewards.example", mail.getDataString());
		assertEquals("Redeem Points", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The mail body starts with the nickname and the email joined by colons.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("rider:rider@gmail.com:"));
		assertFalse(f8.findViewById(R.id.redeemPoints).isEnabled());
		// Sending takes 500 points: 520 - 500 leaves 20, read by a newly opened screen.
		assertEquals("20 points", text(open(), R.id.myPoints));

		// a phone with no mail app: nothing is sent and no points are taken
		savePoints(520);
		// checkActivities makes starting an activity that nothing resolves fail, which models a
		// phone without a mail app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		f8 = open();
		f8.findViewById(R.id.redeemPoints).performClick();
		assertEquals("No mail app found to send the request", ShadowToast.getTextOfLatestToast());
		assertTrue(f8.findViewById(R.id.redeemPoints).isEnabled());
		assertEquals("520 points", text(open(), R.id.myPoints));
	}

	@Test
	public void syncStoresNewSightingsMergingRepeatsAndRemembersTheNewestId() throws Exception {
		TwitterUpdate tw = new TwitterUpdate();
		String townHall = "Real:<b>a@gmail.com</b>(2P)1A was spotted at Town Hall travelling towards Jayanagar";
		// Three posts: two "Real:" sightings and one plain comment, which is not stored.
		tw.sendToTwitter(townHall);
		tw.sendToTwitter("Real:<b>b@gmail.com</b>(6P)G-2 was spotted at Mekhri Circle travelling towards Hebbal");
		tw.sendToTwitter("1A is crowded in the evening");
		F8Activity f8 = open();
		f8.findViewById(R.id.syncreal).performClick();
		List<String> stored = Files.readAllLines(new File(files, "realtime").toPath());
		assertEquals(2, stored.size());
		// Each sighting is stored as bus, direction, stop and an HH:MM time; G-2, the later post,
		// comes first.
		assertTrue(stored.get(0), stored.get(0).matches("G-2,Hebbal,Mekhri Circle,\\d\\d:\\d\\d"));
		assertTrue(stored.get(1), stored.get(1).matches("1A,Jayanagar,Town Hall,\\d\\d:\\d\\d"));
		// MAXID holds the id of the newest post seen, 3 after three posts.
		assertEquals("3", Files.readAllLines(new File(files, "MAXID").toPath()).get(0));

		tw.sendToTwitter(townHall);
		tw.sendToTwitter("Real:<b>c@gmail.com</b>(8P)KIAS-8 was spotted at Hebbal travelling towards Banashankari");
		f8.findViewById(R.id.syncreal).performClick();
		stored = Files.readAllLines(new File(files, "realtime").toPath());
		// The repeated Town Hall sighting merges with its stored line rather than adding one, so
		// only KIAS-8 is appended: three lines, and MAXID moves to 5.
		assertEquals(stored.toString(), 3, stored.size());
		assertTrue(stored.get(0).startsWith("G-2,Hebbal,Mekhri Circle,"));
		assertTrue(stored.get(1).startsWith("1A,Jayanagar,Town Hall,"));
		assertTrue(stored.get(2).matches("KIAS-8,Banashankari,Hebbal,\\d\\d:\\d\\d"));
		assertEquals("5", Files.readAllLines(new File(files, "MAXID").toPath()).get(0));
	}

	@Test
	public void userCommentsOnABusShowAfterShowToastOrSayThereAreNone() throws Exception {
		new TwitterUpdate().sendToTwitter("1A was 20 minutes late at Town Hall today");
		new TwitterUpdate().sendToTwitter("Real:<b>a@gmail.com</b>(2P)1A was spotted at Town Hall travelling towards Jayanagar");
		F1Activity f1 = Robolectric.buildActivity(F1Activity.class).setup().get();
		f1.showToast("1A");
		Phone.waitFor(() -> html(f1.findViewById(R.id.DetailedView)).contains("User Comments"));
		String shown = html(f1.findViewById(R.id.DetailedView));
		// F1Activity's comment section lists the plain comment on 1A but not the 1A sighting.
		assertTrue(shown, shown.contains("1A was 20 minutes late at Town Hall today"));
		assertFalse(shown, shown.contains("spotted"));

		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		// Bus 1 has no posted comments, so the search screen shows the none message.
		search.showToast("1");
		Phone.waitFor(() -> html(search.findViewById(R.id.DetailedAll)).contains("User Comments"));
		assertTrue(html(search.findViewById(R.id.DetailedAll))
				.contains("No user comments are posted for this bus number/route yet!"));
	}
}

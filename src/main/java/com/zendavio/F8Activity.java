/*
 * Shows the user's nickname, email and point balance, lets them rename themselves through a
 * dialog, mail a redeem request that takes 500 points, and merge synced realtime records into
 * local storage. All state lives in small text files in the app's private files directory, named
 * Nickname, MAXID, BMTC_Points and realtime. Nickname and points are also copied into the static
 * fields HomeActivity.nickName and HomeActivity.points. The read helpers catch every exception and
 * fall back to "", 0 or an empty list, so a missing file simply means no value yet.
 */
package com.zendavio;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class F8Activity extends DashboardActivity {

	static ArrayList<String> points = new ArrayList<>();
	EditText textNickName, nickName, emailNickName, dialog_textNickName;
	Button postNickName, redeemPoints, sync, editNickName;
	TextView myPoints;
	int BMTC_points;
	Dialog dialognick;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_f8);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Returns "" when the file does not exist yet, which sends the check below to the
		// UserEmailFetcher fallback.
		String nick_from_file = read_nickName("Nickname");

		emailNickName = (EditText) findViewById(R.id.emailNickName);
		// This email is editable and its text goes into the body of the redeem mail.
		emailNickName.setText(UserEmailFetcher
				.getEmail_Points(getApplicationContext()));

		// The dialog is built once and reused on every edit; postNickName is inside its layout, so
		// it is looked up through dialognick rather than the activity.
		dialognick = new Dialog(F8Activity.this);
		dialognick.setContentView(R.layout.dialog_nick);
		dialognick.setTitle("Set Nick Name");
		dialognick.setCancelable(true);

		dialog_textNickName = (EditText) dialognick
				.findViewById(R.id.dialog_textNickName);

		// textNickName and nickName both bind R.id.nickName, so they are the same on-screen view.
		textNickName = (EditText) findViewById(R.id.nickName);
		postNickName = (Button) dialognick.findViewById(R.id.postNickName);
		editNickName = (Button) findViewById(R.id.editNickName);
		nickName = (EditText) findViewById(R.id.nickName);
		myPoints = (TextView) findViewById(R.id.myPoints);
		redeemPoints = (Button) findViewById(R.id.redeemPoints);
		sync = (Button) findViewById(R.id.syncreal);

		// A saved nickname wins; either way HomeActivity.nickName is kept equal to what is
		// displayed.
		if (nick_from_file != null && nick_from_file.compareTo("") != 0) {
			this.nickName.setText(nick_from_file);
			HomeActivity.nickName = nick_from_file;
		} else {
			this.nickName.setText(UserEmailFetcher
					.getNickName(getApplicationContext()));
			HomeActivity.nickName = UserEmailFetcher.getNickName(getApplicationContext());
		}

		int points = read_points("BMTC_Points");

		myPoints.setText(points + " points");
		// This code only turns the button on; below 500 points it keeps whatever state the layout
		// gives it.
		if (points >= 500) {
			redeemPoints.setEnabled(true);
		}

		AdView adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		AdView layout = (AdView) findViewById(R.id.adView1);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		redeemPoints.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				long time = System.currentTimeMillis();
				long anothertime = System.currentTimeMillis() / 2;

				// Points are re-read at click time so the balance reflects any writes since
				// onCreate.
				int points = read_points("BMTC_Points");

				Intent i = new Intent(Intent.ACTION_SENDTO);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "Redeem Points");
				// For example, nickname "sam", email "a@b", time 1000, anothertime 500 and 620
				// points give "sam:a@b:1000ZDHFRK500620".
				i.putExtra(Intent.EXTRA_TEXT, nickName.getText().toString()
						+ ":" + emailNickName.getText().toString() + ":" + time
						+ "ZDHFRK" + anothertime + points + "\n\n"
						+ "Dont change any content here");
				i.setData(Uri.parse("mailto:redeem@rewards.example"));
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					// no mail app: nothing is sent, so no points are taken
					Toast.makeText(getApplicationContext(),
							"No mail app found to send the request",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// Points are deducted once the mail app has been launched, not when the mail is
				// actually sent; for example 620 becomes 120. The button is then disabled without
				// re-checking the balance.
				points = points - 500;

				write_points("BMTC_Points", points);
				redeemPoints.setEnabled(false);
			}
		});

		sync.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				TwitterUpdate tw = new TwitterUpdate();

				// The MAXID value is stored with the nickname helpers; "NA" stands in when nothing
				// is stored.
				String max = read_nickName("MAXID");
				if (max == null || max.compareTo("") == 0)
					max = "NA";

				ArrayList real_list = tw.getTweets_real_sync(max);

				// MAXID only advances when the sync returned at least one record;
				// TwitterUpdate.maxID is a static read after the call.
				if (real_list != null && real_list.size() > 0) {

					write_real("realtime", real_list);

					String maxid = String.valueOf(TwitterUpdate.maxID);
					// Argument order is (content, filename), the reverse of write_points.
					write_nickName(maxid, "MAXID");
				}
			}
		});

		editNickName.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialognick.show();
			}
		});

		postNickName.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Accepts a non-empty name that does not contain "admin"; the exact-match test
				// ignores case, but the substring test is case-sensitive.
				if (dialog_textNickName.getText() != null
						&& dialog_textNickName.getText().toString().compareTo("") != 0
						&& !dialog_textNickName.getText().toString()
								.equalsIgnoreCase("admin")
						&& dialog_textNickName.getText().toString().indexOf("admin") < 0) {
					dialognick.dismiss();

					// The dialog text is applied to the screen, HomeActivity and the Nickname
					// file, in that order.
					textNickName.setText(dialog_textNickName.getText());
					HomeActivity.nickName = textNickName.getText().toString();

					write_nickName(textNickName.getText().toString(),
							"Nickname");
				} else if (dialog_textNickName.getText().toString()
						.equalsIgnoreCase("admin")
						|| dialog_textNickName.getText().toString().indexOf("admin") >= 0)
					Toast.makeText(getApplicationContext(),
							"Please select a relevant nick name",
							Toast.LENGTH_SHORT).show();

				else
					Toast.makeText(getApplicationContext(),
							"Please select a nick name", Toast.LENGTH_SHORT)
							.show();
			}
		});

	}

	/**
	 * Replaces the whole content of the private file with name, since MODE_PRIVATE truncates.
	 * IOExceptions are only printed.
	 */
	public void write_nickName(String name, String filename) {
		try {
			File sd = Environment.getExternalStorageDirectory();
			File dest1 = new File(sd.getAbsolutePath() + "/download");
			dest1.mkdirs();

			FileOutputStream fout;

			fout = openFileOutput(filename, MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fout);
			osw.write(name);
			osw.flush();
			osw.close();
			fout.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the last line of the file from getFilesDir, the same directory openFileOutput writes
	 * to, or "" if the file is missing or unreadable.
	 */
	public String read_nickName(String filename) {
		String nickName = "";

		try {
			File dir = getFilesDir();

			File file = new File(dir, filename);

			FileInputStream fin = new FileInputStream(file);
			InputStreamReader in = new InputStreamReader(fin);

			BufferedReader br = new BufferedReader(in);

			String line;

			while ((line = br.readLine()) != null) {
				nickName = line;
			}

			br.close();
			in.close();
			fin.close();

		} catch (Exception ex) {
			System.out.println(ex);
		}

		return nickName;
	}

	/**
	 * Deletes and rewrites the file with the current local time in the pattern yyyy/MM/dd
	 * HH:mm:ss.
	 */
	public void write_timestamp(String filename) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date date = new Date();

		File dir = getFilesDir();
		File file = new File(dir, filename);
		file.delete();

		try {
			FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			osw.write(dateFormat.format(date));

			osw.flush();
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the last line of the file, or "" on any error.
	 */
	public String read_timestamp(String filename) {
		String timestamp = "";
		try {

			FileInputStream fis = openFileInput(filename);
			InputStreamReader in = new InputStreamReader(fis);

			BufferedReader br = new BufferedReader(in);
			String line = null;
			String temp = "";
			while ((line = br.readLine()) != null) {
				temp = line;

			}

			timestamp = temp;

			br.close();
		} catch (Exception ex) {
			System.out.println(ex);
		}
		return timestamp;

	}

	/**
	 * Deletes the file, then writes the value in decimal; HomeActivity.points is updated only if
	 * the write did not throw.
	 */
	public void write_points(String filename, int points) {

		File dir = getFilesDir();

		File file = new File(dir, filename);

		file.delete();

		try {
			FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			osw.write(String.valueOf(points));

			osw.flush();
			osw.close();
			HomeActivity.points = points;

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Read, add, write; a negative argument subtracts, so 120 plus 50 stores 170.
	 */
	public void increment_points(int points) {
		int current_points = read_points("BMTC_Points");
		current_points = current_points + points;

		write_points("BMTC_Points", current_points);
	}

	/**
	 * Keeps the last parsed line. A non-numeric line throws NumberFormatException, which is caught
	 * and leaves the previous value, or 0. HomeActivity.points is set even after a failure.
	 */
	public int read_points(String filename) {
		int BMTC_points = 0;
		try {
			FileInputStream fis = openFileInput(filename);
			InputStreamReader in = new InputStreamReader(fis);

			BufferedReader br = new BufferedReader(in);
			String line = null;
			while ((line = br.readLine()) != null) {

				BMTC_points = Integer.parseInt(line);
			}

			br.close();
		} catch (Exception ex) {
			System.out.println(ex);
		}

		HomeActivity.points = BMTC_points;

		return BMTC_points;
	}

	/**
	 * Records are comma-separated lines: number, towards, location, then a space-separated list.
	 * With no stored records, incoming lines are written as they are; otherwise they are merged
	 * into the stored list and the whole file is rewritten.
	 */
	public void write_real(String filename, ArrayList real_twitter) {

		File dir = getFilesDir();

		File file = new File(dir, filename);

		try {

			ArrayList real_local_file = read_real(filename);

			// read_real never returns null, so a missing or empty file takes this first-write
			// branch.
			if (real_local_file == null || real_local_file.size() <= 0) {

				File sd2 = Environment.getExternalStorageDirectory();
				File dest1 = new File(sd2.getAbsolutePath() + "/RTC");
				dest1.mkdirs();

				FileOutputStream fout;

				fout = new FileOutputStream(file);
				OutputStreamWriter osw = new OutputStreamWriter(fout);

				for (int h = 0; h < real_twitter.size(); h++) {
					osw.append(String.valueOf(real_twitter.get(h)).concat("\n"));
				}

				osw.flush();
				osw.close();
				fout.close();

			} else {

				// merge new entries into the stored list, joining locations of matching buses
				if (real_twitter != null && real_twitter.size() > 0
						&& real_local_file != null && real_local_file.size() > 0) {

					boolean exists;
					// For each incoming record, finds the first stored record with the same first
					// three fields.
					for (int k = 0; k < real_twitter.size(); k++) {

						exists = false;
						String temp1 = real_twitter.get(k).toString();
						String[] twitter_temp = temp1.split(",");

						for (int m = 0; m < real_local_file.size(); m++) {
							String temp2 = real_local_file.get(m).toString();
							String[] local_file_temp = temp2.split(",");

							// Every stored and incoming line needs at least four fields; fewer
							// throws ArrayIndexOutOfBoundsException, which the IOException handler
							// does not catch.
							String bus_no = local_file_temp[0];
							String bus_towards = local_file_temp[1];
							String bus_loc = local_file_temp[2];

							if ((twitter_temp[0].compareTo(bus_no) == 0)
									&& (twitter_temp[1].compareTo(bus_towards) == 0)
									&& (twitter_temp[2].compareTo(bus_loc) == 0)) {

								boolean dup = false;
								// A duplicate means some incoming word contains the stored fourth
								// field or is contained in it. For example, incoming "A B" against
								// stored "C" is not a duplicate, so the stored line ends with "A B
								// C".
								String[] duplicates = twitter_temp[3].split(" ");

								if (duplicates != null && duplicates.length >= 1)
									for (int q = 0; q < duplicates.length; q++) {
										if (duplicates[q].indexOf(local_file_temp[3]) >= 0
												|| local_file_temp[3]
														.indexOf(duplicates[q]) >= 0)
											dup = true;
									}

								if (dup == false) {
									twitter_temp[3] = twitter_temp[3].concat(" ")
											.concat(local_file_temp[3]);

									// Replacing at index m keeps the stored order; the break means
									// only the first match is updated.
									real_local_file.remove(m);
									real_local_file.add(
											m,
											twitter_temp[0].concat(",").concat(
													twitter_temp[1]).concat(",")
													.concat(twitter_temp[2])
													.concat(",")
													.concat(twitter_temp[3]));
								}
								exists = true;
								break;
							}

						}

						// Unmatched records are appended, so later incoming records are also
						// compared against them.
						if (exists == false) {
							real_local_file.add(temp1);
						}

					}
				}

				File sd = Environment.getExternalStorageDirectory();
				File dest1 = new File(sd.getAbsolutePath() + "/download");
				dest1.mkdirs();

				// The stream does not append, so the merged list overwrites the file; each line is
				// also passed to trace.
				FileOutputStream fout = new FileOutputStream(file);
				OutputStreamWriter osw = new OutputStreamWriter(fout);
				for (int h = 0; h < real_local_file.size(); h++) {
					osw.append(String.valueOf(real_local_file.get(h)).concat(
							"\n"));
					trace(real_local_file.get(h).toString());
				}

				osw.flush();
				osw.close();
				fout.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * One entry per line, in file order; an empty list when the file is missing.
	 */
	public ArrayList read_real(String filename) {
		ArrayList real_twitter = new ArrayList();

		try {
			File dir = getFilesDir();

			File file = new File(dir, filename);

			FileInputStream fin = new FileInputStream(file);
			InputStreamReader in = new InputStreamReader(fin);

			BufferedReader br = new BufferedReader(in);

			String line;

			while ((line = br.readLine()) != null) {
				real_twitter.add(line);
			}

			br.close();
			in.close();
			fin.close();

		} catch (Exception ex) {
			System.out.println(ex);
		}

		return real_twitter;
	}
}

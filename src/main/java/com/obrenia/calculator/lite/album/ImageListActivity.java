/*
 * Runs an image-album screen that shows picked images in a three-column grid and loads native,
 * banner and interstitial ads around it. The same class also holds static preference, MD5 and hex
 * helpers, and several inner classes of date formatting and parsing helpers. onCreate inflates the
 * layout, connects the grid to AlbumHelper's adapter and sets up the add button and the setting
 * switch. onResume resyncs the switch from preferences, reloads albums and requests fresh banner
 * and native ads, which are kept in static fields until a newer load or onDestroy releases them.
 * Permission and activity results go first to AlbumHelper and reach the superclass only when it
 * returns false.
 */
package com.obrenia.calculator.lite.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.calculator.lite.App;
import com.obrenia.calculator.lite.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sdk.flash.com.afinally.ad.AdController;
import sdk.flash.com.afinally.ad.AdManager;
import sdk.flash.com.afinally.banner.BannerAdPresenter;
import sdk.flash.com.afinally.ads.nativead.model.AdItem;
import sdk.flash.com.afinally.interstitial.ShowableAd;

public class ImageListActivity extends AppCompatActivity {

	public static final String unusedKey = "x02q4ad";
	/**
	 * Name of the SharedPreferences file and key that hold the album flag. isAlbumEnabled reads
	 * them with a default of false, and setAlbumEnabled writes them, so a fresh install starts
	 * with the album off.
	 */
	public final static String PREFS_NAME = "config_album";
	public final static String STATE_KEY = "album_state_key";

	/**
	 * Assigned in onCreate and read again in onResume, which Android runs after onCreate, so the
	 * field is set before onResume uses it.
	 */
	private SwitchCompat albumSettingSwitch;
	/**
	 * Read once, while the activity object is being constructed and before onCreate, and never
	 * re-read. It therefore needs the App instance to exist at construction time. Only the
	 * description panel uses this snapshot. onResume and the add button instead read the
	 * preference when they run.
	 */
	final boolean albumEnabled = isAlbumEnabled();
	/**
	 * These ids are public and not final, so other code can replace them. The load methods read
	 * them when they run, so a change applies to the next load request.
	 */
	public static String nativeAdId = "720001";
	public static String bannerAdId = "730001";
	public static String interstitialAdId = "710001";

	/**
	 * Static, so these references outlive a single activity instance. A successful load from any
	 * instance releases the ad it replaces, and onDestroy clears them.
	 */
	private static AdItem nativeAd;
	private static BannerAdPresenter bannerAd;
	private static ShowableAd interstitialAdObject;
	/**
	 * Looked up in onCreate and captured by the load callbacks, which place each loaded ad into
	 * one of these groups.
	 */
	private ViewGroup nativeAdContainer, bannerAdContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById below, because each of them
		// searches this layout. The interstitial request that follows only starts a load, and the
		// ad appears later from its callback.
		setContentView(R.layout.activity_image_list);
		//ad
		showInterstitialAd(this);

		nativeAdContainer = findViewById(R.id.native_id);
		bannerAdContainer = findViewById(R.id.banner_id);

		//main
		RecyclerView mRecyclerView = findViewById(R.id.recycler_image);
		RecyclerView.LayoutManager mLayoutManager;
		// Tells RecyclerView that changes to the adapter's content do not alter the list's own
		// size, so it can skip re-measuring the whole view when items update.
		mRecyclerView.setHasFixedSize(true);//提升性能
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Three columns per row, filled left to right and then down: seven images, for example,
		// fill rows of 3, 3 and 1.
		mLayoutManager = new GridLayoutManager(this, 3);
		mRecyclerView.setLayoutManager(mLayoutManager);
		// The adapter comes from AlbumHelper, not from this activity. onResume asks the same
		// helper to loadAlbums each time the screen returns.
		mRecyclerView.setAdapter(AlbumHelper.getInstance().getAdapter());

		// Each tap starts an interstitial request before deciding whether to open the image
		// picker.
		findViewById(R.id.button_float_add).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {        //get images
				showInterstitialAd(ImageListActivity.this);

				// Reads the stored flag at tap time rather than the albumEnabled snapshot, so a
				// value stored after the activity was created is seen. When the flag is off, the
				// dialog's positive button has no listener, and tapping it only closes the dialog.
				if (isAlbumEnabled()) {
					AlbumHelper.getInstance().pickImage(ImageListActivity.this);
				} else {
					new AlertDialog.Builder(ImageListActivity.this)
							.setMessage(getString(R.string.first_open_album_tips))
							.setPositiveButton(R.string.yes, null).create().show();
				}
			}
		});

		albumSettingSwitch = findViewById(R.id.switch_album_setting);
		// A click listener rather than a checked-change listener: setChecked in onResume changes
		// the state without a click, so syncing the switch from storage does not write the value
		// back.
		albumSettingSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tap has already toggled the switch, so its checked state is the new setting.
				// This goes through AlbumHelper's setter, not the one in this class.
				AlbumHelper.setAlbumEnabled(albumSettingSwitch.isChecked());
			}
		});

		LinearLayout linearLayout = findViewById(R.id.ll_album_des);
		// Uses the construction-time snapshot, so the description panel is hidden when the album
		// was on at creation. The panel is not updated later, when the switch is toggled or the
		// screen resumes.
		linearLayout.setVisibility(albumEnabled ? View.GONE : View.VISIBLE);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resyncs the switch with the stored flag each time the screen comes back, so a value
		// changed while away is shown. This runs before the album reload and the ad requests.
		albumSettingSwitch.setChecked(isAlbumEnabled());
		AlbumHelper.getInstance().loadAlbums();

		// Both ads are requested on every resume. Each successful load releases the previous ad of
		// its kind before storing the new one, so repeated resumes do not build up undestroyed
		// native or banner ads.
		showBannerAd(this, bannerAdContainer);
		showNativeAd(this, nativeAdContainer);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// AlbumHelper gets the first look at the result, and only a false return passes it on to
		// the default handling in super.
		if (!AlbumHelper.getInstance().handlePermissionResult(this, requestCode, grantResults)) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Same delegation as for permissions: results are offered to AlbumHelper, and super sees
		// them only if the helper returns false.
		if (!AlbumHelper.getInstance().handleActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * The ad fields are static, so this destroys the most recent ad loaded by any instance of this
	 * activity. The references are cleared afterwards, so they do not keep this activity alive.
	 */
	@Override
	protected void onDestroy() {
		// Ads are released before super.onDestroy. Each field is nulled right after destroy, so a
		// later onDestroy or a later load's replace step does not release the same ad a second
		// time.
		if (nativeAd != null) {
			nativeAd.destroy();
			nativeAd = null;
		}

		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}

		if (interstitialAdObject != null) {
			interstitialAdObject.destroy();
			interstitialAdObject = null;
		}
		super.onDestroy();
	}

	/**
	 * Stores a string in the named private preference file through the App instance's context, so
	 * it works without an activity. apply updates memory at once and writes to disk in the
	 * background.
	 */
	public static void savePreference(String sharedPreferenceName, String key, String content) {
		App.getInstance().getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE).edit().putString(key, content).apply();
	}

	/**
	 * Returns defaultValue when the key is missing from the named file. Like every preference
	 * helper here, it needs App.getInstance() to be ready.
	 */
	public static String getPreference(String sharedPreferenceName, String key, String defaultValue) {
		return App.getInstance().getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	/**
	 * Reads the flag fresh on every call and gives false when it has never been written. The field
	 * initializer, onResume and the add button all depend on it.
	 */
	public static boolean isAlbumEnabled() {
		return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(STATE_KEY, false);
	}

	/**
	 * Writes the same key that isAlbumEnabled reads. Because it uses apply, a read right
	 * afterwards in this process already sees the new value, even before the disk write finishes.
	 */
	public static void setAlbumEnabled(boolean enabled) {
		App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(STATE_KEY, enabled).apply();
	}

	/**
	 * Null and empty input return an empty string without hashing. Otherwise the string's bytes in
	 * the platform default charset are hashed, so the same text could hash differently under
	 * another default charset.
	 */
	public static String md5HexOfString(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		return md5Hex(s.getBytes());
	}

	/**
	 * A 16-byte MD5 digest becomes 32 uppercase hex characters. A null digest becomes an empty
	 * string through toHexString.
	 */
	public static String md5Hex(byte[] data) {
		return toHexString(md5Bytes(data));
	}

	public static byte[] md5Bytes(byte[] data) {
		return digest(data, "MD5");
	}

	/**
	 * Returns null, not an empty array, for null or zero-length data and when the algorithm is
	 * unavailable, and callers above turn that null into an empty string. A new MessageDigest is
	 * made on each call, so callers share no digest state.
	 */
	private static byte[] digest(byte[] data, String algorithm) {
		if (data != null && data.length > 0) {
			try {
				MessageDigest digest = MessageDigest.getInstance(algorithm);
				digest.update(data);
				return digest.digest();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				// just return null
			}
		}
		return null;
	}

	/**
	 * Indexed by a nibble value from 0 to 15, giving its uppercase hex character: index 10 gives
	 * 'A'.
	 */
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * Null and empty arrays both give an empty string, so the result alone cannot tell a failed
	 * digest from empty data.
	 */
	private static String toHexString(byte[] byteArray) {
		if (byteArray == null) {
			return "";
		}
		int byteCount = byteArray.length;
		if (byteCount <= 0) {
			return "";
		}
		// Two characters per byte: byteCount << 1 doubles the length, so 16 bytes give 32
		// characters.
		char[] chars = new char[byteCount << 1];
		int charIndex = 0;
		for (int i = 0; i < byteCount; i++) {
			// High nibble first. The byte 0xAB is -85 as a Java byte: -85 >> 4 is -6, and -6 & 0xF
			// is 10, giving 'A'; then -85 & 0xF is 11, giving 'B'. The mask removes the sign
			// extension that a negative byte would otherwise bring into the index.
			chars[charIndex++] = HEX_DIGITS[(byteArray[i] >> 4) & 0xF];
			chars[charIndex++] = HEX_DIGITS[byteArray[i] & 0xF];
		}
		return new String(chars);
	}

	/**
	 * The show methods start a load and return. Nothing appears until the load callback places the
	 * ad, and errors never reach the caller.
	 */
	public void showNativeAd(final Context context, final ViewGroup adContainer) {
		loadNativeAd(context, adContainer);
	}

	public void showBannerAd(final Context context, final ViewGroup adContainer) {
		loadBannerAd(context, adContainer);
	}

	/**
	 * Called from onCreate and on every add-button tap, so each of those starts its own
	 * interstitial request.
	 */
	public void showInterstitialAd(final Context context) {
		loadInterstitialAd(context);
	}


	/**
	 * On success, the ad it replaces is released, and the ad is stored in the static field and
	 * placed in the given container. Errors, clicks and closes are ignored, with no retry.
	 */
	public void loadNativeAd(final Context context, final ViewGroup adContainer) {
		AdManager.getInstance().loadNativeAd(this, nativeAdId, 0, new AdController.AdEventListener() {

			@Override
			public void onAdLoaded(AdItem ad) {
				if (nativeAd != null) {
					nativeAd.destroy();
				}
				nativeAd = ad;
				// showIn targets the container captured when the load began, so an ad that arrives
				// late still goes into that same view group.
				ad.showIn(adContainer);
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onError(String error) {

			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	/**
	 * Same flow as the native ad: release the one it replaces, store statically, show in the
	 * container, and ignore failures.
	 */
	public void loadBannerAd(final Context context, final ViewGroup adContainer) {
		AdManager.getInstance().loadBannerAd(this, bannerAdId, new AdController.BannerListener() {
			@Override
			public void onAdLoaded(BannerAdPresenter ad) {
				if (bannerAd != null) {
					bannerAd.destroy();
				}
				bannerAd = ad;
				ad.showIn(adContainer);
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onError(String error) {
			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	public void loadInterstitialAd(final Context context) {
		// The interstitial is shown as soon as it loads, without waiting for a user action. The
		// reference is kept only so that onDestroy can release it.
		AdManager.getInstance().loadInterstitialAd(this, interstitialAdId, new AdController.InterstitialListener() {

			@Override
			public void onAdLoaded(ShowableAd ad) {
				interstitialAdObject = ad;
				ad.show();
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onError(String error) {

			}
		});
	}

	/**
	 * Date and time helpers that keep no fields. As a non-static inner class, each instance needs
	 * an enclosing ImageListActivity. Each method that formats or parses builds its own
	 * SimpleDateFormat per call, so no instance of that non-thread-safe class is shared. None sets
	 * a time zone, so every result follows the device default zone.
	 */
	class DateFormatHelperA {

		public String currentDateTime() {
			// Example: with a UTC+8 default zone at epoch 1600000000 seconds, this returns
			// 2020-09-13 20:26:40.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return sdf.format(new Date());
		}

		/**
		 * Parses text shaped like the Chinese-suffixed pattern, interpreted in the device's
		 * default time zone. Returns epoch seconds as text, or null when parsing fails. A
		 * millisecond value of 1600000000123 yields "1600000000".
		 */
		public String parseChineseTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null when parsing fails.
			return timeStamp;
		}

		public String currentDateChinese() {
			// Month and day only, with Chinese suffixes. Characters outside A to Z and a to z are
			// not pattern letters, so they pass through unchanged, giving for example 09月13日.
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			// Every field is separated by a dash, so the result has no spaces or colons.
			// parseDashedTimestamp reads the same shape back, to the whole second.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			// Locale.CHINA sets only the date symbols, and the zone stays the device default. In a
			// UTC zone, 1970-01-01-00-00-10 gives 10.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			// A malformed or null pattern fails in the constructor, outside the try, so it reaches
			// the caller as an exception instead of becoming a null result.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			// The text is read by both Long.valueOf and Integer.parseInt, so it must be a decimal
			// between -2147483648 and 2147483647. For example, 2147483648 throws
			// NumberFormatException. The int is then multiplied by 1000L, so the product is
			// computed as a long.
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			// A comma with no space joins date and time: 86400 seconds in a UTC zone gives
			// 1970/01/02,00:00.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			// Only Long.valueOf reads the text here, so values above the int range, such as
			// 2147483648, are accepted, and the multiplication below is done in long arithmetic.
			timestamp = Long.valueOf(timestampSeconds);
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			// '#' is not a pattern letter, so it survives formatting as a placeholder that
			// replaceAll swaps for the weekday. With epoch 0 in a UTC zone, the result is 01月01日
			// 周四  00:00.
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			// DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7) and is computed
			// in the default zone, so the same instant can fall on a different weekday on a device
			// in another zone.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Splitting on any of the six suffix characters gives six numeric parts. split drops
			// the empty string after the final 秒, so epoch 0 in UTC gives 1970, 01, 01, 00, 00,
			// 00.
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			Date date = new Date(Long.valueOf(timestampMs));
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				// The date is formatted and then parsed back with the same formatter, so it keeps
				// its calendar day. dayOfWeek stays 0, and null is returned, only if this parse
				// throws.
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			// Appending three zeros turns seconds into milliseconds as text, so 1600000000 becomes
			// 1600000000000. Non-numeric input fails here with NumberFormatException.
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			// Two spaces separate the formatted date from the weekday name.
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Any exception, including text that does not match the pattern, leaves dayOfWeek
				// at 0, which matches no branch and gives null. Parsing is lenient by default, so
				// a month of 13 rolls into the next year instead of failing.
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}

	/**
	 * Keeps no fields. Each formatting call builds its own SimpleDateFormat in the default zone,
	 * and the parse helpers print any exception and return null instead.
	 */
	class DateFormatHelperB {

		public String currentDateTime() {
			// Locale.getDefault is passed explicitly here. Most formatters below use the
			// one-argument constructor, which takes the default format locale.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String parseChineseTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				// The parsed fields are read in the device zone: with UTC+8, 2020年09月13日20时26分40秒
				// gives 1600000000.
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String currentDateChinese() {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			// Both the text and its pattern come from the caller. In a UTC zone, 1970/01/02 with
			// yyyy/MM/dd gives 86400.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			// Multiplying by 1000L keeps the product in long. As an int multiplication, 1600000000
			// * 1000 would overflow.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			// Two spaces separate date and time, and seconds are left out: 0 seconds in UTC gives
			// 1970年01月01日  00:00.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			timestamp = Long.valueOf(timestampSeconds);
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Only the hour and minute are kept, on a 24-hour clock: 3600 seconds in UTC gives
			// 01:00.
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			// Weekdays use the short 周 form here, while the string-based weekday methods below
			// return the 星期 form.
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Gives year, month, day, hour, minute and second in that order, as text with leading
			// zeros kept. Convert the parts with Integer.parseInt where numbers are needed.
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			// Takes milliseconds as text, not seconds: 86400000 in a UTC zone with yyyy-MM-dd
			// gives 1970-01-02.
			Date date = new Date(Long.valueOf(timestampMs));
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			// A delimiter at the start produces a leading empty element, while trailing empty
			// elements are removed. For example, 年2020 gives an empty string followed by 2020.
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			// formatWithPattern gets the milliseconds text, and the weekday lookup gets the
			// original seconds text, so both halves describe the same instant.
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// A null argument also throws inside the try and is caught there, so null input
				// returns null, just as mismatched text does.
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}

	/**
	 * Keeps no state, so one instance can serve any number of calls. Methods that read seconds
	 * text with both Long.valueOf and Integer.parseInt throw NumberFormatException on anything
	 * that is not a decimal within int range.
	 */
	class DateFormatHelperC {

		public String currentDateTime() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			// The current instant is read on each call and nothing is cached, so two calls a
			// second apart give different text.
			return sdf.format(new Date());
		}

		public String parseChineseTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				// ParseException and any other exception are printed and swallowed, leaving
				// timeStamp null. The pattern has no millisecond field, so dividing by 1000 loses
				// nothing.
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String currentDateChinese() {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			// Example: in a UTC+8 zone at epoch 1600000000, this gives 2020-09-13-20-26-40.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			// Example in UTC+8: 1600000000 becomes 1600000000000 ms and formats as
			// 2020年09月13日20时26分40秒.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Example: 0 in a UTC zone gives 1970-01-01 00:00:00, and in UTC+8 it gives 1970-01-01
			// 08:00:00.
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			// Example: 1600000000 in UTC+8 gives 2020/09/13.
			timestamp = Long.valueOf(timestampSeconds);
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// There are no separators inside the date: 0 in UTC gives 19700101 00:00.
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			// Example: 1600000000000 ms in UTC+8 falls on a Sunday, DAY_OF_WEEK 1, giving 周日.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			Date date = new Date(Long.valueOf(timestampMs));
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Example in UTC+8: 1600000000 formats to 2020年09月13日20时26分40秒, parses back to the
			// same Sunday and returns 星期日.
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Re-parsing the dashed text drops nothing that matters for the weekday, since the
				// calendar day is unchanged.
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Only text in this suffixed shape parses. Dashed text such as 2020-09-13-20-26-40
				// throws here and gives null.
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}

	/**
	 * Builds a formatter per call and leaves the zone unset, so the result for a given timestamp
	 * depends on the device's default time zone.
	 */
	class DateFormatHelperD {

		public String currentDateTime() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String parseChineseTimestamp(String dateTimeStr) {
			// Lenient parsing is the SimpleDateFormat default, so out-of-range fields roll over
			// instead of failing: day 32 of January lands on 1 February.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String currentDateChinese() {
			// Example: at epoch 0 in a UTC zone, this prints 01月01日.
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			// The try covers only parsing and the conversion. Building the formatter from a bad
			// pattern throws before it, to the caller.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Seconds above 2147483647, the last value that fits in an int, pass Long.valueOf but
			// throw NumberFormatException in Integer.parseInt.
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			timestamp = Long.valueOf(timestampSeconds);
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			// Example: 86400 in a UTC zone gives 1970-01-02.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			Date date = new Date(Long.valueOf(timestampMs));
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			// Example with pattern yyyy-MM-dd in UTC: 86400 gives 1970-01-02, then two spaces,
			// then 星期五, since that day is a Friday.
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Example in a UTC zone: 1970-01-01-00-00-00 parses to a Thursday, DAY_OF_WEEK 5,
				// and returns 星期四.
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}

	/**
	 * Holds no fields and shares nothing between calls. Each timestamp conversion depends only on
	 * its argument, the pattern and the device default zone and locale.
	 */
	class DateFormatHelperE {

		public String currentDateTime() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String parseChineseTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				// The stack trace is printed and the method goes on to return null, so callers
				// must check the result.
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String currentDateChinese() {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			// Example: at epoch 0 in a UTC zone, this gives 1970-01-01-00-00-00.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			// Missing date fields default to 1970-01-01: with pattern HH:mm in a UTC zone, 02:00
			// gives 7200.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			// Negative seconds work while they fit in an int: -86400 in UTC gives
			// 1969年12月31日00时00分00秒.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			timestamp = Long.valueOf(timestampSeconds);
			// Multiplying after the long parse allows large values: 4102444800 in UTC gives
			// 2100/01/01.
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			// The result is built in two steps, format and then placeholder replacement, so a
			// caller's change to the pattern must keep exactly one '#' where the weekday belongs.
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			// The Calendar takes the default zone, matching the formatter above, so the weekday
			// and the printed date agree.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Example in UTC: 86400 gives 1970, 01, 02, 00, 00, 00.
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			Date date = new Date(Long.valueOf(timestampMs));
			// The Date is built before the formatter, so a non-numeric timestamp fails in
			// Long.valueOf before the pattern is checked.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			// The same seconds text feeds both halves. A value outside int range passes here but
			// throws later in weekdayOfDashedTimestamp.
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// The weekday comes from the re-parsed date in the default zone, matching the zone
				// used for the formatted date half.
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Example in UTC+8: 2020年09月13日20时26分40秒 is a Sunday, DAY_OF_WEEK 1, and returns
				// 星期日.
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}

	/**
	 * Stateless helpers converting between epoch values and formatted text. Parsing methods return
	 * epoch seconds as text or null, and formatting methods read seconds or milliseconds as the
	 * parameter name shows.
	 */
	class DateFormatHelperF {

		public String currentDateTime() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String parseChineseTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
			String timeStamp = null;
			try {
				// Example in a UTC zone: 1970年01月02日00时00分00秒 gives 86400.
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String currentDateChinese() {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
			return sdf.format(new Date());
		}

		public String currentDateTimeCompact() {
			// Passing this output to parseDashedTimestamp gives the current epoch seconds,
			// truncated to the whole second.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			return sdf.format(new Date());
		}

		public String parseDashedTimestamp(String dateTimeStr) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		// 源格式，就是你手上时间串的格式
		public String parseTimestampWithPattern(String dateTimeStr, String pattern) {
			// Any pattern that SimpleDateFormat accepts works, and integer division truncates: a
			// pattern with milliseconds parsing 1.999 seconds past the epoch still gives 1.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
			String timeStamp = null;
			try {
				Date date = sdf.parse(dateTimeStr);
				// epoch seconds: the millisecond value divided by 1000
				timeStamp = String.valueOf(date.getTime() / 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeStamp;
		}

		public String formatChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			// Example: 1600000000 in UTC+8 gives 2020年09月13日20时26分40秒.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatChineseDateTimeShort(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Example in UTC+8: 1600000000 gives 2020/09/13,20:26.
			return sdf.format(new Date(timestamp));
		}

		public String formatSlashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			long timestamp = 0;
			timestamp = Long.valueOf(timestampSeconds);
			return sdf.format(new Date(timestamp * 1000L));
		}

		public String formatTimeOfDay(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			// Seconds within the minute are dropped, not rounded: 3659 in UTC gives 01:00.
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatCompactDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatMinuteDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatWeekdayDate(long timestampMs) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
			// Takes milliseconds as a long, not seconds as text. The double spaces around '#' in
			// the pattern stay around the weekday.
			return sdf.format(new Date(timestampMs)).replaceAll("#", chineseWeekdayOf(timestampMs));
		}

		private String chineseWeekdayOf(long timestampMs) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(timestampMs));
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == Calendar.SUNDAY) return "周日";
			if (weekday == Calendar.MONDAY) return "周一";
			if (weekday == Calendar.TUESDAY) return "周二";
			if (weekday == Calendar.WEDNESDAY) return "周三";
			if (weekday == Calendar.THURSDAY) return "周四";
			if (weekday == Calendar.FRIDAY) return "周五";
			if (weekday == Calendar.SATURDAY) return "周六";
			return null;
		}

		public String formatDashedDateTimeSeconds(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String formatDashDate(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			return sdf.format(new Date(timestamp));
		}

		public String[] splitChineseDateTime(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Example in UTC+8: 1600000000 gives 2020, 09, 13, 20, 26, 40.
			return sdf.format(new Date(timestamp)).split("[年月日时分秒]");
		}

		public String formatWithPattern(String timestampMs, String pattern) {
			Date date = new Date(Long.valueOf(timestampMs));
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		}

		public String[] splitChineseDelimiters(String dateString) {
			return dateString.split("[年月日时分秒]");
		}

		public String chineseWeekdayOfChineseTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			// Formatting and then parsing with the same suffixed pattern keeps the calendar day,
			// so the weekday matches the instant in the device zone.
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String formatDateWithWeekday(String timestampSeconds, String pattern) {
			// Example with pattern HH:mm in a UTC zone: 3600 becomes 3600000 ms, giving 01:00,
			// then two spaces, then 星期四.
			long parsedTimestamp = Long.valueOf(timestampSeconds + "000");
			String base = formatWithPattern(parsedTimestamp + "", pattern);
			String weekday = weekdayOfDashedTimestamp(timestampSeconds);
			return base + "  " + weekday;
		}

		public String weekdayOfDashedTimestamp(String timestampSeconds) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			long timestamp = Long.valueOf(timestampSeconds);
			timestamp = Integer.parseInt(timestampSeconds) * 1000L;
			String dateStr = sdf.format(new Date(timestamp));

			Date date = null;
			int dayOfWeek = 0;
			try {
				date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String currentDateMinute() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(new Date());
		}

		public String chineseWeekdayOfChineseDate(String dateChinese) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Text in any other shape, such as the dashed form, fails to parse here and
				// returns null.
				date = sdf.parse(dateChinese);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

		public String chineseWeekdayOfDashedDate(String dateDashed) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

			Date date = null;
			int dayOfWeek = 0;
			try {
				// Example in UTC+8: 2020-09-13-20-26-40 is a Sunday and returns 星期日.
				date = sdf.parse(dateDashed);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dayOfWeek == 1) {
				return "星期日";
			} else if (dayOfWeek == 2) {
				return "星期一";
			} else if (dayOfWeek == 3) {
				return "星期二";
			} else if (dayOfWeek == 4) {
				return "星期三";
			} else if (dayOfWeek == 5) {
				return "星期四";
			} else if (dayOfWeek == 6) {
				return "星期五";
			} else if (dayOfWeek == 7) {
				return "星期六";
			}
			return null;
		}

	}
}
